/*
 * Shows news categories and opens a detail screen for the one tapped. onCreate sets shared-element
 * transitions on API 21 and up, inflates and binds the layout, and runs setupViews before creating
 * MenuPresenter and calling its onCreate, so the grid and its layout manager exist before the
 * presenter can call back. The presenter answers through showMenuItems, which swaps the spinner
 * for the grid and creates the adapter, or through showError, which shows the empty message.
 * adapter stays null until showMenuItems runs, so the span lookup, the click handler and
 * showBlogTitles all depend on that call having happened first. Taps on grid items open
 * CategoryDetailsActivity with the thumbnail and shadow as shared elements.
 */
package it.allerio.android.activities.categories;

import android.content.Intent;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.TransitionSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.BundleListener;
import app.menu.MenuPresenter;
import app.menu.MenuView;
import app.model.MenuResponse;
import app.util.AnalyticsEvents;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.google.android.material.snackbar.Snackbar;
import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.category_details.CategoryDetailsActivity;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

import java.util.List;
import java.util.Map;

import adapters.CategoriesAdapter;


import recycler.BaseRecyclerAdapter;

/**
 * Screen showing the categories in a two-column grid. The presenter fills it through the MenuView
 * callbacks, and grid clicks arrive in onItemClick.
 */
public class CategoriesActivity extends BaseActivity implements MenuView,
        BaseRecyclerAdapter.ItemClickListener
{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.content_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mProgressBar;
    @BindView(R.id.main_layout)
    View mMainLayout;
    @BindView(R.id.no_content_message)
    TextView mNoContentMessage;
    @BindView(R.id.sidebar_toolbar_button)
    ImageButton mCategoriesToolbarButton;

    /**
     * Only onCreate(Bundle) is called on it in this class.
     */
    private BundleListener presenter;
    /**
     * Assigned only in showMenuItems and null before; onStart checks for that case.
     */
    private CategoriesAdapter adapter;

    private BottomButtonHelper bottomButtonHelper;
    private LiveButtonHelper liveButtonHelper;

    private void setupToolbar()
    {
        setSupportActionBar(mToolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null)
        {
            bar.setDisplayShowTitleEnabled(false);
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowHomeEnabled(false);
        }
    }

    private void setupViews()
    {
        setupToolbar();

        mProgressBar.show();

        bottomButtonHelper = new BottomButtonHelper(this, this);
        liveButtonHelper = new LiveButtonHelper(this, this);

        // Two columns, so the span lookup below returns either 1 (half width) or 2 (full width).
        final GridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(this, 2);
        // the first item and the bottom padding item span both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: position 0 gets 2 and fills the row, a regular item at position 3 gets
                // 1, and the bottom padding item gets 2.
                if (position == 0) {
                    return 2;
                } else if (adapter.getItemViewType(position) != R.layout.adapter_item_main_bottom_padding_item) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });

        // Tells the RecyclerView that its own size does not depend on adapter content changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);

        new FooterBannerHelper(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Scene transitions need API 21; ChangeBounds animates the position and size of the shared
        // thumbnail and shadow between the two screens.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
        {
            TransitionSet set = new TransitionSet();
            ChangeBounds changeBounds = new ChangeBounds();
            set.addTransition(changeBounds);

            getWindow().setSharedElementEnterTransition(set);
            getWindow().setSharedElementExitTransition(set);
        }

        setContentView(R.layout.activity_categories);
        // Must follow setContentView, since the bound ids are looked up in the inflated layout.
        ButterKnife.bind(this);

        setupViews();

        // Created after setupViews so that any callback it makes finds the progress bar and the
        // grid already set up.
        presenter = new MenuPresenter(this, this);
        presenter.onCreate(savedInstanceState);

        // The sidebar toolbar button from the shared layout is hidden on this screen.
        mCategoriesToolbarButton.setVisibility(View.GONE);

        AnalyticsEvents.trackScreen("Categorie news", ((LaCApplication)getApplication()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The home-as-up arrow enabled in setupToolbar behaves like the back button.
        if (id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        // Returning false leaves any other menu item to the default handling.
        return false;
    }

    @Override
    public boolean onItemClick(int position)
    {
        // clicks on the last item are ignored
        if (position != adapter.getItemCount() - 1)
        {
            // Example: with 10 items, taps on positions 0 to 8 open a category, while position 9
            // does nothing.
            MenuResponse.Subcategory category = adapter.getCategory(position);
            AnalyticsEvents.trackNewsCategoryOpened(category, ((LaCApplication)getApplication()));

            // The tapped item's view supplies both shared elements; the transition names come from
            // string resources and must match the names used on the details screen for the
            // animation to pair them.
            View view = mRecyclerView.getLayoutManager().findViewByPosition(position);
            View thumbnailView = view.findViewById(R.id.thumbnail);
            View shadowView = view.findViewById(R.id.shadow);

            Bundle transitionBundle = ActivityOptionsCompat.makeSceneTransitionAnimation
                    (
                            this,
                            Pair.create(thumbnailView, getString(R.string.sha_el_cat_thumbnail)),
                            Pair.create(shadowView, getString(R.string.sha_el_cat_shadow))
                    )
                    .toBundle();

            Intent intent = CategoryDetailsActivity.createIntent(this, category);
            startActivity(intent, transitionBundle);
        }

        // Returns false in every case, including after starting the details screen.
        return false;
    }

    @Override
    public void showMenuItems(List<MenuResponse.Subcategory> categories)
    {
        mProgressBar.hide();
        mRecyclerView.setVisibility(View.VISIBLE);

        // Each call builds a new adapter and replaces any earlier one, together with its blog
        // titles.
        adapter = new CategoriesAdapter(categories, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onConnectionChanged(boolean networkError)
    {
        if (networkError)
        {
            // Only a network error produces feedback; a restored connection shows nothing.
            Snackbar.make(mMainLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showBlogTitles(Map<String, String> titles)
    {
        // Requires showMenuItems to have run first, since adapter is null until then.
        adapter.setBlogTitles(titles);
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        if (adapter != null)
        {
            // Rebinds the items on return to the screen so they show any data that changed
            // meanwhile.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError()
    {
        // The grid stays hidden and only the no-content message is shown.
        mProgressBar.hide();
        mNoContentMessage.setVisibility(View.VISIBLE);
    }
}
