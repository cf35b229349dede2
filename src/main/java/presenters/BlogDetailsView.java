/*
 * Shows either one blog's filtered pages or an error. showError covers both failure and emptiness.
 */
package presenters;

import app.model.Article;

import java.util.List;

/**
 * Screen contract of a blog's detail page.
 */
public interface BlogDetailsView {
    void showPages(List<Article> pages);

    /**
     * networkError: true when a fetch failed over pages already shown, false when there is nothing
     * to show.
     */
    void showError(boolean networkError);
}
