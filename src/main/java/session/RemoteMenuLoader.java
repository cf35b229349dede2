package session;

import android.content.Context;

import app.adapters.StateListener;
import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.MenuResponse;

/**
 * Gets user data from the shared cache manager for this context.
 */
public class RemoteMenuLoader implements MenuLoader {
    private CacheManager source;

    public RemoteMenuLoader(Context context) {
        this.source = CacheManager.getInstance(context);
    }

    @Override // session.MenuLoader
    public void load(final MenuLoader.LoadCallback callback) {
        this.source.loadMenu(new ResultCallback<MenuResponse>() { // from class: session.RemoteMenuLoader.1
            @Override // app.cache.ResultCallback
            public void onSuccess(MenuResponse result) {
                // Each result is null-checked on its own, so a listener may receive only some
                // events.
                MenuLoader.LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onUserLoaded(result);
                }
            }

            @Override // app.cache.ResultCallback
            public void onFinished(boolean connected) {
                // The connection flag is passed on unchanged.
                StateListener listener = callback;
                if (listener != null) {
                    listener.onStateChanged(connected);
                }
            }
        });
    }
}
