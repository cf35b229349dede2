/*
 * Lists favorite articles in a two-column grid and keeps three states in step: loading (progress
 * bar and refresh spinner), content, and the empty message. onActivityCreated creates the
 * presenter, and onResume then asks it to load favorites. The presenter answers through
 * showFavorites, showEmptyMessage or showNetworkError. A pull to refresh invalidates the
 * CacheManager cache before loading again, and tapping an item hands the article to the hosting
 * TabletActivity.
 */
package it.allerio.android.fragments.favorites;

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
import com.ramanet.retekalabria.R;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import it.allerio.android.activities.favorites.adapter.recycler.items.FavoritesItem;
import it.allerio.android.activities.tablet.TabletActivity;

import app.cache.CacheManager;
import app.model.Article;
import app.util.UiHelper;

import java.util.List;

import base.BaseFragment;

import presenter.FavoritesPresenter;
import presenter.FavoritesPresenterImpl;
import presenter.FavoritesView;

import adapters.FavoritesAdapter;

import decoration.GridSpacingDecoration;

/**
 * Favorites list in a two-column grid. It works only inside a TabletActivity, which onActivityCreated enforces.
 */
public class FavoritesFragment extends BaseFragment implements
        FavoritesView,
        FavoritesItem.ArticleClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.content)
    View mContentLayout;
    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mContentProgressBar;
    @BindView(R.id.no_content_message)
    TextView mNoContentMessage;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.content_recyclerview)
    RecyclerView mRecyclerView;

    private FavoritesPresenter presenter;
    private FavoritesAdapter adapter;

    private boolean isPortrait;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_favorites, parent, false);
    }

    @Override
    protected void onAttachContext(Context context) {
        isPortrait = UiHelper.isPortrait(context);

        // The span count 2 here and the 2 given to GridSpacingDecoration must agree, so the
        // spacing is computed for the same number of columns the layout manager draws.
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(context, 2);
        // Fixed size is off because each load replaces the whole adapter, so the list's extent can
        // change with the item count.
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(context, R.dimen.grid_spacing, 2));
        // The fragment itself is the refresh listener, so a pull gesture ends up in onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onArticleClick(Article article) {
        ((TabletActivity) getActivity()).showArticle(article);
    }

    @Override
    public void onRefresh() {
        // The cache is invalidated first, so the reload is not served from it.
        CacheManager.getInstance(getContext()).invalidate();
        presenter.loadFavorites();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner runs while the presenter loads. showContent or showEmptyMessage turns it off
        // again.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }

        presenter.loadFavorites();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The progress bar is shown on every start and is hidden by showContent or
        // showEmptyMessage once a result arrives.
        mContentProgressBar.show();
    }

    @Override
    public void showNetworkError(boolean offline) {
        // An error while online shows nothing, and the loading indicators stay as they were.
        if (offline) {
            Snackbar.make(mContentLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showFavorites(List<Article> articles) {
        if (mRecyclerView != null) {
            // Each result builds a new adapter from the full list rather than updating the old
            // one, so every load replaces all the grid's items.
            adapter = FavoritesAdapter.createAdapter(articles, this);
            mRecyclerView.setAdapter(adapter);
            showContent();
        }
    }

    private void showContent() {
        // The container is GONE only after showEmptyMessage. Otherwise its visibility and the
        // message are left unchanged.
        if (mContentLayout != null && mContentLayout.getVisibility() == View.GONE) {
            mContentLayout.setVisibility(View.VISIBLE);
            mNoContentMessage.setVisibility(View.GONE);
        }

        if (mContentProgressBar != null) {
            mContentProgressBar.hide();
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The check runs before the presenter is created, so a wrong host fails at once instead of
        // on the first article click.
        if (!(getActivity() instanceof TabletActivity)) {
            throw new RuntimeException("This fragment could be used only inside a TabletActivity");
        }

        // The presenter is created here, so onResume needs onActivityCreated to have run first.
        presenter = new FavoritesPresenterImpl(getActivity(), this);
        // On a first start savedInstanceState is null, and it is passed to the presenter as it is.
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public void showEmptyMessage() {
        // Nothing to show once the views are unbound. The list is hidden, so showContent brings it
        // back and hides the message.
        if (mSwipeRefreshLayout == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);

        // The progress bar is hidden here as in showContent, so neither outcome leaves a loading
        // indicator visible.
        mContentProgressBar.hide();
        mContentLayout.setVisibility(View.GONE);
        mNoContentMessage.setVisibility(View.VISIBLE);
    }
}
