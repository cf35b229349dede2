/*
 * Contract a screen implements to show a list of articles, an empty state, or connection changes.
 */
package app.favorites;

import app.adapters.ConnectionListener;
import app.model.Article;

import java.util.List;

/**
 * Screen contract. onConnectionChanged comes from ConnectionListener.
 */
public interface NewsView extends ConnectionListener {
    void showNews(List<Article> articles);

    void showEmpty();
}
