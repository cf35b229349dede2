/*
 * Screen contract for the category menu: it shows subcategory items, a map of blog titles or an
 * error, and it receives connection changes.
 */
package app.menu;

import java.util.List;
import java.util.Map;

import app.adapters.ConnectionListener;
import app.model.MenuResponse;

/**
 * Screen of the news categories. Connection changes arrive through ConnectionListener.
 */
public interface MenuView extends ConnectionListener {
    void showMenuItems(List<MenuResponse.Subcategory> items);

    void showBlogTitles(Map<String, String> titles);

    void showError();
}
