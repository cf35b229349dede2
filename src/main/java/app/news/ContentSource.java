package app.news;

import app.adapters.StateListener;
import app.model.ArticleList;
import app.model.MenuResponse;

/**
 * Contract for loading the menu and a subcategory's articles asynchronously. Each callback gets
 * the result and also a state change through StateListener.
 */
public interface ContentSource {

    interface MenuCallback extends StateListener{
        void onMenuLoaded(MenuResponse menu);
    }

    interface ArticlesCallback extends StateListener {
        void onArticlesLoaded(ArticleList articles);
    }

    void loadMenu(MenuCallback callback);

    void loadSubcategoryArticles(String id, ArticlesCallback callback);
}
