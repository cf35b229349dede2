/*
 * Builds the view for one blog article inside a pager. The constructor inflates the layout and
 * binds the head and scroll view. Only when the owning fragment is attached does it fill the head
 * from the article and the cached readability style, then create helpers that render the content
 * and handle sharing. Clicks on linked articles are forwarded to the hosting TabletActivity, a
 * click on the head opens the image viewer, destroyContent stops video and scrollToTop resets the
 * scroll. If the fragment was not added at construction, both helpers stay null and destroyContent
 * and onArticleHeadClick do nothing.
 */
package it.allerio.android.fragments.blogs.adapter.items;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

import app.cache.CacheManager;
import app.model.Article;
import settings.ReadabilitySettings;
import app.util.DateFormats;

import it.allerio.android.activities.tablet.TabletActivity;
import it.allerio.android.views.ArticleHead;
import it.allerio.android.views.helpers.ArticleContentHelper;
import it.allerio.android.views.helpers.ArticleShareHelper;

/**
 * Layout relative a un elemento all'interno del ViewPager usato nel contesto blog.
 * */
public class BlogFragmentPagerArticle extends FrameLayout implements ArticleContentHelper.ArticleClickListener{

    @BindView(R.id.article_head)
    ArticleHead mArticleHead;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;

    private Article article;
    private Fragment fragment;

    private ArticleContentHelper contentHelper;
    private ArticleShareHelper shareHelper;

    public BlogFragmentPagerArticle(Context context, Fragment fragment, Article article) {
        super(context);
        this.fragment = fragment;
        this.article = article;
        setupViews();
    }

    private void setupViews(){
        // Inflation must come first because ButterKnife.bind looks up the required ids among the
        // inflated children.
        inflate(getContext(), R.layout.view_blog_fragment_pager_article, this);
        ButterKnife.bind(this);

        // Reading the fragment's context is only meaningful while it is added; otherwise the head
        // stays unfilled and both helpers remain null.
        if(fragment.isAdded()){
            ReadabilitySettings readabilitySettings = CacheManager.getInstance(fragment.getContext()).getBodyTextStyle(fragment.getContext());

            // The spinner is stopped before each field is set again.
            mArticleHead.stopLoading();
            mArticleHead.setTitle(article.getSpannedTitle());
            mArticleHead.setTag(article.getSubCategoryName());
            mArticleHead.setAge(DateFormats.formatRelativeTime(getContext(), article.getPubDate()));
            mArticleHead.setThumbnail(article.getImageUri());
            // The dark flag comes from the body text style in the cache, so the head follows the
            // reader's chosen theme.
            mArticleHead.setDarkBackground(readabilitySettings.isDark());

            // This view is handed to the helper and also registered as its listener, so
            // linked-article clicks come back through onArticleClick.
            contentHelper = new ArticleContentHelper(getContext(), fragment, this);
            contentHelper.setArticle(article);
            contentHelper.setListener(this);
            contentHelper.showArticle();

            shareHelper = new ArticleShareHelper(getContext(), this, fragment);
            shareHelper.setArticle(article);
        }
    }

    @Override
    public void onArticleClick(Article article) {
        // The host activity is cast to TabletActivity, so this item works only inside that
        // activity; the isAdded check avoids a null activity.
        if(fragment.isAdded()){
            ((TabletActivity)fragment.getActivity()).showArticle(article);
        }
    }

    public void destroyContent(){
        if(contentHelper != null){
            contentHelper.stopVideo();
        }
    }

    public void scrollToTop(){
        // Scrolls smoothly back to position (0, 0), the top of the article.
        mScrollView.smoothScrollTo(0, 0);
    }

    /**
     * No id is given here; the binder attaches this handler to R.id.article_head. Does nothing
     * when setupViews left contentHelper null.
     */
    @OnClick
    public void onArticleHeadClick(){
        if(contentHelper != null){
            contentHelper.showImageViewer();
        }
    }
}
