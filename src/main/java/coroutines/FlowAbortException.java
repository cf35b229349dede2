package coroutines;

import java.util.concurrent.CancellationException;

import yc.s0_2;

/**
 * Carries the flow that aborted, so a catcher can tell its own abort from one raised by another
 * flow.
 */
public final class FlowAbortException extends CancellationException {
    public final transient kotlinx.coroutines.flow.c_2<?> flow;

    public FlowAbortException(kotlinx.coroutines.flow.c_2<?> flow) {
        super("Flow was aborted, no more elements needed");
        this.flow = flow;
    }

    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        // The stack trace is captured only when s0_2.c() is true. Otherwise it is left empty.
        if (s0_2.c()) {
            return super.fillInStackTrace();
        }
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
