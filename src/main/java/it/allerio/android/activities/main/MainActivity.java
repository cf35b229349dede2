/*
 * Hosts the app's main screens under a toolbar and a bottom navigation bar driven by a Navigation
 * component controller. onCreate inflates the layout, binds the views, sets up the toolbar and
 * links the bar to the controller. Each destination change then recolours the bar through
 * onDestinationChanged, setNavItemIcon and setNavItemTitleColor. createIntent lets other screens
 * return here on a chosen item, which onCreate selects only on a fresh start.
 */
package it.allerio.android.activities.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ramanet.retekalabria.R;

import base.HostActivity;

public class MainActivity extends HostActivity {

    /**
     * The bottom-navigation item to open instead of the start destination.
     */
    private static final String KEY_NAV_ITEM = "KEY_NAV_ITEM";

    @BindView(R.id.nav_view)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Brings MainActivity back to the front (the screens above it are closed) opened on the given
     * bottom-navigation item.
     */
    public static Intent createIntent(Context context, int navItemId) {
        // CLEAR_TOP closes the screens stacked above an existing MainActivity, and the item id
        // travels as an int extra that onCreate reads back.
        return new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(KEY_NAV_ITEM, navItemId);
    }

    /**
     * Tints the selected item's icon with colorPrimary, then recolours the title of item 2
     * whatever position is passed. For example, position 0 gives item 2 a darker_red title, and
     * position 2 gives it colorPrimary.
     */
    private void setNavItemIcon(int position, int resIcon) {
        Drawable icon = ContextCompat.getDrawable(this, resIcon);
        Drawable tintedIcon = DrawableCompat.wrap(icon);
        DrawableCompat.setTint(tintedIcon, ContextCompat.getColor(this, R.color.colorPrimary));
        bottomNavigationView.getMenu().getItem(position).setIcon(tintedIcon);
        // the news item's title takes the primary colour only while it is selected
        int textColor = R.color.darker_red;
        if (position == 2) {
            textColor = R.color.colorPrimary;
        }
        setNavItemTitleColor(2, textColor);
    }

    private void setNavItemTitleColor(int position, int resColor) {
        // A ForegroundColorSpan running from 0 to the title's length recolours the whole label
        // without changing its text.
        SpannableString title = new SpannableString(bottomNavigationView.getMenu().getItem(position).getTitle());
        title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, resColor)), 0, title.length(), 0);
        bottomNavigationView.getMenu().getItem(position).setTitle(title);
    }

    private void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int position, icon;
        // Clearing the bar's tint list lets each icon show its own drawable colours, so the tint
        // applied in setNavItemIcon is what marks the selected item.
        bottomNavigationView.setItemIconTintList(null);
        switch (destination.getId()) {
            case R.id.bottom_navigation_home_item:
                position = 0;
                icon = R.drawable.ic_bottom_navigation_home;
                break;
            case R.id.bottom_navigation_video_item:
                position = 1;
                icon = R.drawable.ic_bottom_navigation_video;
                break;
            case R.id.bottom_navigation_news_item:
                position = 2;
                icon = R.drawable.ic_bottom_navigation_news;
                break;
            case R.id.bottom_navigation_favorites_item:
                position = 3;
                icon = R.drawable.ic_bottom_navigation_favorites;
                break;
            // Destinations outside the four bar items leave the bar's colours as they were.
            default:
                return;
        }
        setNavItemIcon(position, icon);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setupToolbar();
        NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);
        controller.addOnDestinationChangedListener((navController, destination, arguments) -> onDestinationChanged(navController, destination, arguments));
        // Ties item taps to navigation, so selecting an item id below navigates to the destination
        // with that id.
        NavigationUI.setupWithNavController(bottomNavigationView, controller);
        // On a recreated activity the saved bar state wins, so the extra is applied only when
        // savedInstanceState is null. Because hasExtra is checked first, the home fallback value
        // is never used.
        if (savedInstanceState == null && getIntent().hasExtra(KEY_NAV_ITEM)) {
            bottomNavigationView.setSelectedItemId(getIntent().getIntExtra(KEY_NAV_ITEM, R.id.bottom_navigation_home_item));
        }
    }

}
