package coroutines;

import oc.p_2;

/**
 * Keeps the cause and forwards every context operation to the delegate without change.
 */
public final class AbortedContext implements gc.g_2 {
    public final Throwable cause;
    private final gc.g_2 delegate;

    public AbortedContext(Throwable cause, gc.g_2 delegate) {
        this.cause = cause;
        this.delegate = delegate;
    }

    @Override // gc.g_2
    public <E extends gc.g_2.b_2> E b(gc.g_2.c_2<E> key) {
        return (E) this.delegate.b(key);
    }

    @Override // gc.g_2
    public gc.g_2 q(gc.g_2.c_2<?> key) {
        return this.delegate.q(key);
    }

    @Override // gc.g_2
    public <R> R t(R initial, p_2<? super R, ? super gc.g_2.b_2, ? extends R> operation) {
        return (R) this.delegate.t(initial, operation);
    }

    @Override // gc.g_2
    public gc.g_2 x(gc.g_2 context) {
        return this.delegate.x(context);
    }
}
