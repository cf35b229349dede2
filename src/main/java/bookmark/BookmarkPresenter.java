/*
 * Contract for loading, restoring after recreation, and reloading the bookmark list.
 */
package bookmark;

import android.os.Bundle;

/**
 * Loads the saved articles for a BookmarkView.
 */
public interface BookmarkPresenter {
    void loadBookmarks(Bundle savedState);

    void restore(Bundle savedState);

    void reloadBookmarks();
}
