/*
 * Shows one article passed in through the launch intent: a header with its upper-cased tag, title
 * and date, the body rendered by ArticleContentHelper, a share and bookmark popup, and
 * up-navigation to the article's category. onCreate must read the article before binding views and
 * building helpers, because initViews hands the article to the helpers and fills the header from
 * it. The body is redrawn by refreshContent on every onResume. The content helper also receives
 * activity results, and its video is stopped in onStop.
 */
package it.allerio.android.activities.video_article;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.widget.NestedScrollView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cache.CacheManager;

import com.ramanet.retekalabria.R;

import it.allerio.android.activities.category_details.CategoryDetailsActivity;
import it.allerio.android.views.helpers.ArticleContentHelper;
import it.allerio.android.views.helpers.ArticleShareHelper;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

import app.model.Article;
import app.model.MenuResponse;

import app.util.ArticleNavigation;
import app.util.DateFormats;

public class VideoArticleActivity extends BaseActivity implements ArticleContentHelper.ArticleClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.scrollview)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tag_textview)
    TextView mTagTextView;
    @BindView(R.id.title_textview)
    TextView mTitleTextView;
    @BindView(R.id.age_textview)
    TextView mAgeTextView;
    private Article article;

    private ArticleContentHelper contentHelper;
    private ArticleShareHelper shareHelper;
    private BottomButtonHelper bottomButtonHelper;
    private LiveButtonHelper liveButtonHelper;

    @Override
    public void onArticleClick(Article article) {
        // Called by the content helper when a linked article is tapped, and opens that article in
        // its own screen.
        startActivity(ArticleNavigation.createArticleIntent(this, article));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        contentHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Window enter and exit transition calls exist only from API 21, so older devices skip
        // the Explode animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        setContentView(R.layout.activity_video_article);
        // Must come before bind and initViews, since both the helpers and setupTagTitleAndAge read
        // the article field.
        loadArticleFromIntent();
        // Bind only after setContentView, so the ids are found in the inflated layout.
        ButterKnife.bind(this);
        initViews();
    }

    @OnClick(R.id.share_toolbar_button)
    void onMoreClick(ImageButton moreButton) {
        PopupMenu popupMenu = new PopupMenu(moreButton.getContext(), moreButton);
        popupMenu.inflate(R.menu.share_menu_tablet);
        // Menu item clicks are handled by shareHelper, which initViews gave the same article.
        popupMenu.setOnMenuItemClickListener(shareHelper);
        // Exactly one bookmark group is visible, chosen by isRead(). For example, isRead() true
        // hides the add group and shows the remove group.
        popupMenu.getMenu().setGroupVisible(R.id.bookmark_add_group, !article.isRead());
        popupMenu.getMenu().setGroupVisible(R.id.bookmark_remove_group, article.isRead());
        popupMenu.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Builds the parent screen from the article's category name and id. CLEAR_TOP with
                // SINGLE_TOP reuses an existing instance of that screen in the back stack instead
                // of stacking a new one on top.
                Intent intent = CategoryDetailsActivity.createIntent(this, new MenuResponse.Subcategory(article.getCategoryName(), article.getCategoryId()));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                NavUtils.navigateUpTo(this, intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so contentHelper already
        // exists here.
        refreshContent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Guards against a stop arriving before initViews has created the helper.
        if (contentHelper != null) {
            contentHelper.stopVideo();
        }
    }

    private void initViews() {
        setupToolbar();
        // Each helper gets this activity twice: once as its context and once as its host.
        bottomButtonHelper = new BottomButtonHelper(this, this);
        liveButtonHelper = new LiveButtonHelper(this, this);
        contentHelper = new ArticleContentHelper(this, this);
        contentHelper.setArticle(article);
        contentHelper.setListener(this);
        shareHelper = new ArticleShareHelper(this, this);
        shareHelper.setArticle(article);
        setupTagTitleAndAge();
        // The footer banner helper is not kept in a field; it is only constructed.
        new FooterBannerHelper(this, this);
    }

    private void setupTagTitleAndAge() {
        // The tag and the formatted date are shown upper-cased, while the title keeps the spans
        // from getSpannedTitle.
        mTagTextView.setText(article.getSubCategoryName().toUpperCase());

        mTitleTextView.setText(article.getSpannedTitle());

        mAgeTextView.setText(DateFormats.formatDateTime(article.getPubDate()).toUpperCase());
    }

    private void loadArticleFromIntent() {
        // The activity cannot run without the article extra, so a missing extra fails fast here,
        // before any view is set up.
        if (!getIntent().hasExtra("ARTICLE_KEY")) {
            throw new RuntimeException("You cannot use this activity without providing an article, use getIntent() method");
        }
        article = getIntent().getParcelableExtra("ARTICLE_KEY");
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar can return null, hence the check. When it exists, the title and home
        // icon are hidden and only the up arrow is shown.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    private void refreshContent() {
        CacheManager.getInstance(this).getBodyTextStyle(this);
        contentHelper.showArticle();
    }
}
