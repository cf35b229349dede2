package app.adapters;

/**
 * Called with true when connected and false when not connected.
 */
public interface ConnectionListener {
    void onConnectionChanged(boolean isConnected);
}
