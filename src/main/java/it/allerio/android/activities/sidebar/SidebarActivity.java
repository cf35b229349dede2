/*
 * Drives the sidebar screen: onCreate inflates and binds the layout, adds subcategory rows, sets
 * up the toolbar and reads the application's linked apps. Category rows go through this activity's
 * own onClick, which opens the subcategory stored in the row's tag. The fixed entries reach the
 * @OnClick methods through the binder, and those methods start other screens, open streams or
 * addresses, toggle dropdown sections and launch linked apps chosen by tag.
 */
package it.allerio.android.activities.sidebar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.ramanet.retekalabria.R;

import app.cache.CacheManager;
import app.model.LinkedApp;
import app.model.MenuResponse;
import app.util.AnalyticsEvents;
import app.util.ExternalAppLauncher;
import app.util.UiHelper;

import base.BaseActivity;
import views.CategoryItemView;

import session.SidebarPresenter;
import session.SidebarView;
import session.StateRestorer;

import ui.BrowserLauncher;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.category_details.CategoryDetailsActivity;
import it.allerio.android.activities.extra.bookmarks.BookmarksActivity;
import it.allerio.android.activities.extra.contacts.ContactsActivity;
import it.allerio.android.activities.extra.handle_favorites.HandleFavoritesActivity;
import it.allerio.android.activities.extra.readability.ReadabilityActivity;
import it.allerio.android.activities.extra.report.ReportActivity;
import it.allerio.android.activities.extra.whoweare.WhoWeAreActivity;
import it.allerio.android.activities.search.SearchActivity;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;

import java.util.List;
import java.util.Map;

/**
 * Sidebar screen. It fills the category list from the cached menu, or from the session presenter
 * through showMenu when no menu is cached. The fixed entries are wired by the view binder.
 */
public class SidebarActivity extends BaseActivity implements View.OnClickListener, SidebarView {

    /**
     * Created only when no menu is cached, so it stays null in the other branch of onCreate.
     */
    private StateRestorer presenter;

    @BindView(R.id.categories_wrapper) LinearLayout categoriesWrapper;
    @BindView(R.id.main_relative_layout) View mMainLayout;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    /**
     * Filled in onCreate from the application; onOtherAppClicked and the lacplay visibility check
     * look entries up here by key.
     */
    private Map<String, LinkedApp> otherApps;

    private void addCategories(List<MenuResponse.MenuCategory> categories) {
        // Rows are appended in the menu's order; onCreate uses either the cache or the presenter,
        // never both, so one creation does not add the same rows twice.
        for (MenuResponse.MenuCategory category : categories) {
            if (category.getCategoryId().equals("3")) {
                for (MenuResponse.Subcategory subcategory : category.getSubcategories()) {

                    // Only the subcategories of category "3" are listed in the sidebar
                    addCategoryView(subcategory);
                }
            }
        }
    }

    private void addCategoryView(MenuResponse.Subcategory subcategory) {
        // The subcategory is stored as the row's tag so onClick can open it without any separate
        // lookup table.
        CategoryItemView categoryLayout = new CategoryItemView(this);
        categoryLayout.setTag(subcategory);

        TextView title = categoryLayout.findViewById(R.id.category_name);
        title.setText(subcategory.getName());

        // The activity itself is the listener, and its onClick ignores any view whose tag is not a
        // subcategory.
        categoryLayout.setOnClickListener(this);
        categoriesWrapper.addView(categoryLayout);
    }

    private void setupToolbar() {
        // With the title hidden and the up indicator shown, tapping the indicator arrives as
        // android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public void showMenu(MenuResponse menu) {
        // Callback from the presenter when no cached menu existed at creation; it runs the same
        // category filter as the cached path.
        addCategories(menu.getMenu());
    }

