/*
 * A single shared Kotlin continuation whose context is empty and whose resumeWith drops whatever
 * it is given.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// Continuation with an empty context that ignores every result.
final class NoopContinuation implements Continuation<Object> {
    /**
     * The only instance, since the constructor is private.
     */
    public static final NoopContinuation INSTANCE = new NoopContinuation();
    /**
     * Static, so getContext always returns the same empty context.
     */
    private static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    private NoopContinuation() {
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    /**
     * The result carries either a value or a failure, and both are discarded here.
     */
    @Override
    public void resumeWith(Object result) {
    }
}
