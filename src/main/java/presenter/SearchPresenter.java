/*
 * After recreation the expected order is restoreState with the saved bundle, then start. saveState
 * stores what start needs to search again.
 */
package presenter;

import android.os.Bundle;

/**
 * Searches the articles for a text and keeps the query across a recreation of its screen.
 */
public interface SearchPresenter {
    void search(String query);

    void saveState(Bundle outState);

    void restoreState(Bundle savedInstanceState);

    /**
     * Searches the restored query again, if there is one.
     */
    void start();
}
