/*
 * Wraps a RemoteMenuLoader built from the context and turns its callback into view calls. The menu
 * goes to showMenu, the state flag to onConnectionChanged, and showError is added when the flag is
 * false.
 */
package session;

import android.content.Context;
import android.os.Bundle;

import app.model.MenuResponse;

/**
 * Connects the remote loader to the view and pushes each result to it.
 */
public class SidebarPresenter implements StateRestorer {
    private Context context;
    private MenuLoader loader;
    private SidebarView view;

    public SidebarPresenter(Context context, SidebarView view) {
        this.view = view;
        this.context = context;
        // The loader is created here rather than passed in, so every presenter reaches
        // CacheManager through RemoteMenuLoader.
        this.loader = new RemoteMenuLoader(context);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // The bundle is not read; restoring just starts a fresh load.
        loadMenu();
    }

    /**
     * Each call starts a new load with a new callback. Earlier loads are not cancelled.
     */
    public void loadMenu() {
        this.loader.load(new MenuLoader.LoadCallback() {
            @Override
            public void onMenuLoaded(MenuResponse menu) {
                // A null menu is passed on to the view as it is.
                SidebarPresenter.this.view.showMenu(menu);
            }

            @Override
            public void onStateChanged(boolean cachedDelivered) {
                // The view always hears the flag. The error is shown only when nothing
                // was delivered.
                SidebarPresenter.this.view.onConnectionChanged(cachedDelivered);
                if (!cachedDelivered) {
                    SidebarPresenter.this.view.showError();
                }
            }
        });
    }
}
