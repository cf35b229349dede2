/*
 * NewsLoaderImpl implements this over CacheManager, and NewsPresenter supplies the LoadCallback.
 */
package app.favorites;

import app.adapters.StateListener;
import app.model.ArticleList;

/**
 * Loads the news sections and reports them through the callback.
 */
public interface NewsLoader {
    void loadNews(LoadCallback callback);

    /**
     * Also gets onStateChanged from StateListener when the load finishes.
     */
    interface LoadCallback extends StateListener {
        /**
         * Receives the sections list as loaded; NewsPresenter does any trimming.
         */
        void onNewsLoaded(ArticleList articles);
    }
}
