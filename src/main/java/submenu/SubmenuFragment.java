/*
 * Holds one query string for its host to set and read. The query is null until setQuery is called.
 */
package submenu;

import androidx.fragment.app.Fragment;

/**
 * Holds the tablet submenu area while news, favourites or search fill the content area. It shows
 * nothing; it keeps the last search query, so Back from an article can show those results again.
 */
public class SubmenuFragment extends Fragment {

    private String query;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
