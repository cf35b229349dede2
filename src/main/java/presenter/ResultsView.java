/*
 * setQuery is called before each request starts, so the query is on screen before the results or
 * an error arrive.
 */
package presenter;

import app.model.Article;

import java.util.List;

/**
 * Screen of the search results.
 */
public interface ResultsView {
    void showResults(List<Article> articles);

    void showError(boolean networkError);

    /**
     * The query being searched, so the screen can show it again.
     */
    void setQuery(String query);
}
