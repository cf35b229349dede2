/*
 * Shows a pull-to-refresh list of news articles, fed by a NewsPresenter that reports back through
 * the NewsView callbacks. onCreateView inflates and binds the layout. onViewCreated configures the
 * list, creates the presenter and hands it any saved state, and the presenter then calls showNews,
 * showEmpty or onConnectionChanged. A swipe clears the cache and asks for fresh data. A tapped
 * row, reported through NewsItem.ArticleClickListener, opens the article screen.
 */
package it.allerio.android.activities.news;

import android.app.ActivityOptions;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.news.adapter.recycler.items.NewsItem;

import java.util.List;

import app.model.Article;

import app.favorites.NewsLifecycle;
import app.favorites.NewsPresenter;
import app.favorites.NewsView;

import app.cache.CacheManager;

import app.util.ArticleNavigation;

import app.adapter.NewsAdapter;

public class NewsFragment extends Fragment implements NewsView, NewsItem.ArticleClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = NewsFragment.class.getSimpleName();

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
    LinearLayout mNewsLinearLayout;

    /**
     * Created in onViewCreated, and onRefresh assumes it already exists.
     */
    private NewsLifecycle presenter;

    private void setupRecyclerView() {
        SmoothScrollLinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(getContext());
        // setHasFixedSize(false) lets the list re-measure itself when the adapter's contents
        // change.
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void openArticle(final Article article) {
        // Scene transitions need API 21. Older devices get the same intent with request code 1 but
        // no animation bundle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivityForResult(
                    ArticleNavigation.createArticleIntent(getContext(), article),
                    1,
                    ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
        } else {
            startActivityForResult(
                    ArticleNavigation.createArticleIntent(getContext(), article),
                    1);

        }
    }

    private void showNewsContent() {
        // The swap from spinner to list happens only once. Later reloads find the list already
        // visible and only stop the refresh indicator.
        if (mNewsLinearLayout.getVisibility() == View.GONE) {
            mContentProgressBar.hide();
            mNewsLinearLayout.setVisibility(View.VISIBLE);
            mNoContentMessage.setVisibility(View.GONE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showNoContentMessage() {
        // The no-content message appears only while the list is still hidden. Either way a
        // pull-to-refresh has ended.
        if (mNewsLinearLayout.getVisibility() == View.GONE) {
            mContentProgressBar.hide();
            mNoContentMessage.setVisibility(View.VISIBLE);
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
    public void showNews(List<Article> data) {
        // Logs the whole list on each delivery, then installs a new adapter instead of updating
        // the old one, so every load rebuilds all rows.
        Log.d(TAG , data.toString());
        showNewsContent();
        mRecyclerView.setAdapter(NewsAdapter.createAdapter(data, this));
    }

    @Override
    public void showEmpty() {
        showNoContentMessage();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupRecyclerView();
        ((LaCApplication) getActivity().getApplication()).setVideoPaused(true);
        presenter = new NewsPresenter(getContext(), this);
        // Restore saved state
        presenter.onRestoreState(savedInstanceState);
    }

    @Override
    public void onConnectionChanged(boolean connectionLost) {
        // Only a lost connection is reported; regaining it shows nothing.
        if (connectionLost) {
            Snackbar.make(mMainLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRefresh() {
        // Clears the shared cache before asking the presenter to load, so a pull-to-refresh starts
        // from an emptied cache.
        CacheManager.getInstance(getContext()).invalidate();
        presenter.loadData();
    }

    @Override
    public void onArticleClick(Article article) {
        openArticle(article);
    }
}
