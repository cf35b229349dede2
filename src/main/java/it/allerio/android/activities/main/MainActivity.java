package it.allerio.android.activities.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ramanet.retekalabria.R;

import t.f_2;

import w.h_2;

public class MainActivity extends c.b_2 {

    @BindView(R.id.nav_view)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Sets the icon at menu index position from resIcon, then recolours the news item's title.
     */
    private void setNavItemIcon(int position, int resIcon) {
        Drawable d = f_2.e(this, resIcon);
        Drawable d1 = h_2.r(d);
        h_2.n(d1, f_2.c(this, R.color.colorPrimary));
        bottomNavigationView.getMenu().getItem(position).setIcon(d1);
        // the news item's title takes the primary colour only while it is selected
        int textColor = R.color.darker_red;
        if (position == 2) {
            textColor = R.color.colorPrimary;
        }
        setNavItemTitleColor(2, textColor);
    }

    private void setNavItemTitleColor(int position, int resColor) {
        SpannableString s = new SpannableString(bottomNavigationView.getMenu().getItem(position).getTitle());
        // The span covers the whole title (0 to length), so every character takes the colour.
        s.setSpan(new ForegroundColorSpan(f_2.c(this, resColor)), 0, s.length(), 0);
        bottomNavigationView.getMenu().getItem(position).setTitle(s);
    }

    private void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int position, icon;
        // With the tint list cleared, the view shows the icons set below in their own colours
        // instead of tinting them.
        bottomNavigationView.setItemIconTintList(null);
        // The positions are menu indices and must follow the order of the items in the bottom
        // menu.
        switch (destination.q()) {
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
            // Other destinations leave the icons and title colour as they were.
            default:
                return;
        }
        setNavItemIcon(position, icon);
    }

    private void setupToolbar() {
        m1(mToolbar);
        c.a_2 supportActionBar = f1();
        // With no action bar, the display flags are left untouched.
        if (supportActionBar != null) {
            supportActionBar.u(false);
            supportActionBar.s(false);
            supportActionBar.t(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The views must be bound after setContentView, because they are looked up by id in the
        // inflated layout.
        ButterKnife.bind(this);
        // This needs mToolbar, which is null until the bind above.
        setupToolbar();
        NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Every destination change, including the first one, runs the icon update.
        controller.addOnDestinationChangedListener((controller1, destination, arguments) -> onDestinationChanged(controller1, destination, arguments));
        s0.a_2.d(bottomNavigationView, controller);
    }

}
