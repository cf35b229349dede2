/*
 * A pager page that shows a list of video articles in a two-column grid with pull-to-refresh. The
 * constructor inflates the layout and binds the views before anything else touches them.
 * setVideoTgs builds a new ArticleAdapter on each call and hands it to the recycler. Clicks coming
 * back from that adapter are forwarded to whatever listener was set. A swipe does not reload
 * anything locally; it asks the PagerListener to reload.
 */
package it.allerio.android.activities.videotg.adapter.pager.items;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.ArticleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import decoration.GridSpacingDecoration;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import it.allerio.android.views.helpers.BottomButtonHelper;

import java.util.List;

import listeners.Reloadable;

import app.model.Article;

import pager.CategoryPagerAdapter.PagerListener;

public class VideoTgPage extends FrameLayout implements Reloadable, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ArticleAdapter adapter;
    private List<Article> videoTgs;
    private Reloadable articleClickListener;
    private PagerListener pagerListener;

    public VideoTgPage(Context context, PagerListener pagerListener) {

        super(context);

        // pagerListener is stored after setupView; onRefresh reads it only when the user swipes,
        // which happens after construction.
        setupView();

        this.pagerListener = pagerListener;

    }

    private void setupView() {

        inflate(getContext(), R.layout.videotg_list_page, this);
        ButterKnife.bind(this);

        // The same column count, 2, is given to the layout manager and to the spacing decoration.
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 2);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(getContext(), R.dimen.grid_spacing, 2));

        mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onArticleClick(Article article) {
        // The page passes itself to ArticleAdapter.create, so article clicks arrive here and are
        // dropped while no listener is set.
        if (articleClickListener != null)
            articleClickListener.onArticleClick(article);
    }

    public void setBottomButtonHelper(BottomButtonHelper bottomButtonHelper) {

        bottomButtonHelper.attachScrollListener(mRecyclerView, true);

    }

    public void setOnArticleClickListener(Reloadable articleClickListener) {
        this.articleClickListener = articleClickListener;
    }

    public void setVideoTgs(List<Article> videoTgs) {

        this.videoTgs = videoTgs;
        // Each call discards the previous adapter and builds a new one from the list, with this
        // page as its click listener.
        this.adapter = ArticleAdapter.create(videoTgs, this, true);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onRefresh() {
        // A page built with a null PagerListener throws NullPointerException here on the first
        // swipe.
        pagerListener.onReloadRequested();
    }
}
