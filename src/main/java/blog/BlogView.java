/*
 * Screen contract that receives the article list of the selected blog.
 */
package blog;

import app.model.Article;

import java.util.List;

public interface BlogView {
    void showBlogArticles(List<Article> blogArticles);
}