    @Override
    public void onConnectionChanged(boolean networkError) {
        if (networkError) {
            // The message is anchored on the main layout; nothing is shown when the connection is
            // restored.
            Snackbar.make(mMainLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showError() {

    }

    @OnClick void onBookmarksClick() {
        startActivity(new Intent(this, BookmarksActivity.class));
    }

    @OnClick void onClassicSiteClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://regional-news.example/"));
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // The instanceof test is also false for a null tag, so untagged views do nothing.
        if (view.getTag() instanceof MenuResponse.Subcategory) {
            startActivity(CategoryDetailsActivity.createIntent(this, (MenuResponse.Subcategory)view.getTag()));
        }
    }

    @OnClick void onContactsClick() {
        startActivity(new Intent(this, ContactsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder requires every bound
        // id to exist in it.
        setContentView(R.layout.activity_sidebar);

        ButterKnife.bind(this);

        // A cached menu is shown immediately; otherwise the presenter restores its state from the
        // bundle and fills the list later through showMenu.
        if (CacheManager.getInstance().getMenu() != null) {
            addCategories(CacheManager.getInstance().getMenu().getMenu());
        } else {
            presenter = new SidebarPresenter(this, this);
            presenter.restoreState(savedInstanceState);
        }

        setupToolbar();

        otherApps = ((LaCApplication)getApplication()).getLinkedApps();

        new FooterBannerHelper(this, this);
        new BottomButtonHelper(this, this);

        // The lacplay entry is made visible only when that linked app is enabled; otherwise it
        // keeps the visibility set in the layout.
        if (otherApps.get("lacplay").isEnabled()) {
            mMainLayout.findViewWithTag("lacplay").setVisibility(View.VISIBLE);
        }

    }

    @OnClick void onDropdownClick(View view) {
        // Headers whose parent is not a LinearLayout are ignored.
        if (!(view.getParent() instanceof LinearLayout))
            return;
        LinearLayout layout = (LinearLayout) view.getParent();
        LinearLayout dropdownContent = null;
        ImageView dropdownArrow = null;

        // Both are searched by tag within the header's parent, so each section's content and arrow
        // must sit in the same LinearLayout as its header.
        dropdownContent = layout.findViewWithTag("dropdown_content");
        dropdownArrow = layout.findViewWithTag("dropdown_arrow");

        // Example: collapsed content (GONE) becomes VISIBLE and the arrow turns to 90 degrees; a
        // second click restores GONE and 0 degrees.
        if (dropdownContent.getVisibility() == View.VISIBLE) {

            dropdownContent.setVisibility(View.GONE);
            dropdownArrow.setRotation(0f);
        } else {
            dropdownContent.setVisibility(View.VISIBLE);
            dropdownArrow.setRotation(90f);
        }
    }

    @OnClick void onHandleFavoritesClick() {
        // With no favorite categories stored yet, a dialog is shown instead of the management
        // screen.
        if (CacheManager.getInstance(this).getFavoriteCategories() == null) {
            UiHelper.showFavoritesDialog(this);
        } else {
            startActivity(HandleFavoritesActivity.createIntent(this));
        }
    }

    @OnClick void onImproveReadabilityClick() {
        startActivity(new Intent(this, ReadabilityActivity.class));
    }

    @OnClick public void onLaCNews24StreamClick() {
        AnalyticsEvents.trackLiveStreamNews24((LaCApplication)getApplication());
        // Each stream handler records its analytics event first, then opens the address held in
        // its string resource.
        UiHelper.openLiveStream(getString(R.string.live_news24_url), this);
    }

    @OnClick public void onLaCOnAirStreamClick() {
        AnalyticsEvents.trackLiveStreamRadio((LaCApplication)getApplication());
        UiHelper.openLiveStream(getString(R.string.live_radio_url), this);
    }

    @OnClick public void onLaCStreamClick() {
        AnalyticsEvents.trackLiveStreamChannel19((LaCApplication)getApplication());
        UiHelper.openLiveStream(getString(R.string.live_tv_url), this);
    }

    @OnClick public void onLocalEditionClick(View view) {
        // The view's tag holds the address to open, which is why the ten entries bound to this
        // handler differ only by tag.
        BrowserLauncher.openUrl(this, view.getTag().toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up indicator is handled, as a back press; other items return false so the
        // default handling proceeds.
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

    @OnClick void onOtherAppClicked(View view) {
        // A tag with no matching entry yields null, and the click is then ignored.
        LinkedApp entry = otherApps.get(view.getTag().toString());
        if (entry != null)
            ExternalAppLauncher.openExternalApp(entry, this);
    }

    @OnClick void onReportClick() {
        startActivity(new Intent(this, ReportActivity.class));
    }

    @OnClick public void onSearchClick() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    @OnClick void onWhoWeAreClick() {
        startActivity(new Intent(this, WhoWeAreActivity.class));
    }
}
