/*
 * Filters the full blog article list from CacheManager, comparing the blog's id with each
 * article's subcategory id. The matching articles become the pages.
 */
package presenters;

import android.content.Context;
import android.os.Bundle;

import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.Article;
import app.model.MenuResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads all blog articles and shows, one per page, those of the given blog.
 */
public class BlogDetailsPresenterImpl implements BlogDetailsPresenter {
    private Context context;
    private BlogDetailsView view;

    public BlogDetailsPresenterImpl(Context context, BlogDetailsView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onCreate(Bundle savedState) {
    }

    @Override
    public void loadPages(final MenuResponse.Subcategory blog) {
        CacheManager.getInstance(context).loadBlogArticles(new ResultCallback<List<Article>>() {
            @Override
            public void onSuccess(List<Article> articles) {
                final List<Article> pages = new ArrayList<>();
                for (Article article : articles) {
                    // blog.getId() must be non-null, since equals is called on it.
                    if (blog.getId().equals(article.getSubCategoryId())) {
                        pages.add(article);
                    }
                }
                // No match calls showError(false), the same call a failed fetch makes when nothing
                // is shown.
                if (pages.isEmpty()) {
                    view.showError(false);
                } else {
                    // Pages keep the order in which the cache delivered them; no sorting is done.
                    view.showPages(pages);
                }
            }

            @Override
            public void onFinished(boolean staleShown) {
                // Called only when the fetch failed: a snackbar over the stale pages, or the
                // no-content message when nothing was shown.
                view.showError(staleShown);
            }
        });
    }
}
