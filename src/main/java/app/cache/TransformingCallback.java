/*
 * Decorates a ResultCallback. onSuccess runs the value through the transformer, unless the
 * transformer is null, before forwarding it, while onFinished passes straight through.
 */
package app.cache;

public class TransformingCallback<T> implements ResultCallback<T> {
    private ResultCallback<T> callback;
    private Transformer<T> transformer;

    public TransformingCallback(ResultCallback<T> callback, Transformer<T> transformer) {
        this.callback = callback;
        this.transformer = transformer;
    }

    @Override
    public void onSuccess(T result) {
        if(transformer != null) {
            result = transformer.apply(result);
        }

        callback.onSuccess(result);
    }

    @Override
    public void onFinished(boolean cachedDelivered) {
        // A failure carries no value, so there is nothing to transform.
        callback.onFinished(cachedDelivered);
    }
}
