/*
 * Drives an ArticleView from an ArticleSource. onCreate requests the menu, and the menu callback
 * stores the matching category's subcategories and starts an article load. onResume repeats that
 * load once subcategories are known. A failure updates the view's connection state and shows an
 * error only when nothing was delivered.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import app.feed.ArticleSource.ArticleListCallback;
import app.feed.ArticleSource.MenuCallback;
import app.model.Article;
import app.model.MenuResponse;

import java.util.List;

/**
 * Loads the menu and picks the category with id "11". It shows that category's subcategories, then
 * the first article loaded for them.
 */
public class ArticlePresenter implements Presenter {
    private ArticleView view;
    private ArticleSource source;
    private Context context;
    private List<MenuResponse.Subcategory> subcategories;

    public ArticlePresenter(Context context, ArticleView view) {
        this.context = context;
        this.view = view;
        // Always uses the cache-backed source, which shares the CacheManager singleton.
        source = new CachedArticleSource(context);
    }

    private void requestMenu() {
        source.loadMenu(new MenuCallback() {
            @Override
            public void onMenuLoaded(MenuResponse response) {
                // The menu callback can run again when a stale menu is refreshed, so categories
                // are shown again and articles reloaded each time. A menu with no category "11"
                // leaves everything unchanged.
                for(MenuResponse.MenuCategory item : response.getMenu()) {
                    if("11".equals(item.getCategoryId())) {
                        subcategories = item.getSubcategories();
                        view.showCategories(subcategories);
                        reloadArticles(item.getSubcategories());
                        // Only the first matching category is used.
                        break;
                    }
                }
            }

            @Override
            public void onStateChanged(boolean cachedDelivered) {
                view.onConnectionChanged(cachedDelivered);
                // true means cached content is already on screen, so only the connection indicator
                // changes.
                if(!cachedDelivered) {
                    view.showMenuError();
                }
            }
        });
    }

    private void loadArticles(List<MenuResponse.Subcategory> categories) {
        source.loadArticles(categories, new ArticleListCallback() {
            @Override
            public void onStateChanged(boolean cachedDelivered) {
                view.onConnectionChanged(cachedDelivered);
                if(!cachedDelivered) {
                    view.showArticlesError();
                }
            }

            @Override
            public void onArticlesLoaded(List<Article> articles) {
                // An empty list shows nothing.
                if(articles.size() > 0) {
                    view.showArticle(articles.get(0));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedState) {
        requestMenu();
    }

    @Override
    public void onResume() {
        // Null until the menu has loaded, so a resume before that does nothing.
        if(subcategories != null) {
            loadArticles(subcategories);
        }
    }

    protected void reloadArticles(List<MenuResponse.Subcategory> categories) {
        loadArticles(categories);
    }
}
