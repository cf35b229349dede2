package presenter;

import app.model.Article;

import java.util.List;

/**
 * Screen of the articles of the favourite categories.
 */
public interface FavoritesView {
    void showFavorites(List<Article> articles);

    void showEmptyMessage();

    /**
     * @param offline true when a load failed
     */
    void showNetworkError(boolean offline);
}
