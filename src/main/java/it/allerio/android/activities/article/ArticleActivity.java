/*
 * Displays one article passed in the intent. onCreate reads the article, binds the views and
 * builds the helpers, and every onResume refills the collapsing head and has the content helper
 * show the body. Taps on the toolbar or head open the image viewer, clicks on linked articles
 * start a new article screen, and Up goes to the article's subcategory list. Activity results go
 * on to the content helper, and video stops in onStop.
 */
package it.allerio.android.activities.article;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.widget.NestedScrollView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.ramanet.retekalabria.R;

import app.cache.CacheManager;

import app.model.Article;
import app.model.MenuResponse;

import app.util.ArticleNavigation;
import app.util.DateFormats;

import settings.ReadabilitySettings;

import it.allerio.android.activities.category_details.CategoryDetailsActivity;
import it.allerio.android.views.ArticleHead;
import it.allerio.android.views.helpers.ArticleContentHelper;
import it.allerio.android.views.helpers.ArticleShareHelper;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

public class ArticleActivity extends BaseActivity implements ArticleContentHelper.ArticleClickListener {

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.scrollview)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.article_head)
    ArticleHead mArticleHead;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private BottomButtonHelper bottomButtonHelper;
    private ArticleContentHelper contentHelper;
    private LiveButtonHelper liveButtonHelper;
    private ArticleShareHelper shareHelper;
    private Article article;

    private void setupViews() {
        setupToolbar();
        // The head listens to app bar offset changes as the bar collapses or expands.
        mAppBarLayout.addOnOffsetChangedListener(mArticleHead);

        bottomButtonHelper = new BottomButtonHelper(this, this);
        liveButtonHelper = new LiveButtonHelper(this, this);
        contentHelper = new ArticleContentHelper(this, this);
        // The content and share helpers receive the article here, so readArticleExtra must run
        // before this.
        contentHelper.setArticle(article);
        contentHelper.setListener(this);
        shareHelper = new ArticleShareHelper(this, this);
        shareHelper.setArticle(article);
        FooterBannerHelper footerBannerHelper = new FooterBannerHelper(this, this);
    }

    private void readArticleExtra() {
        // A missing extra fails at once with an exception instead of showing an empty screen.
        if (!getIntent().hasExtra("ARTICLE_KEY")) {
            throw new RuntimeException("You cannot use this activity without providing an " +
                    "article, use getIntent() method");
        }
        article = getIntent().getParcelableExtra("ARTICLE_KEY");
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            // The toolbar shows only the Up arrow, with no title and no home icon.
            bar.setDisplayShowTitleEnabled(false);
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowHomeEnabled(false);
        }
    }

    private void bindArticleHead() {
        ReadabilitySettings settings = CacheManager.getInstance(this).getBodyTextStyle(this);
        // The head is rebound on every resume, so its spinner is stopped and every field set again.
        // Readability settings such as the dark background may have changed while another screen
        // was shown.
        mArticleHead.stopLoading();
        mArticleHead.setTitle(article.getSpannedTitle());
        mArticleHead.setTag(article.getSubCategoryName());
        mArticleHead.setAge(DateFormats.formatRelativeTime(this, article.getPubDate()));
        mArticleHead.setThumbnail(article.getImageUri());
        mArticleHead.setDarkBackground(settings.isDark());

        contentHelper.showArticle();
    }

    @Override
    public void onArticleClick(Article article) {
        // Each linked article opens as a new activity, using the intent from the navigation
        // helper.
        startActivity(ArticleNavigation.createArticleIntent(this, article));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go on to the content helper after the base class has seen them.
        contentHelper.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.toolbar, R.id.article_head})
    public void onArticleHeadClick() {
        contentHelper.showImageViewer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Explode transitions need API 21, so older devices keep the default animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        // The layout is set before binding, and the article is read before setupViews passes it to
        // the helpers.
        setContentView(R.layout.activity_article);
        readArticleExtra();
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up builds the category intent from the article's subcategory name and id.
                // CLEAR_TOP with SINGLE_TOP reuses a category screen that is already on the back
                // stack instead of stacking a new one.
                MenuResponse.Subcategory subcategory = new MenuResponse.Subcategory(article.getSubCategoryName(),
                        article.getSubCategoryId());

                Intent intent = CategoryDetailsActivity.createIntent(this, subcategory);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                NavUtils.navigateUpTo(this, intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindArticleHead();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers a stop that comes before setupViews has assigned contentHelper.
        if (contentHelper != null) {
            contentHelper.stopVideo();
        }
    }
}
