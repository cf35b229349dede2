/*
 * Callbacks a list page uses to open an article or ask for a reload.
 */
package listeners;

import app.model.Article;

/**
 * A list page that opens its articles and can reload itself.
 */
public interface Reloadable {

    void onArticleClick(Article article);

    void onRefresh();
}
