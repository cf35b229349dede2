package app.adapters;

/**
 * Receives the end of a failed load: true when cached content was delivered before it.
 */
public interface StateListener {
    void onStateChanged(boolean cachedDelivered);
}
