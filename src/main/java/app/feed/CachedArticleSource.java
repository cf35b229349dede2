/*
 * Implements ArticleSource on top of the shared CacheManager by converting each ResultCallback
 * event. onSuccess becomes onMenuLoaded or onArticlesLoaded, and onFinished becomes onStateChanged
 * with the same flag. With a null callback the load still runs, but its results are dropped.
 */
package app.feed;

import android.content.Context;

import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.feed.ArticleSource.ArticleListCallback;
import app.feed.ArticleSource.MenuCallback;
import app.model.Article;
import app.model.MenuResponse;

import java.util.List;

public class CachedArticleSource implements ArticleSource {
    private CacheManager cache;

    public CachedArticleSource(Context context) {
        // Creates the CacheManager singleton if this is its first use.
        cache = CacheManager.getInstance(context);
    }

    @Override
    public void loadMenu(final MenuCallback callback) {
        cache.loadMenu(new ResultCallback<MenuResponse>() {
            @Override
            public void onSuccess(MenuResponse result) {
                if(callback != null) {
                    callback.onMenuLoaded(result);
                }
            }

            @Override
            public void onFinished(boolean cachedDelivered) {
                if(callback != null) {
                    callback.onStateChanged(cachedDelivered);
                }
            }
        });
    }

    @Override
    public void loadArticles(List<MenuResponse.Subcategory> categories, ArticleListCallback callback) {
        // Articles come from the blog list, which CacheManager has already passed through
        // ArticleTransformer.
        cache.loadBlogArticles(new ResultCallback<List<Article>>() {
            @Override
            public void onSuccess(List<Article> result) {
                if(callback != null) {
                    callback.onArticlesLoaded(result);
                }
            }

            @Override
            public void onFinished(boolean cachedDelivered) {
                if(callback != null) {
                    callback.onStateChanged(cachedDelivered);
                }
            }
        });
    }
}
