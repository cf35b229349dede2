/*
 * Routes the app's navigation menu actions: on phones it opens activities or switches
 * MainActivity's bottom navigation, and on tablets it swaps fragments in the side pane
 * (tablet_submenu) and the main pane (fragment_container) of the host. The constructor binds the
 * annotated views from host, builds a LiveButtonHelper and registers this object as listener on
 * the tablet menu or, on phones, on the arc FAB and sidebar button, so menu, FAB and toolbar taps
 * land in the same handler methods. The device type is cached once in isTablet, although
 * collapseMenu, onLiveButtonClick and updateTabletMenu ask UiHelper again. Tablet screens are
 * built by showCategories, showVideos and showSearchResults, each committing one
 * FragmentTransaction.
 */
package it.allerio.android.views.helpers;

import ui.BrowserLauncher;
import ui.MenuClickListener;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import base.HostActivity;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.blogs.BlogsActivity;
import it.allerio.android.activities.extra.ExtraActivity;
import it.allerio.android.activities.extra.contacts.ContactsActivity;
import it.allerio.android.activities.main.MainActivity;
import it.allerio.android.activities.search.SearchActivity;
import it.allerio.android.activities.sidebar.SidebarActivity;
import it.allerio.android.fragments.blogs.BlogsFragment;
import it.allerio.android.fragments.categories.CategoriesFragment;
import it.allerio.android.fragments.categories.CategoriesMenu;
import it.allerio.android.fragments.extra.BookmarksFragment;
import it.allerio.android.fragments.extra.ExtrasMenu;
import it.allerio.android.fragments.favorites.FavoritesFragment;
import it.allerio.android.fragments.main.HomeFragment;
import it.allerio.android.fragments.news.NewsFragment;
import it.allerio.android.fragments.search.SearchFragment;
import it.allerio.android.fragments.videotg.VideoTgMenu;
import it.allerio.android.views.MenuArcFab;
import it.allerio.android.views.TabletMenu;

import app.model.ChecklistResponse;
import app.model.LinkedApp;
import app.model.MenuResponse;

import submenu.SubmenuFragment;

import app.util.AnimationValues;
import app.util.ExternalAppLauncher;
import app.util.UiHelper;

/**
 * Handles menu actions from both MenuArcFab and TabletMenu (tablet).
 */
public class BottomButtonHelper implements MenuClickListener {
    /**
     * Static, so showMenu's state changes are serialized across every BottomButtonHelper instance,
     * not only this one.
     */
    private static final Object lock = new Object();

    /**
     * Bound optionally, so it stays null in layouts without bottom_fab; the phone-side handlers
     * check it for null before use.
     */
    @BindView(R.id.bottom_fab)
    public MenuArcFab mMenuArcFab;

    /**
     * Used only when isTablet; setupListeners dereferences it without a null check, so a tablet
     * layout must contain tablet_menu.
     */
    @BindView(R.id.tablet_menu)
    TabletMenu mTabletMenu;

    @BindView(R.id.sidebar_toolbar_button)
    View mSidebarToolbarButton;

    private Context context;
    private HostActivity host;
    private LiveButtonHelper liveButtonHelper;
    /**
     * Read once from UiHelper.isTablet in the constructor and used by each handler to pick its
     * phone or tablet branch.
     */
    private boolean isTablet;
    /**
     * Length in milliseconds of the menu slide, read from the platform's medium animation time in
     * setupListeners.
     */
    private int animDuration;
    /**
     * Last animator started by showMenu, kept so cancelAnimation can stop it before a new one
     * starts.
     */
    private Animator animator;
    /**
     * Read and written by showMenu under lock; while it is true showMenu returns at once.
     */
    private boolean menuHidden = true;


