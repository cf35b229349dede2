/*
 * FrameLayout header that declares the content, progress bar, pager and indicator fields its
 * binder fills by the blogs header ids. It stores a HeaderClickListener passed to its setter. It
 * acts as an AppBarLayout offset listener and as a HeaderClickListener itself.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import listeners.HeaderClickListener;
import app.model.Article;

public class BlogsHeaderPager extends FrameLayout
        implements AppBarLayout.OnOffsetChangedListener, HeaderClickListener {

    /**
     * Ids are written with the full R class name because this file does not import R.
     */
    @BindView(com.ramanet.retekalabria.R.id.blogs_header_content)
    View mContent;

    @BindView(com.ramanet.retekalabria.R.id.blogs_header_content_progress_bar)
    ContentLoadingProgressBar mProgressBar;

    @BindView(com.ramanet.retekalabria.R.id.pager)
    ViewPager mArticlesViewPager;

    @BindView(com.ramanet.retekalabria.R.id.pager_indicator)
    CirclePageIndicator mArticlesPagerIndicator;

    /**
     * Null until setHeaderClickListener is called.
     */
    private HeaderClickListener headerClickListener;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        throw null;
    }

    public void setArticleList(List<Article> articleList) {
        throw null;
    }

    public void setHeaderClickListener(HeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    protected BlogsHeaderPager() {
        super(null);
    }
}
