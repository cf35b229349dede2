/*
 * For each request, NewsApi.call invokes exactly one of these two methods.
 */
package app.contacts;

/**
 * Result of one NewsApi request, delivered on the main thread. onFailure covers a network
 * error, a non-2xx answer and a body that cannot be parsed.
 */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onFailure();
}
