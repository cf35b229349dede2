/*
 * Asks the cache manager for the menu and hands the view the subcategories of one category. When
 * loading ends, it tells the view whether cached data arrived and shows the error state when it
 * did not.
 */
package app.menu;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.MenuResponse;

/**
 * Loads the menu and shows the subcategories of the news category ("3"), as the sidebar does.
 */
public class MenuPresenter implements BundleListener {
    private final CacheManager cacheManager;
    private final MenuView view;

    public MenuPresenter(Context context, MenuView view) {
        this.cacheManager = CacheManager.getInstance(context);
        this.view = view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        cacheManager.loadMenu(new ResultCallback<MenuResponse>() {
            @Override
            public void onSuccess(MenuResponse menu) {
                List<MenuResponse.Subcategory> items = new ArrayList<>();
                for (MenuResponse.MenuCategory category : menu.getMenu()) {
                    // Only the first matching category is used. With no match, items stays empty
                    // and the view still gets an empty list.
                    if ("3".equals(category.getCategoryId())) {
                        items.addAll(category.getSubcategories());
                        break;
                    }
                }
                view.showMenuItems(items);
            }

            @Override
            public void onFinished(boolean cachedDelivered) {
                // The same flag drives both the connection indicator and, when false, the error
                // below.
                view.onConnectionChanged(cachedDelivered);
                if (!cachedDelivered) {
                    view.showError();
                }
            }
        });
    }
}
