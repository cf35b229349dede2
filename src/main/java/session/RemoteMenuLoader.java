/*
 * Adapts CacheManager's ResultCallback to MenuLoader.LoadCallback: onSuccess maps to onMenuLoaded,
 * and onFinished maps to onStateChanged.
 */
package session;

import android.content.Context;

import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.MenuResponse;

/**
 * Gets the menu from the shared cache manager for this context.
 */
public class RemoteMenuLoader implements MenuLoader {
    private CacheManager source;

    public RemoteMenuLoader(Context context) {
        // The source is fixed at construction, so every load call goes to this same manager.
        this.source = CacheManager.getInstance(context);
    }

    @Override
    public void load(final MenuLoader.LoadCallback callback) {
        // A null callback is allowed: the load still runs, and its results are dropped.
        this.source.loadMenu(new ResultCallback<MenuResponse>() {
            @Override
            public void onSuccess(MenuResponse result) {
                // Each result is null-checked on its own, so a listener may receive only some
                // events.
                if (callback != null) {
                    callback.onMenuLoaded(result);
                }
            }

            @Override
            public void onFinished(boolean cachedDelivered) {
                // The flag is passed on unchanged.
                if (callback != null) {
                    callback.onStateChanged(cachedDelivered);
                }
            }
        });
    }
}
