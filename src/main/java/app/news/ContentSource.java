package app.news;

import app.adapters.StateListener;
import app.model.ArticleList;
import app.model.MenuResponse;

/**
 * Results come back through callbacks, not return values. Each callback also reports availability
 * through StateListener.
 */
public interface ContentSource {

    interface MenuCallback extends StateListener{
        void onMenuLoaded(MenuResponse menu);
    }

    interface DetailCallback extends StateListener {
        void onDetailLoaded(ArticleList detail);
    }

    void loadMenu(MenuCallback callback);

    void loadDetail(String id, DetailCallback callback);
}
