package app.adapters;

/**
 * Receives the new state; true means expanded, false means collapsed.
 */
public interface StateListener {
    void onStateChanged(boolean expanded);
}
