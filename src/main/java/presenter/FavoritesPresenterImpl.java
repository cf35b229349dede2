/*
 * Reads the saved favourite keys from CacheManager and starts one article load per key. All the
 * callbacks write into one shared map. Each arrival rebuilds the merged list from everything
 * collected in that map so far.
 */
package presenter;

import android.content.Context;
import android.os.Bundle;

import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.Article;
import app.model.ArticleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loads the articles of each saved favourite category and shows them together, newest first. The
 * list is shown again as each category arrives; no saved category gives the empty message.
 */
public class FavoritesPresenterImpl implements FavoritesPresenter {
    private CacheManager cacheManager;
    private FavoritesView view;

    public FavoritesPresenterImpl(Context context, FavoritesView view) {
        this.view = view;
        cacheManager = CacheManager.getInstance(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loadFavorites();
    }

    @Override
    public void loadFavorites() {
        Set<String> keys = cacheManager.getFavoriteCategories();
        // A null set and an empty set are treated alike, and no load starts.
        if (keys == null || keys.isEmpty()) {
            view.showEmptyMessage();
            return;
        }

        final Map<String, List<Article>> articlesByCategory = new HashMap<>();
        for (final String key : keys) {
            cacheManager.loadSubcategoryArticles(key, new ResultCallback<ArticleList>() {
                @Override
                public void onSuccess(ArticleList result) {
                    List<Article> articles = result.getArticles();
                    // put replaces this key's earlier list, so a category delivered twice is not
                    // counted twice. A missing list counts as an empty category.
                    articlesByCategory.put(key, articles != null ? articles : new ArrayList<Article>());
                    showArticles(articlesByCategory);
                }

                @Override
                public void onFinished(boolean cached) {
                    // A network error is reported on every finish. The empty message follows only
                    // while no category has delivered yet.
                    view.showNetworkError(true);
                    if (articlesByCategory.isEmpty()) {
                        view.showEmptyMessage();
                    }
                }
            });
        }
    }

    private void showArticles(Map<String, List<Article>> articlesByCategory) {
        List<Article> articles = new ArrayList<>();
        for (List<Article> categoryArticles : articlesByCategory.values()) {
            articles.addAll(categoryArticles);
        }
        // Articles are sorted by Article's natural order. For example, category A delivers 3
        // articles and then B delivers 2: the view first gets 3 sorted articles, then all 5 merged
        // and sorted again.
        Collections.sort(articles);

        // If every category delivered an empty list, the result is still the empty message.
        if (articles.size() > 0) {
            view.showFavorites(articles);
        } else {
            view.showEmptyMessage();
        }
    }
}
