/*
 * Lists subcategories as favorite choices: after the layout is inflated, it reads the cached menu
 * and adds one FavoriteChooseItem per subcategory of the category whose id is "3". When the menu
 * is not yet cached, the read is delayed by three seconds to give loading time to finish.
 */
package it.allerio.android.fragments.extra;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cache.CacheManager;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.FavoriteChooseItem;

import app.model.MenuResponse;

public class HandleFavoritesFragment extends BaseFragment {

    /* UI BINDINGS */
    @BindView(R.id.favorite_ids_container)
    LinearLayout favoriteChooseContainer;


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.activity_handle_favorites, parent, false);
    }

    @Override
    protected void setupViews(final Context context) {
        ButterKnife.bind(getActivity());

        // wait for the menu to be loaded when it is not cached yet
        int timeout = 0;
        if (CacheManager.getInstance().getMenu() == null) {
            // Delay in milliseconds; with a cached menu it stays 0, so items are added on the next
            // pass of the handler's looper.
            timeout = 3000;
        }

        // new Handler() uses the looper of the calling thread, so run executes on the same thread
        // as setupViews.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A menu still not loaded after the wait leaves the list empty.
                MenuResponse menu = CacheManager.getInstance().getMenu();
                if (menu == null) {
                    return;
                }
                for (MenuResponse.MenuCategory category : menu.getMenu()) {
                    if (category.getCategoryId().equals("3")) {
                        for (MenuResponse.Subcategory subcategory : category.getSubcategories()) {
                            favoriteChooseContainer.addView(new FavoriteChooseItem(context, subcategory, false));
                        }
                    }
                }
            }
        }, timeout);
    }


}
