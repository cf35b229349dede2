/*
 * Shows a two-column list of opinion articles with pull-to-refresh, and hands loading to a
 * presenter that reports back through the OpinionsView callbacks. onCreate inflates the layout,
 * binds the view fields, sets up the toolbar, helpers and grid, and only then creates the
 * presenter and calls init, so the views are ready for any callback init triggers. Loaded articles
 * get a new adapter and reveal the list; an empty result shows the no-content message; a network
 * error shows a snackbar only when cached content exists. Tapping an item opens the article; a
 * refresh invalidates the cache and then asks the presenter to reload.
 */
package it.allerio.android.activities.opinions;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.ramanet.retekalabria.R;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import it.allerio.android.activities.opinions.adapter.recycler.items.OpinionsItem;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

import java.util.List;

import app.model.Article;
import app.cache.CacheManager;
import app.util.ArticleNavigation;

import adapters.OpinionsAdapter;

import presenter.OpinionsPresenter;
import presenter.OpinionsPresenterImpl;
import presenter.OpinionsView;

import base.BaseActivity;
import androidx.appcompat.app.ActionBar;

public class OpinionsActivity extends BaseActivity implements OpinionsView, OpinionsItem.ArticleListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = OpinionsActivity.class.getSimpleName();
    @BindView(R.id.main_layout)
    View mMainLayout;

    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mContentProgressBar;
    @BindView(R.id.no_content_message)
    View mNoContentMessage;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.content_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.opinions_linear_layout)
    LinearLayout mOpinionsLinearLayout;

    private OpinionsAdapter adapter;

    private OpinionsPresenter presenter;

    private LiveButtonHelper liveButtonHelper;
    private BottomButtonHelper bottomButtonHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinions);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout; initViews below dereferences them.
        ButterKnife.bind(this);

        initViews();

        // The activity is passed as both context and view to the presenter; savedInstanceState is
        // null on a first launch.
        presenter = new OpinionsPresenterImpl(this, this);
        presenter.init(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The Up arrow enabled in setupToolbar acts as Back; any other item returns false
                // and is left to other handlers.
                onBackPressed();
                return true;
        }
        return false;
    }

    /**
     * Initialise the Views.
     */
    private void initViews() {
        setupToolbar();

        bottomButtonHelper=new BottomButtonHelper(this,this);
        liveButtonHelper=new LiveButtonHelper(this,this);
        // The footer banner helper is constructed but not kept in a field.
        new FooterBannerHelper(this,this);

        // The second argument sets two columns per row.
        SmoothScrollGridLayoutManager smoothScrollGridLayoutManager = new SmoothScrollGridLayoutManager(this, 2);

        // Tells the RecyclerView its size may change with its contents.
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(smoothScrollGridLayoutManager);

        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Set up the {@link Toolbar}.
     */
    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // The title is hidden and the Up arrow shown; its clicks arrive as android.R.id.home
            // in onOptionsItemSelected.
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(false);
        }
    }

    /**
     * Open an article, with a scene transition where supported.
     *
     * @param article The article to be shown.
     */
    private void openArticle(Article article) {
        final int currentApiVersion = Build.VERSION.SDK_INT;
        final Intent intent = ArticleNavigation.createArticleIntent(this, article);
        // Scene transitions exist from API 21 (Lollipop); older devices start the article without
        // options. Both branches use request code 1.
        if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            final Bundle transitionBundle = ActivityOptions
                    .makeSceneTransitionAnimation(this).toBundle();
            startActivityForResult(intent, 1, transitionBundle);
        } else {
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Display the articles in the views.
     */
    private void showArticles() {
        // Only the first load swaps the progress bar for content; once the opinions layout is
        // visible, later loads only stop the refresh spinner.
        if (mOpinionsLinearLayout.getVisibility() == View.GONE) {
            mContentProgressBar.hide();
            mOpinionsLinearLayout.setVisibility(View.VISIBLE);
            mNoContentMessage.setVisibility(View.GONE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * When there are no articles to show, this method will be invoked.
     */
    private void showEmptyMessage() {
        // The message appears only while the recycler view is gone; otherwise the current views
        // are left as they are.
        if (mRecyclerView.getVisibility() == View.GONE) {
            mContentProgressBar.hide();
            mNoContentMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEmpty() {
        showEmptyMessage();
    }

    @Override
    public void onArticlesLoaded(List<Article> list) {
        // toString is called on the list, so the presenter must pass a non-null list.
        Log.d(TAG, list.toString());

        showArticles();

        // Each load builds a fresh adapter from the full list instead of updating the previous
        // one.
        adapter = OpinionsAdapter.newInstance(list, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onArticleClick(Article article) {
        openArticle(article);
    }

    @Override
    public void onRefresh() {
        // The cache is invalidated before presenter.refresh runs, so the refresh starts against an
        // emptied cache.
        CacheManager.getInstance(this).invalidate();
        presenter.refresh();
    }

    @Override
    public void onNetworkError(boolean isCached) {
        // The error is shown only when cached content exists; otherwise nothing is shown here.
        if (isCached) {
            Snackbar.make(mMainLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
        }
    }
}
