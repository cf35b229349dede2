/*
 * load starts the asynchronous menu load. Its callback receives the MenuResponse and, through
 * StateListener, the connection state.
 */
package session;

import app.adapters.StateListener;
import app.model.MenuResponse;

/**
 * Loads the user data asynchronously and reports through the given callback.
 */
public interface MenuLoader {
    void load(LoadCallback loadCallback);

    /**
     * Extends StateListener so one object receives both the loaded data and the connection state.
     */
    public interface LoadCallback extends StateListener {
        void onMenuLoaded(MenuResponse menuResponse);
    }
}
