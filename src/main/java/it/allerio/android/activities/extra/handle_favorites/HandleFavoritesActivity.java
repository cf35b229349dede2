/*
 * Lists the subcategories of the menu category with ID "3" as FavoriteChooseItem rows in a
 * container, reading the menu from the shared CacheManager. The list is built in a Runnable posted
 * on a Handler. It runs at once when the menu is already cached and after three seconds otherwise,
 * so a menu that finishes loading in that time still shows. createIntent gives callers the Intent
 * that opens this screen.
 */
package it.allerio.android.activities.extra.handle_favorites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import app.model.MenuResponse;
import base.BaseActivity;
import androidx.appcompat.app.ActionBar;
import app.cache.CacheManager;
import it.allerio.android.views.FavoriteChooseItem;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;

public class HandleFavoritesActivity extends BaseActivity {

    @BindView(R.id.favorite_ids_container)
    LinearLayout favoriteChooseContainer;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Holds the activity so the anonymous Runnable in onCreate can pass it as a Context; inside
     * the Runnable, this refers to the Runnable itself.
     */
    private Context context;

    public static Intent createIntent(final Context context) {
        return new Intent(context, HandleFavoritesActivity.class);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handle_favorites);
        ButterKnife.bind(this);
        context = this;

        setupToolbar();
        new FooterBannerHelper(this, this);
        new BottomButtonHelper(this, this);

        // Give the menu time to load when it is not available yet
        int delay = CacheManager.getInstance().getMenu() == null ? 3000 : 0;
        // A Handler created here is tied to the main thread's looper, so the Runnable runs on the
        // UI thread, where adding views is allowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The menu is read again here rather than captured earlier, so a menu cached
                // during the delay is the one used. A menu still not loaded leaves the list empty.
                MenuResponse menu = CacheManager.getInstance().getMenu();
                if (menu == null) {
                    return;
                }
                for (MenuResponse.MenuCategory mainCategory : menu.getMenu()) {
                    // Only the category with ID "3" is used; each of its subcategories becomes one
                    // row, appended in menu order.
                    if (mainCategory.getCategoryId().equals("3")) {
                        for (MenuResponse.Subcategory subcategory : mainCategory.getSubcategories()) {
                            favoriteChooseContainer.addView(new FavoriteChooseItem(context, subcategory, false));
                        }
                    }
                }
            }
        }, delay);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow acts as back; other items return false.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return false;
    }

}