    public BottomButtonHelper(Context context, HostActivity host) {
        this.context = context;
        this.host = host;
        this.isTablet = UiHelper.isTablet(context);

        // Binding must happen before setupListeners, which reads the bound views; host is the view
        // source, so the ids are looked up in the host activity's layout.
        ButterKnife.bind(this, host);

        // onLiveButtonClick hands every live tap to this helper, on phones and tablets alike.
        liveButtonHelper = new LiveButtonHelper(context, host);

        setupListeners();
    }

    /**
     * Exactly one menu widget gets this object as listener, chosen by isTablet; the phone sidebar
     * button reuses onCategoriesClick, which on phones opens SidebarActivity.
     */
    private void setupListeners() {
        if (isTablet) {
            mTabletMenu.setOnChildClickListener(this);
        } else {
            if (mMenuArcFab!=null)
                mMenuArcFab.setOnChildClickListener(this);
            if (mSidebarToolbarButton!=null)
                mSidebarToolbarButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCategoriesClick();
                    }
                });
        }
        animDuration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    /**
     * Closes the arc menu on phones only; on tablets, or in a layout without the FAB, it does
     * nothing, so handlers can call it unconditionally.
     */
    private void collapseMenu() {
        if (!UiHelper.isTablet(context) && mMenuArcFab != null) {
            mMenuArcFab.close();
        }
    }

    // Brings the menu button back once the list stops scrolling
    public void attachScrollListener(RecyclerView list, boolean autoHide) {
        // Adds nothing on tablets; autoHide is captured by the listener, so with false the added
        // listener never reacts.
        if (!isTablet) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (autoHide) {
                        // Only the idle state triggers showMenuNow; dragging and settling are
                        // ignored, and onScrolled below does nothing.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            showMenuNow();
                        }
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }
            });
        }
    }

    private void showMenuNow() {
        showMenu();
    }

    // Slides the menu button back to its resting position
    private void showMenu() {
        // The lock makes the menuHidden check, the cancel and the start of a new animator one
        // step, so two callers cannot leave two animators running on the FAB.
        synchronized (lock) {
            if (menuHidden) return;
            // Stopping a running animator first keeps two animations from writing translationY at
            // the same time.
            cancelAnimation();
            menuHidden = true;
            animator = ObjectAnimator.ofPropertyValuesHolder(
                    mMenuArcFab,
                    AnimationValues.translationYValues(mMenuArcFab.getTranslationY(), 0f)
            );
            animator.setDuration(animDuration);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }
    }

    /**
     * A finished or never-started animator is left alone; cancel only matters while it runs.
     */
    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    public void onCategoriesClick() {
        collapseMenu();
        // A repeat tap while CategoriesFragment already fills the main pane is ignored; otherwise
        // openCategories(null) shows the top-level categories menu and empties the main pane.
        if (isTablet) {
            Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (!(fragment instanceof CategoriesFragment)) {
                openCategories(null);
            }
        } else {
            Intent intent = new Intent(context, SidebarActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onNewsClick() {
        // Tablet only: one transaction puts a SubmenuFragment in the side pane and a NewsFragment
        // in the main pane; on phones the tap does nothing.
        if (isTablet) {
            host.getSupportFragmentManager().findFragmentById(R.id.tablet_submenu);

            FragmentTransaction fragmentTransaction = host.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.tablet_submenu, new SubmenuFragment());

            Fragment mainFragment = new NewsFragment();
            fragmentTransaction.replace(R.id.fragment_container, mainFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onVideoClick() {
        collapseMenu();
        if (isTablet) {
            // Shows a VideoTgMenu with no channel and empties the main pane.
            showVideos(null);
        } else {
            // The video tab of MainActivity's bottom navigation: selected in place when the host is
            // MainActivity, otherwise MainActivity is brought back opened on it.
            BottomNavigationView navigation = host.findViewById(R.id.nav_view);
            if (navigation != null) {
                navigation.setSelectedItemId(R.id.bottom_navigation_video_item);
            } else {
                context.startActivity(MainActivity.createIntent(context, R.id.bottom_navigation_video_item));
            }
        }
    }

    @Override
    public void onBlogsClick() {
        collapseMenu();
        if (isTablet) {
            // The side-pane fragment is removed rather than replaced, so the blogs screen appears
            // with an empty side pane.
            Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.tablet_submenu);

            FragmentTransaction fragmentTransaction = host.getSupportFragmentManager().beginTransaction();
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
            Fragment mainFragment = new BlogsFragment();
            fragmentTransaction.replace(R.id.fragment_container, mainFragment);
            fragmentTransaction.commit();
        } else {
            context.startActivity(BlogsActivity.newIntent(context));
        }
    }

    @Override
    public void onFavoritesClick() {
        // Same two-pane swap as onNewsClick, with FavoritesFragment in the main pane; phones get
        // no action.
        if (isTablet) {
            host.getSupportFragmentManager().findFragmentById(R.id.tablet_submenu);

            FragmentTransaction fragmentTransaction = host.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.tablet_submenu, new SubmenuFragment());

            Fragment mainFragment = new FavoritesFragment();
            fragmentTransaction.replace(R.id.fragment_container, mainFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onExtrasClick() {
        collapseMenu();
        if (isTablet) {
            // Both panes change in one commit: ExtrasMenu in the side pane and BookmarksFragment
            // in the main pane.
            FragmentTransaction fragmentTransaction = host.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.tablet_submenu, new ExtrasMenu());
            fragmentTransaction.replace(R.id.fragment_container, new BookmarksFragment());
            fragmentTransaction.commit();
        } else {
            context.startActivity(new Intent(context, ExtraActivity.class));
        }
    }

    /**
     * Reached from the menu listener and, through the ViewBinder, from the optional search toolbar
     * button.
     */
    @Override
    @OnClick(R.id.search_toolbar_button)
    @Optional
    public void onSearchClick() {
        if (isTablet) {
            host.getSupportFragmentManager().findFragmentById(R.id.tablet_submenu);

            FragmentTransaction fragmentTransaction = host.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.tablet_submenu, new SubmenuFragment());
            fragmentTransaction.replace(R.id.fragment_container, new SearchFragment());
            fragmentTransaction.commit();
        } else {
            Intent intent = new Intent(context, SearchActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onContactsClick() {
        collapseMenu();
        // Tablets open no screen here; only collapseMenu runs, and it does nothing on tablets.
        if (!isTablet) {
            Intent intent = new Intent(context, ContactsActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onLiveButtonClick() {
        // Closes the FAB only when it is open, then always passes the click to liveButtonHelper,
        // on tablets too.
        if (!UiHelper.isTablet(context)) {
            if (mMenuArcFab != null && mMenuArcFab.isOpen()) {
                collapseMenu();
            }
        }
        liveButtonHelper.onLiveButtonClick();
    }

    /**
     * Toolbar entry point, wired by the ViewBinder only when live_toolbar_button exists in the
     * layout.
     */
    @OnClick(R.id.live_toolbar_button)
    @Optional
    public void onLiveButtonToolbarClick() {
        onLiveButtonClick();
    }

    @OnClick(R.id.toolbar_logo_imageview)
    @Optional
    public void onToolbarLogoClick() {
        // The test is on context, not host. CLEAR_TOP brings an existing MainActivity forward and
        // finishes the activities above it; tablets and MainActivity itself ignore the tap.
        boolean isMainActivity = context instanceof MainActivity;
        if (!isMainActivity && !isTablet) {
            Intent homeIntent = new Intent(context, MainActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(homeIntent);
        }
    }

    /**
     * This handler and the five after it share one shape: close the phone menu, then let
     * BrowserLauncher open its destination from host.
     */
    @Override
    public void onViboValentiaClick() {
        collapseMenu();
        BrowserLauncher.openViboValentia(host);
    }

    @Override
    public void onLameziaTermeClick() {
        collapseMenu();
        BrowserLauncher.openLameziaTerme(host);
    }

    @Override
    public void onCatanzaroClick() {
        collapseMenu();
        BrowserLauncher.openCatanzaro(host);
    }

    @Override
    public void onCosenzaClick() {
        collapseMenu();
        BrowserLauncher.openCosenza(host);
    }

    @Override
    public void onCrotoneClick() {
        collapseMenu();
        BrowserLauncher.openCrotone(host);
    }

    @Override
    public void onReggioCalabriaClick() {
        collapseMenu();
        BrowserLauncher.openReggioCalabria(host);
    }

    @Override
    public void onCustomButtonClick(String key) {
        // The host's Application must be a LaCApplication or the cast throws; a key with no linked
        // app entry is ignored.
        LaCApplication app = (LaCApplication) host.getApplication();
        LinkedApp entry = app.getLinkedApps().get(key);
        if (entry != null) {
            ExternalAppLauncher.openExternalApp(entry, host);
        }
    }

    @Override
    public void onHomeClick() {
        collapseMenu();
        // Tablet only: clears the side pane, shows HomeFragment, then unchecks every tablet menu
        // entry so none stays selected.
        if (isTablet) {
            Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.tablet_submenu);

            FragmentTransaction fragmentTransaction = host.getSupportFragmentManager().beginTransaction();
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
            Fragment mainFragment = new HomeFragment();
            fragmentTransaction.replace(R.id.fragment_container, mainFragment);
            fragmentTransaction.commit();
            updateTabletMenu();
        }
    }

    public void updateTabletMenu() {
        // Checks UiHelper.isTablet again because on phones mTabletMenu may be null.
        if (UiHelper.isTablet(context)) {
            mTabletMenu.uncheckAll();
        }
    }

    public void openCategories(MenuResponse.Subcategory subcategory) {
        showCategories(subcategory, false);
    }

    /**
     * Three outcomes: a null subcategory gives a plain CategoriesMenu and an emptied main pane; a
     * subcategory with reselect false shows CategoriesMenu.newInstance(subcategory, false) beside
     * CategoriesFragment.newInstance(subcategory); with reselect true the menu still gets the
     * subcategory but the main pane is emptied. It does not check isTablet, so the host needs both
     * pane containers.
     */
    public void showCategories(MenuResponse.Subcategory subcategory, boolean reselect) {
        CategoriesMenu menu = subcategory != null ? CategoriesMenu.newInstance(subcategory, reselect) : new CategoriesMenu();

        FragmentTransaction fragmentTransaction = host.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.tablet_submenu, menu);
        if (subcategory == null || reselect) {
            Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
        } else {
            fragmentTransaction.replace(R.id.fragment_container, CategoriesFragment.newInstance(subcategory));
        }
        fragmentTransaction.commit();
    }

    public void showVideos(MenuResponse.Subcategory subcategory) {
        ChecklistResponse.ChecklistItem channel;
        VideoTgMenu menu;
        // With no subcategory the menu has no channel and the main pane is emptied; otherwise the
        // subcategory's name and id become a ChecklistItem passed to both the menu and
        // VideoTgFragment.
        if (subcategory == null) {
            channel = null;
            menu = new VideoTgMenu();
        } else {
            channel = new ChecklistResponse.ChecklistItem(subcategory.getName(), subcategory.getId());
            menu = VideoTgMenu.newInstance(channel);
        }
        FragmentTransaction fragmentTransaction = host.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.tablet_submenu, menu);
        if (channel == null) {
            Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
        } else {
            fragmentTransaction.replace(R.id.fragment_container, it.allerio.android.fragments.videotg.VideoTgFragment.newInstance(channel));
        }
        fragmentTransaction.commit();
    }

    public void showSearchResults(String query) {
        // Only the main pane changes, so the side pane left by onSearchClick stays; phones ignore
        // the call.
        if (isTablet) {
            FragmentTransaction fragmentTransaction = host.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, SearchFragment.newInstance(query));
            fragmentTransaction.commit();
        }
    }
}
