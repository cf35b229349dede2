/*
 * Screen contract the presenter drives, including the connection state inherited from
 * ConnectionListener.
 */
package app.feed;

import app.adapters.ConnectionListener;
import app.model.Article;
import app.model.MenuResponse;

import java.util.List;

public interface ArticleView extends ConnectionListener {
    void showCategories(List<MenuResponse.Subcategory> categories);

    void showArticle(Article article);

    void showArticlesError();

    void showMenuError();
}
