/*
 * Rethrows the abort exception unless its flow field is the same collector object.
 */
package coroutines;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAborts {
    public static final void checkOwner(FlowAbortException exception, FlowCollector<?> owner) {
        if (exception.flow != owner) {
            throw exception;
        }
    }
}
