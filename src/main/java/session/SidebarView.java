/*
 * Receives the loaded menu, a load error and, through ConnectionListener, the connection flag.
 */
package session;

import app.adapters.ConnectionListener;
import app.model.MenuResponse;

/**
 * The view also receives connection changes through ConnectionListener.
 */
public interface SidebarView extends ConnectionListener {
    void showError();

    void showMenu(MenuResponse menu);
}
