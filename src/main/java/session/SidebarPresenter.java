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
        this.loader = new RemoteMenuLoader(context);
    }

    @Override // session.StateRestorer
    public void restoreState(Bundle savedInstanceState) {
        loadUser();
    }

    /**
     * Each call starts a new load with a new callback. Earlier loads are not cancelled.
     */
    public void loadUser() {
        this.loader.load(new MenuLoader.LoadCallback() { // from class: session.SidebarPresenter.1
            @Override // session.MenuLoader.LoadCallback
            public void onUserLoaded(MenuResponse user) {
                SidebarPresenter.this.view.showUser(user);
            }

            @Override // app.adapters.StateListener
            public void onStateChanged(boolean connected) {
                // The view always hears the connection state. The error is shown only when
                // disconnected.
                SidebarPresenter.this.view.onConnectionChanged(connected);
                if (!connected) {
                    SidebarPresenter.this.view.showError();
                }
            }
        });
    }
}
