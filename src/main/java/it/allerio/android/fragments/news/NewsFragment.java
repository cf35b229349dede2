/*
 * Shows a list of articles supplied by a NewsPresenter in a tablet activity, with pull-to-refresh.
 * initView sets up a one-column grid layout manager, spacing and the refresh listener.
 * onActivityCreated rejects hosts other than TabletActivity and creates the presenter. The
 * presenter reports back through showNews or showEmpty, which replace the progress bar with the
 * list or the empty message and stop the refresh spinner. A pull clears the cache and asks the
 * presenter to load again. Article clicks are forwarded to the hosting TabletActivity.
 */
package it.allerio.android.fragments.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import it.allerio.android.activities.news.adapter.recycler.items.NewsItem;
import it.allerio.android.activities.tablet.TabletActivity;

import java.util.List;

import app.cache.CacheManager;

import app.model.Article;

import app.favorites.NewsPresenter;

import app.favorites.NewsView;

import app.util.UiHelper;

import base.BaseFragment;

import app.adapter.NewsAdapter;

import decoration.GridSpacingDecoration;

import com.ramanet.retekalabria.R;

public class NewsFragment extends
        BaseFragment
        implements
        NewsView,
        NewsItem.ArticleClickListener,
        SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.content)
    View mContentLayout;

    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mProgressBar;

    @BindView(R.id.no_content_message)
    TextView mNoContentMessage;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.content_recyclerview)
    RecyclerView mRecyclerView;

    private NewsPresenter presenter;
    private boolean isPortrait;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    protected void initView(Context context) {
        isPortrait = UiHelper.isPortrait(context);
        // A span count of 1 gives a single column.
        SmoothScrollGridLayoutManager layoutManager = new
                SmoothScrollGridLayoutManager(context, 1);

        // Passing false lets the list re-measure itself when its contents change size.
        mRecyclerView.setHasFixedSize(false);

        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addItemDecoration(new GridSpacingDecoration(
                context, R.dimen.grid_spacing, 2));


        // Registers this fragment, so a pull gesture calls onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public
    void showEmpty() {
        // Stops the spinners and shows the empty message, unless a list is already shown.
        if (mContentLayout != null && mContentLayout.getVisibility() == View.GONE) {
            mProgressBar.hide();
            mNoContentMessage.setVisibility(View.VISIBLE);
        }
        // The null check keeps the call safe after the bound views have been released.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    private NewsAdapter adapter;

    @Override
    public void showNews(List<Article> favorites) {
        if(mRecyclerView != null) {
            // Each call builds a new adapter and replaces the old one, instead of updating the
            // existing list.
            adapter = NewsAdapter.createAdapter(favorites, this);
            mRecyclerView.setAdapter(adapter);

            showContent();
        }
    }

    private void showContent() {
        if(mContentLayout != null) {
            // The switch happens only while the content is still hidden, so later calls leave
            // visibility alone and just stop the spinner.
            if (mContentLayout.getVisibility() == View.GONE) {
                mProgressBar.hide();
                mContentLayout.setVisibility(View.VISIBLE);
                mNoContentMessage.setVisibility(View.GONE);
            }
        }
        if(mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The progress bar is shown on every start and hidden by showNews or showEmpty, but only
        // while the content is still GONE.
        mProgressBar.show();
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        if (isConnected) {
            Snackbar.make(mContentLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fails at once because onArticleClick casts the activity to TabletActivity.
        if(!(getActivity() instanceof TabletActivity))
            throw new RuntimeException("This fragment could be used only inside a TabletActivity");

        presenter = new NewsPresenter(getActivity(), this);
        // Android passes null here on a first creation, and the saved Bundle when the fragment is
        // recreated.
        presenter.onRestoreState(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // The cache is invalidated first, so that happens before the presenter's reload starts.
        CacheManager.getInstance(getContext()).invalidate();
        presenter.loadData();
    }

    @Override
    public void onArticleClick(Article article) {
        ((TabletActivity)getActivity()).showArticle(article);
    }
}
