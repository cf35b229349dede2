/*
 * Wraps a coroutine context together with a throwable cause; get, minusKey, fold and plus are all
 * forwarded to the wrapped delegate. Results of plus and minusKey are the delegate's own contexts
 * and no longer carry the cause.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class AbortedContext implements CoroutineContext {
    public final Throwable cause;
    private final CoroutineContext delegate;

    public AbortedContext(Throwable cause, CoroutineContext delegate) {
        this.cause = cause;
        this.delegate = delegate;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
