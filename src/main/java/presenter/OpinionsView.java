/*
 * Screen contract for the opinions grid: loaded articles, the empty state, or a network error.
 */
package presenter;

import app.model.Article;

import java.util.List;

public interface OpinionsView {
    void onArticlesLoaded(List<Article> list);

    void onEmpty();

    /**
     * isCached tells whether articles are already shown.
     */
    void onNetworkError(boolean isCached);
}
