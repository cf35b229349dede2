package coroutines;

public final class FlowAborts {
    /**
     * The check is by reference. It returns only when the exception belongs to owner and rethrows
     * otherwise.
     */
    public static final void checkOwner(FlowAbortException exception, kotlinx.coroutines.flow.c_2<?> owner) {
        if (exception.flow != owner) {
            throw exception;
        }
    }
}
