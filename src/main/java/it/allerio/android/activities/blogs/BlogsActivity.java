/*
 * Runs the blogs screen, a header article above a two-column grid of subcategories, filled by an
 * ArticlePresenter. onCreate sets shared-element transitions, inflates and binds the layout, and
 * configures toolbar, helpers and grid before creating the presenter, whose callbacks touch those
 * views. showArticle stores the header article that a header or toolbar tap opens with request
 * code 2. A RESULT_OK return for that code makes the presenter reload through onResume. Tapping a
 * grid cell opens its details with the cell thumbnail as the shared element.
 */
package it.allerio.android.activities.blogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.TransitionSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.ramanet.retekalabria.R;

import app.feed.ArticlePresenter;
import app.feed.ArticleView;
import app.feed.Presenter;

import app.model.Article;
import app.model.MenuResponse;

import app.util.AnalyticsEvents;
import app.util.DateFormats;

import base.BaseActivity;
import androidx.appcompat.app.ActionBar;
import adapters.BlogsAdapter;
import androidx.core.app.ActivityOptionsCompat;
import recycler.BaseRecyclerAdapter;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.blog_article.BlogArticleActivity;
import it.allerio.android.activities.blog_details.BlogDetailsActivity;
import it.allerio.android.activities.blogs.adapter.items.BlogItem;
import it.allerio.android.views.BlogsHeaderArticle;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

import java.util.List;

/**
 * Lists blog subcategories in a two-column grid under a header article. It gets presenter
 * callbacks through ArticleView and item taps through onItemClick from BaseRecyclerAdapter.ItemClickListener.
 */
public class BlogsActivity extends BaseActivity
    implements ArticleView, BaseRecyclerAdapter.ItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.header_article)
    BlogsHeaderArticle mHeaderArticleView;
    @BindView(R.id.content_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mProgressBar;
    @BindView(R.id.no_content_message)
    TextView mNoContentMessage;
    @BindView(R.id.main_layout)
    View mMainLayout;
    private Presenter presenter;
    /**
     * Stays null until showArticle runs; until then header and toolbar taps do nothing.
     */
    private Article topArticle;
    private BlogsAdapter adapter;
    private BottomButtonHelper bottomButtonHelper;
    private LiveButtonHelper liveButtonHelper;

    public static Intent newIntent(Context context) {
        return new Intent(context, BlogsActivity.class);
    }

    private void setupViews() {
        setupToolbar();
        bottomButtonHelper = new BottomButtonHelper(this, this);
        liveButtonHelper = new LiveButtonHelper(this, this);
        // The header view itself listens to app bar offsets, so it reacts as the bar collapses and
        // expands.
        mAppBarLayout.addOnOffsetChangedListener(mHeaderArticleView);
        // A span count of 2 gives the two-column grid.
        RecyclerView.LayoutManager layoutManager = new SmoothScrollGridLayoutManager(this, 2);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // Created only for its side effects; no reference to the helper is kept.
        new FooterBannerHelper(this, this);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is hidden and the up arrow shown; onOptionsItemSelected turns the up tap
            // into onBackPressed.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public void showArticlesError() {
        // Only the header's progress is hidden; the grid and its progress bar are left unchanged.
        mHeaderArticleView.hideProgress();
    }

    @Override
    public void showCategories(List<MenuResponse.Subcategory> subcategories) {
        mProgressBar.hide();
        mRecyclerView.setVisibility(View.VISIBLE);
        // Each call replaces the adapter. onItemClick reads this field, so it must not run before
        // showCategories has set it.
        adapter = new BlogsAdapter(subcategories, BlogsActivity.this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onItemClick(int position) {
        // The last position (the padding row) never opens details. It returns false in every case.
        if (position != adapter.getItemCount() - 1) {
            // The cast expects every row except the last to be a BlogItem. For example, with five
            // rows, positions 0 to 3 open details and position 4 is ignored.
            MenuResponse.Subcategory item = ((BlogItem) adapter.getItem(position)).getItem();
            AnalyticsEvents.trackBloggerDetailOpened(item, (LaCApplication) getApplication());
            // The tapped cell's thumbnail is found through the layout manager and is shared under
            // the name taken from R.string.sha_el_blog_thumbnail.
            startActivity(BlogDetailsActivity.createIntent(this, item ),
                ActivityOptionsCompat
                    .makeSceneTransitionAnimation(this, mRecyclerView.getLayoutManager().findViewByPosition(position).findViewById(R.id.thumbnail),
                        getString(R.string.sha_el_blog_thumbnail)).toBundle());
        }
        return false;
    }

    @Override
    public void onConnectionChanged(final boolean showError) {
        if (showError) {
            Snackbar.make(mMainLayout, R.string.network_error, Snackbar.LENGTH_LONG)
                .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 matches the startActivityForResult call in onTopArticleClick, so only an article
        // opened from the header triggers the reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            presenter.onResume();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // ChangeBounds animates the shared thumbnail's bounds, and the same set is used for
            // both entering and exiting.
            TransitionSet enter = new TransitionSet();
            enter.addTransition(new ChangeBounds());

            getWindow().setSharedElementEnterTransition(enter);
            getWindow().setSharedElementExitTransition(enter);
        }

        setContentView(R.layout.activity_blogs);
        // Binding must come before setupViews, which uses the bound fields straight away.
        ButterKnife.bind(this);

        setupViews();
        presenter = new ArticlePresenter(this, this);
        // The saved state is handed to the presenter so it can restore or start loading.
        presenter.onCreate(savedInstanceState);

        AnalyticsEvents.trackScreen("I blog",
            (LaCApplication) getApplication());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in setupToolbar; any other item returns false
        // and is left to default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * No ids are given here; the view binder attaches this method to both the toolbar and the
     * header article.
     */
    @OnClick
    public void onTopArticleClick() {
        if (topArticle != null) {
            AnalyticsEvents.trackBlogArticleOpened(topArticle, (LaCApplication) getApplication());
            startActivityForResult(BlogArticleActivity.createIntent(this, topArticle), 2);
        }
    }

    @Override
    public void showArticle(Article article) {
        this.topArticle = article;
        mHeaderArticleView.showContent();
        mHeaderArticleView.setTitle(article.getSpannedTitle());
        // The publication date is shown as a time relative to now.
        mHeaderArticleView.setAge(DateFormats.formatRelativeTime(BlogsActivity.this, article.getPubDate()));
        mHeaderArticleView.setTag(article.getSubCategoryName());
        // The header's bookmark indicator reflects the article's read flag.
        mHeaderArticleView.setBookmarked(article.isRead());
        // Without an image, no thumbnail is set and the header keeps whatever it already showed.
        if (article.hasImage()) {
            mHeaderArticleView.setThumbnail(article.getImageUri());
        }
    }

    @Override
    public void showMenuError() {
        mProgressBar.hide();
        // Only the empty message is shown; the recycler's visibility is not changed.
        mNoContentMessage.setVisibility(View.VISIBLE);
    }

}
