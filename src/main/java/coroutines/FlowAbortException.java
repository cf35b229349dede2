package coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.DebugKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Carries the flow that aborted, so a catcher can tell its own abort from one raised by another
 * flow.
 */
public final class FlowAbortException extends CancellationException {
    public final transient FlowCollector<?> flow;

    public FlowAbortException(FlowCollector<?> flow) {
        super("Flow was aborted, no more elements needed");
        this.flow = flow;
    }

    @Override
    public Throwable fillInStackTrace() {
        // The stack trace is captured only when DebugKt.getDEBUG() is true. Otherwise it is left empty.
        if (DebugKt.getDEBUG()) {
            return super.fillInStackTrace();
        }
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
