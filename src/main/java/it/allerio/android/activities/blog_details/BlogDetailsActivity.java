/*
 * Lists the articles of one blog subcategory as swipeable pages and opens the chosen article in
 * BlogArticleActivity. onCreate reads the subcategory from the Intent, binds the views, fills in
 * the header, creates the presenter and asks it to load pages. The BlogDetailsView callbacks
 * showPages and showError each hide the spinner. showPages installs the adapter, links the circle
 * indicator and keeps a page-number label in step with swipes, while the previous and next buttons
 * move one page at a time within bounds. A successful return from the article screen, launched
 * with request code 2, loads the pages again.
 */
package it.allerio.android.activities.blog_details;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.TransitionSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.ramanet.retekalabria.R;
import com.viewpagerindicator.CirclePageIndicator;

import adapters.PagesAdapter;
import base.BaseActivity;
import app.model.Article;
import app.model.MenuResponse;
import presenters.BlogDetailsPresenter;
import presenters.BlogDetailsPresenterImpl;
import presenters.BlogDetailsView;
import app.util.AnalyticsEvents;
import app.util.ImageUtils;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.blog_article.BlogArticleActivity;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

import java.util.List;

public class BlogDetailsActivity extends BaseActivity
        implements BlogDetailsView, PagesAdapter.OnArticleClickListener {

    @BindView(R.id.main_layout)
    View mMainLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.thumbnail_layout)
    View mThumbnailLayout;
    @BindView(R.id.blog_thumbnail)
    SimpleDraweeView mBlogThumbnail;
    @BindView(R.id.blog_name)
    TextView mBlogName;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.pager_indicator)
    CirclePageIndicator mPageIndicator;
    @BindView(R.id.page_number_indicator)
    TextView mPageNumberIndicator;
    @BindView(R.id.progress_bar)
    ContentLoadingProgressBar mProgressBar;
    @BindView(R.id.no_content_message)
    TextView mNoContentMessage;

    private MenuResponse.Subcategory subcategory;
    private BottomButtonHelper bottomButtonHelper;
    private LiveButtonHelper liveButtonHelper;
    private BlogDetailsPresenter presenter;

    /**
     * The subcategory travels as a Parcelable extra under SUBCATEGORY_KEY, the key
     * readSubcategoryFromIntent checks.
     */
    public static Intent createIntent(Context context, MenuResponse.Subcategory subcategory) {
        Intent intent = new Intent(context, BlogDetailsActivity.class);
        intent.putExtra("SUBCATEGORY_KEY", subcategory);
        return intent;
    }

    private void initViews() {
        setupToolbar();
        // The spinner shown here stays visible until showPages or showError hides it.
        mProgressBar.show();
        bottomButtonHelper = new BottomButtonHelper(this, this);
        liveButtonHelper = new LiveButtonHelper(this, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setElevation exists only from Lollipop and takes a value in pixels.
            mThumbnailLayout.setElevation(16);
        }
        mBlogName.setText(subcategory.getName());
        String thumbUrl = subcategory.getImage();
        mBlogThumbnail.setImageURI(ImageUtils.toUri(thumbUrl));
        new FooterBannerHelper(this, this);
    }

    private void readSubcategoryFromIntent() {
        if (getIntent().hasExtra("SUBCATEGORY_KEY")) {
            subcategory = getIntent().getParcelableExtra("SUBCATEGORY_KEY");
        } else {
            // A missing extra makes the activity fail in onCreate before initViews reads the
            // subcategory's name and image.
            throw new RuntimeException("You cannot use this activity without providing a blog subcategory, use getIntent() method");
        }
    }

    private void setupToolbar() {
        setActionBarToolbar(mToolbar);

        ActionBar actionBar = getActionBarCompat();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public void openArticle(Article article) {
        AnalyticsEvents.trackBlogArticleOpened(article, (LaCApplication) getApplication());
        // The blog thumbnail becomes the shared element under the name in sha_el_blog_thumbnail,
        // so a view with the same transition name on the article screen animates from it.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, mBlogThumbnail, getString(R.string.sha_el_blog_thumbnail));
        // Request code 2 is the value onActivityResult checks before reloading the pages.
        startActivityForResult(BlogArticleActivity.createIntent(this, article), 2, options.toBundle());
    }

    @Override
    public void showPages(List<Article> pages) {
        mProgressBar.hide();
        // The adapter is final so the page listener below can read its count.
        final PagesAdapter adapter = new PagesAdapter(getLayoutInflater(), pages, this);
        mViewPager.setAdapter(adapter);
        mPageIndicator.setViewPager(mViewPager);
        // The label starts on the first page: with 5 pages the format string receives 1 and 5.
        mPageNumberIndicator.setText(getString(R.string.page_number_indicator, 1, adapter.getCount()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position is zero-based, hence the + 1: swiping to position 2 of 5 pages passes 3
                // and 5.
                mPageNumberIndicator.setText(getString(R.string.page_number_indicator, position + 1, adapter.getCount()));
            }
        });
    }

    @Override
    public void showError(boolean networkError) {
        mProgressBar.hide();
        // A network error shows only a temporary Snackbar and leaves the no-content message
        // hidden; any other error reveals that message instead.
        if (networkError) {
            Snackbar.make(mMainLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
        } else {
            mNoContentMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the request-code-2 launch reloads the pages; a cancelled
        // return keeps the current ones.
        if (resultCode == RESULT_OK && requestCode == 2) {
            presenter.loadPages(subcategory);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(new ChangeBounds());
            getWindow().setSharedElementEnterTransition(transitionSet);
            getWindow().setSharedElementExitTransition(transitionSet);
        }
        setContentView(R.layout.activity_blog_details);
        readSubcategoryFromIntent();
        // Views are bound before initViews and before the presenter exists, because initViews and
        // the view callbacks use the bound fields.
        ButterKnife.bind(this);
        initViews();
        presenter = new BlogDetailsPresenterImpl(this, this);
        // The presenter receives the saved state before it is asked to load pages.
        presenter.onCreate(savedInstanceState);
        presenter.loadPages(subcategory);
        // The analytics screen name includes the subcategory's name, for example "Dettaglio
        // blogger" followed by that name.
        AnalyticsEvents.trackScreen(String.format("Dettaglio blogger %1$s", subcategory.getName()),
                (LaCApplication) getApplication());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            navigateUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick
    void onPrecButtonClick() {
        // With no adapter nothing has loaded yet, and position 0 is the first page, so in either
        // case the button does nothing.
        if (mViewPager.getAdapter() != null && mViewPager.getCurrentItem() > 0) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
        }
    }

    @OnClick
    void onSuccButtonClick() {
        // The upper bound is count - 1: with 5 pages the button moves only from positions 0 to 3,
        // so the last index, 4, is never passed.
        if (mViewPager.getAdapter() != null && mViewPager.getCurrentItem()
                < mViewPager.getAdapter().getCount(  ) - 1) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
        }
    }

}
