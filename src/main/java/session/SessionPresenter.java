package session;

import android.content.Context;
import android.os.Bundle;

import app.model.MenuResponse;

/**
 * Connects the remote loader to the view and pushes each result to it.
 */
public class SessionPresenter implements StateRestorer {
    private Context context;
    private UserLoader loader;
    private SessionView view;

    public SessionPresenter(Context context, SessionView view) {
        this.view = view;
        this.context = context;
        this.loader = new RemoteUserLoader(context);
    }

    @Override // session.StateRestorer
    public void restoreState(Bundle savedInstanceState) {
        loadUser();
    }

    /**
     * Each call starts a new load with a new callback. Earlier loads are not cancelled.
     */
    public void loadUser() {
        this.loader.load(new UserLoader.LoadCallback() { // from class: session.SessionPresenter.1
            @Override // session.UserLoader.LoadCallback
            public void onUserLoaded(MenuResponse user) {
                SessionPresenter.this.view.showUser(user);
            }

            @Override // app.adapters.StateListener
            public void onStateChanged(boolean connected) {
                // The view always hears the connection state. The error is shown only when
                // disconnected.
                SessionPresenter.this.view.onConnectionChanged(connected);
                if (!connected) {
                    SessionPresenter.this.view.showError();
                }
            }
        });
    }
}
