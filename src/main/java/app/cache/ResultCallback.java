package app.cache;

/**
 * Receives a loaded value and, separately, whether the load finished successfully.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFinished(boolean succeeded);
}
