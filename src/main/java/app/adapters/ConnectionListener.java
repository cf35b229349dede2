package app.adapters;

/**
 * Called after a failed load: true when content is already shown, so a network error goes over it.
 */
public interface ConnectionListener {
    void onConnectionChanged(boolean cachedDelivered);
}
