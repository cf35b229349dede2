package app.news;

import android.content.Context;

import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.ArticleList;
import app.model.MenuResponse;

/**
 * Adapts the CacheManager's generic ResultCallback to the typed ContentSource callbacks. onSuccess
 * goes to the loaded method, and onFinished passes its cachedDelivered flag on to onStateChanged.
 * A null callback is allowed; the result is then dropped.
 */
public class RemoteContentSource implements ContentSource {
    private CacheManager repository;

    public RemoteContentSource(Context context) {
        // Takes the manager from CacheManager.getInstance with the given context.
        repository = CacheManager.getInstance(context);
    }

    @Override
    public void loadMenu(MenuCallback callback) {
        repository.loadMenu(new ResultCallback<MenuResponse>() {
            @Override
            public void onSuccess(MenuResponse result) {
                if (callback != null) {
                    callback.onMenuLoaded(result);
                }
            }

            @Override
            public void onFinished(boolean cachedDelivered) {
                if (callback != null) {
                    callback.onStateChanged(cachedDelivered);
                }
            }
        });
    }

    @Override
    public void loadSubcategoryArticles(String id, ArticlesCallback callback) {
        // Passes the subcategory id through unchanged and adapts the callback in the same way as
        // loadMenu.
        repository.loadSubcategoryArticles(id, new ResultCallback<ArticleList>() {
            @Override
            public void onSuccess(ArticleList result) {
                if (callback != null) {
                    callback.onArticlesLoaded(result);
                }
            }

            @Override
            public void onFinished(boolean cachedDelivered) {
                if (callback != null) {
                    callback.onStateChanged(cachedDelivered);
                }
            }
        });
    }
}
