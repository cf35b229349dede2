package app.cache;

/**
 * Receives each loaded value. onFinished is called only when a fetch fails: true when a cached
 * (stale) value was already delivered, so the content stays and a network error is shown; false
 * when nothing was delivered, so the empty or error state is shown.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFinished(boolean cachedDelivered);
}
