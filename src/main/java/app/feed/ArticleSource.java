/*
 * What the presenter loads through: each request reports its values to a type-specific method and
 * its failures through the StateListener callback it inherits.
 */
package app.feed;

import app.adapters.StateListener;
import app.model.Article;
import app.model.MenuResponse;

import java.util.List;

public interface ArticleSource {
    void loadMenu(MenuCallback callback);

    void loadArticles(List<MenuResponse.Subcategory> list, ArticleListCallback callback);

    public interface ArticleListCallback extends StateListener {
        void onArticlesLoaded(List<Article> list);
    }

    public interface MenuCallback extends StateListener {
        void onMenuLoaded(MenuResponse menuResponse);
    }
}
