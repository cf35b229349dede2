/*
 * Asks CacheManager for the blog articles on every refresh. The result becomes one of three view
 * states: the articles, the empty state, or a network error.
 */
package presenter;

import android.content.Context;
import android.os.Bundle;

import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.Article;

import java.util.List;

/**
 * Loads the opinion (blog) articles for the opinions grid.
 */
public class OpinionsPresenterImpl implements OpinionsPresenter {
    private Context context;
    private OpinionsView view;

    public OpinionsPresenterImpl(Context context, OpinionsView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void init(Bundle savedState) {
        // The saved state is ignored, and the list is loaded afresh on every init.
        refresh();
    }

    @Override
    public void refresh() {
        CacheManager.getInstance(context).loadBlogArticles(new ResultCallback<List<Article>>() {
            @Override
            public void onSuccess(List<Article> articles) {
                // A successful but empty result shows the empty state rather than an empty grid.
                if (articles.isEmpty()) {
                    view.onEmpty();
                } else {
                    view.onArticlesLoaded(articles);
                }
            }

            @Override
            public void onFinished(boolean staleShown) {
                // Called only when the fetch failed.
                view.onNetworkError(staleShown);
                // The empty state replaces the error only when no stale list is on screen.
                if (!staleShown) {
                    view.onEmpty();
                }
            }
        });
    }
}
