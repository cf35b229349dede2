package app.favorites;

import app.adapters.StateListener;
import app.model.ArticleList;

/**
 * Loads the saved favorite sections and reports them through the callback.
 */
public interface NewsLoader {
    void loadFavorites(LoadCallback callback);

    /**
     * Also gets onStateChanged from StateListener when the load finishes.
     */
    interface LoadCallback extends StateListener {
        void onFavoritesLoaded(ArticleList articles);
    }
}
