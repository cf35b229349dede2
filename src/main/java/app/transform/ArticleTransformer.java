/*
 * Post-processing step for results: finds the article list inside a result and sets each article's
 * read flag from the bookmarks, then returns the same result object.
 */
package app.transform;

import java.util.List;

import app.cache.Transformer;
import app.model.Article;
import app.model.HasArticles;
import app.prefs.AppPreferences;

/**
 * Marks each article of a list (List of Article, ArticleList or VideoList) as read when it is
 * among the saved bookmarks, so list items and headers show the bookmark state.
 */
public class ArticleTransformer<T> implements Transformer<T> {
    private AppPreferences preferences;

    public ArticleTransformer(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T apply(T result) {
        List<Article> articles = null;

        // HasArticles is tried first. Any result that is neither HasArticles nor a List passes
        // through untouched.
        if (result instanceof HasArticles) {
            articles = ((HasArticles) result).getArticles();
        } else if (result instanceof List) {
            // The elements are taken to be Article. The cast itself checks nothing.
            articles = (List<Article>) result;
        }

        if (articles != null) {
            // Bookmarks are read once per delivery; Article equality is by itemId.
            final List<Article> bookmarks = preferences.getBookmarks();

            for (Article article : articles) {
                // Every article is overwritten, so an article removed from the bookmarks shows as
                // unread on the next delivery.
                article.setRead(bookmarks.contains(article));
            }
        }

        return result;
    }
}
