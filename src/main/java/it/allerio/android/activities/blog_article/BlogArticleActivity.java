/*
 * Shows one blog article that the launching Intent passes in. onCreate sets the shared-element
 * transitions, inflates the layout, binds the views and reads the article, throwing if it is
 * absent. It then builds the helpers, which need both the bound views and the article. The head
 * and the content are filled in onResume, so they are refreshed each time the screen comes back to
 * the foreground. A head click opens the image viewer, a linked-article click starts the screen
 * that ArticleNavigation picks, and activity results and stopping video are passed to the content
 * helper.
 */
package it.allerio.android.activities.blog_article;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.TransitionSet;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

import base.BaseActivity;
import app.cache.CacheManager;
import app.model.Article;
import settings.ReadabilitySettings;
import app.util.ArticleNavigation;
import app.util.DateFormats;
import app.util.ImageUtils;

import it.allerio.android.views.BlogHead;
import it.allerio.android.views.helpers.ArticleContentHelper;
import it.allerio.android.views.helpers.ArticleShareHelper;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

public class BlogArticleActivity extends BaseActivity
        implements ArticleContentHelper.ArticleClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.article_head)
    BlogHead mArticleHead;
    @BindView(R.id.blog_thumbnail)
    SimpleDraweeView mBlogThumbnail;
    @BindView(R.id.blog_name)
    TextView mBlogName;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;

    private Article article;
    private BottomButtonHelper bottomButtonHelper;
    private LiveButtonHelper liveButtonHelper;
    private ArticleContentHelper contentHelper;
    private ArticleShareHelper shareHelper;

    /**
     * The article travels as a Parcelable extra under ARTICLE_KEY, the same key
     * readArticleFromIntent checks.
     */
    public static Intent createIntent(Context context, Article article) {
        Intent intent = new Intent(context, BlogArticleActivity.class);
        intent.putExtra("ARTICLE_KEY", article);
        return intent;
    }

    /**
     * Uses the article and the bound views, so it must run after both ButterKnife.bind and
     * readArticleFromIntent. The blog thumbnail comes from the cached image for the article's
     * subcategory id, not from the article itself.
     */
    private void initViews() {
        setupToolbar();
        bottomButtonHelper = new BottomButtonHelper(this, this);
        liveButtonHelper = new LiveButtonHelper(this, this);
        contentHelper = new ArticleContentHelper(this, this);
        contentHelper.setArticle(article);
        contentHelper.setListener(this);
        shareHelper = new ArticleShareHelper(this, this);
        shareHelper.setArticle(article);
        mBlogName.setText(article.getSubCategoryName());
        String thumbUrl = CacheManager.getInstance(this).findSubcategoryImage(article.getSubCategoryId());
        mBlogThumbnail.setImageURI(ImageUtils.toUri(thumbUrl));
        // The footer banner helper is created without keeping a reference to it.
        new FooterBannerHelper(this, this);
    }

    /**
     * A missing extra makes the activity fail during onCreate instead of leaving article null for
     * initViews and onResume.
     */
    private void readArticleFromIntent() {
        if (getIntent().hasExtra("ARTICLE_KEY")) {
            article = getIntent().getParcelableExtra("ARTICLE_KEY");
        } else {
            throw new RuntimeException("You cannot use this activity without providing an article, use getIntent() method");
        }
    }

    /**
     * The title is hidden and the up arrow is shown; pressing the arrow reaches
     * onOptionsItemSelected as android.R.id.home.
     */
    private void setupToolbar() {
        setActionBarToolbar(mToolbar);

        ActionBar actionBar = getActionBarCompat();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    // Fills the article head and shows the article content
    private void updateArticleHead() {
        ReadabilitySettings readabilitySettings = CacheManager.getInstance(this).getBodyTextStyle(this);
        // The head's loading state is stopped before its title, age and thumbnail are filled in.
        mArticleHead.stopLoading();
        mArticleHead.setTitle(article.getSpannedTitle());
        mArticleHead.setAge(DateFormats.formatRelativeTime(this, article.getPubDate()));
        // The thumbnail is set only when the article has an image; otherwise the head keeps
        // whatever it showed before.
        if (article.hasImage()) {
            mArticleHead.setThumbnail(article.getImageUri());
        }
        // The dark setting comes from the cached readability style, so the head's background
        // matches the body text style.
        mArticleHead.setDarkBackground(readabilitySettings.isDark());
        contentHelper.showArticle();
    }

    @Override
    public void onArticleClick(Article article) {
        startActivity(ArticleNavigation.createArticleIntent(this, article));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded after super, so the content helper sees every result this
        // activity receives.
        contentHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The generated view binder connects this method to clicks on the article head view.
     */
    @OnClick
    public void onArticleHeadClick() {
        contentHelper.showImageViewer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared-element window transitions exist only from Lollipop; ChangeBounds animates the
        // position and size of the shared views when entering and leaving.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(new ChangeBounds());
            getWindow().setSharedElementEnterTransition(transitionSet);
            getWindow().setSharedElementExitTransition(transitionSet);
        }
        setContentView(R.layout.activity_blog_article);
        // Views are bound and the article is read before initViews, which needs both.
        ButterKnife.bind(this);
        readArticleFromIntent();
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled here and returns true, so the superclass does not handle it as well.
        if(item.getItemId() == android.R.id.home) {
            navigateUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only after creation, so the head and content are redrawn
        // each time.
        updateArticleHead();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // contentHelper is null only if onCreate stopped before initViews, for example when the
        // article extra was missing.
        if (contentHelper != null)
            contentHelper.stopVideo();
    }

}
