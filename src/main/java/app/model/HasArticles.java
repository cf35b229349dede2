/*
 * Common accessor so that article and video lists can be used the same way.
 */
package app.model;

import java.util.List;

public interface HasArticles {
    List<Article> getArticles();
}
