/*
 * Bridges CacheManager's ResultCallback to NewsLoader's LoadCallback. The loaded sections go to
 * onNewsLoaded, and the finished flag goes unchanged to onStateChanged.
 */
package app.favorites;

import android.content.Context;

import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.ArticleList;

/**
 * Reads the news sections from the shared CacheManager instance for the given context.
 */
public class NewsLoaderImpl implements NewsLoader {

    private CacheManager store;

    public NewsLoaderImpl(Context context) {
        // The store is fetched once here and reused for every loadNews call.
        store = CacheManager.getInstance(context);
    }

    @Override
    public void loadNews(final LoadCallback listener) {
        // The listener may be null, so every callback is guarded. onSuccess delivers the list, and
        // onFinished reports whether cached news was delivered.
        store.loadSections(new ResultCallback<ArticleList>() {
            @Override
            public void onSuccess(ArticleList result) {
                if (listener != null) {
                    listener.onNewsLoaded(result);
                }
            }

            @Override
            public void onFinished(boolean cachedDelivered) {
                if (listener != null) {
                    listener.onStateChanged(cachedDelivered);
                }
            }
        });
    }
}
