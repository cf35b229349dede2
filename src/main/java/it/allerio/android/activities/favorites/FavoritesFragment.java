/*
 * Shows the user's favourite articles as a two-column grid with pull-to-refresh, an empty-state
 * message and a snackbar for network errors. The fragment is the view side of a
 * FavoritesPresenter: views are bound in onCreateView, the presenter is created in onViewCreated,
 * onResume and onRefresh ask it to load, and it answers through showFavorites, showEmptyMessage or
 * showNetworkError. Tapping a grid item reaches onArticleClick through
 * FavoritesItem.ArticleClickListener and opens the article screen.
 */
package it.allerio.android.activities.favorites;

import android.app.ActivityOptions;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.ramanet.retekalabria.R;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import app.cache.CacheManager;
import decoration.GridSpacingDecoration;
import it.allerio.android.LaCApplication;
import it.allerio.android.activities.favorites.adapter.recycler.items.FavoritesItem;
import app.model.Article;
import presenter.FavoritesPresenter;
import presenter.FavoritesPresenterImpl;
import presenter.FavoritesView;
import app.util.ArticleNavigation;

import java.util.List;

import adapters.FavoritesAdapter;

public class FavoritesFragment extends Fragment implements FavoritesView, FavoritesItem.ArticleClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.main_layout)
    View mMainLayout;

    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mContentProgressBar;

    @BindView(R.id.no_content_message)
    View mNoContentMessage;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.content_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.news_linear_layout)
    LinearLayout mFavoritesLinearLayout;

    private FavoritesPresenter presenter;

    private void setupRecyclerView() {
        // The layout manager and the spacing decoration below are both given 2 columns; change
        // them together.
        RecyclerView.LayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 2);

        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(getContext(), R.dimen.grid_spacing, 2));
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void openArticle(Article article) {
        // Scene transitions are only available from Lollipop (API 21); older devices start the
        // article screen without one, and both branches use request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity());

            startActivityForResult(ArticleNavigation.createArticleIntent(getContext(), article), 1, options.toBundle());
        } else {
            startActivityForResult(ArticleNavigation.createArticleIntent(getContext(), article), 1);
        }
    }

    private void showContent() {
        // Hiding the progress bar and revealing the container happen only while the container is
        // still GONE, so only the first call does them; every call stops the refresh spinner.
        if (mFavoritesLinearLayout.getVisibility() == View.GONE) {
            mContentProgressBar.hide();

            mFavoritesLinearLayout.setVisibility(View.VISIBLE);
            mNoContentMessage.setVisibility(View.GONE);
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_news, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onArticleClick(Article article) {
        openArticle(article);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mSwipeRefreshLayout != null) {
            // The spinner is turned on before each load and stays until showContent stops it;
            // presenter is already set because onViewCreated runs before onResume.
            mSwipeRefreshLayout.setRefreshing(true);
        }

        presenter.loadFavorites();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupRecyclerView();

        ((LaCApplication) getActivity().getApplication()).setVideoPaused(true);

        presenter = new FavoritesPresenterImpl(getContext(), this);
        // savedInstanceState is handed on to the presenter; it is null on first creation.
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public void showNetworkError(boolean error) {
        if (error) {
            // Only a true flag shows the snackbar; false does nothing.
            Snackbar.make(mMainLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showFavorites(List<Article> articles) {
        showContent();

        mNoContentMessage.setVisibility(View.GONE);
        // A new adapter is built from the whole list on every call instead of updating the
        // previous one.
        mRecyclerView.setAdapter(FavoritesAdapter.createAdapter(articles, this));
    }

    @Override
    public void showEmptyMessage() {
        showContent();

        // Detaching the adapter removes stale items before the empty message appears.
        mRecyclerView.setAdapter(null);

        mContentProgressBar.hide();

        mNoContentMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh clears the whole CacheManager cache before asking the presenter to load
        // again.
        CacheManager.getInstance(getContext()).invalidate();

        presenter.loadFavorites();
    }
}
