/*
 * A search screen: a SearchView sends each submitted query to a SearchPresenterImpl, which calls
 * back showResults, showError or setQuery. readArguments picks up an optional initial query.
 * setupViews then builds the presenter, the search box and a six-column article grid, and replays
 * that query. onActivityCreated restores presenter state and starts the presenter. A submit resets
 * the screen to the progress bar alone, and each callback then shows the error message, the empty
 * message or the list. Article clicks and setQuery go to the hosting TabletActivity and to a
 * SubmenuFragment found at R.id.tablet_submenu.
 */
package it.allerio.android.fragments.search;

import app.adapters.HomeArticleAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.tablet.TabletActivity;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import app.model.Article;

import java.util.List;

import base.BaseFragment;

import keyboard.KeyboardUtils;

import submenu.SubmenuFragment;

import app.util.AnalyticsEvents;
import app.util.UiHelper;

import decoration.GridSpacingDecoration;

import presenter.ResultsView;
import presenter.SearchPresenter;
import presenter.SearchPresenterImpl;

public class SearchFragment extends BaseFragment implements ResultsView, HomeArticleAdapter.OnArticleClickListener {

    /**
     * Argument key that newInstance writes and readArguments reads back.
     */
    private static final String KEY_SEARCH_QUERY = "KEY_SEARCH_QUERY";

    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mContentProgressBar;
    @BindView(R.id.network_error_message)
    View mNetworkErrorMessage;
    @BindView(R.id.no_result_message)
    View mNoResultMessage;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Read from UiHelper in setupViews; the span lookup checks it on every layout pass.
     */
    private boolean tablet = false;
    /**
     * Initial query from the arguments, or null when none was given.
     */
    private String query;
    private SearchPresenter presenter;
    private SubmenuFragment submenu;
    private HomeArticleAdapter adapter;

    public SearchFragment() {}

    public static SearchFragment newInstance(String query) {
        Bundle b = new Bundle();
        b.putString(KEY_SEARCH_QUERY, query);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    protected void setupViews(Context context) {
        tablet = UiHelper.isTablet(context);
        presenter = new SearchPresenterImpl(context, this);
        // The submenu is looked up once here; setQuery forwards every query to it.
        submenu = (SubmenuFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.tablet_submenu);

        mSearchView.setIconifiedByDefault(false);
        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.requestFocus();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Returning false leaves typing to the SearchView's default handling; only a
                // submit starts a search.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Everything but the progress bar is hidden first, so a stale list or message
                // never shows while the new search runs.
                mContentProgressBar.show();
                mNetworkErrorMessage.setVisibility(View.GONE);
                mNoResultMessage.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);

                presenter.search(query);

                AnalyticsEvents.trackSearch((LaCApplication) getActivity().getApplication());

                // The keyboard is closed after the search starts, so the results area is not
                // covered.
                KeyboardUtils.hideKeyboard(getContext(), mSearchView);
                return true;
            }
        });

        GridLayoutManager gridLayoutManager = new SmoothScrollGridLayoutManager(context, 6);
        // Six-column grid: two items per row on tablets, three on phones.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return tablet ? 3 : 2;
            }
        });

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The spacing decoration is told the same six columns as the layout manager.
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(context, R.dimen.grid_spacing, 6));

        adapter = new HomeArticleAdapter(this);
        // Display flags are set before the adapter is attached, so the first bind already uses
        // them.
        adapter.updateDisplayFlags(getContext());
        mRecyclerView.setAdapter(adapter);

        if (query != null) {
            // Passing true submits the query, so onQueryTextSubmit runs and starts a search. This
            // is why the presenter and the views must be set up above.
            mSearchView.setQuery(query, true);
        }
    }

    @Override
    protected void readArguments() {
        // The base class reads its own arguments first.
        super.readArguments();
        Bundle arguments = getArguments();
        if (arguments != null) {
            query = arguments.getString(KEY_SEARCH_QUERY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Relies on the presenter made in setupViews, which runs before any state save.
        presenter.saveState(outState);
    }

    @Override
    public void onArticleSelected(Article article) {
        openArticle(article);
    }

    private void openArticle(Article article) {
        // Once the fragment is detached getActivity() is null, so clicks are dropped.
        if (isAdded()) {
            ((TabletActivity) getActivity()).showArticle(article);
        }
    }

    @Override
    public void showError(boolean conErrore) {
        // A late callback after detach would touch views that are no longer in use, so it returns
        // early.
        if (!isAdded()) return;

        mContentProgressBar.hide();
        mNetworkErrorMessage.setVisibility(View.VISIBLE);
        mNoResultMessage.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setQuery(String query) {
        submenu.setQuery(query);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On a fresh start savedInstanceState is null, and the presenter receives it unchanged.
        presenter.restoreState(savedInstanceState);
        presenter.start();

        AnalyticsEvents.trackScreen("Cerca", (LaCApplication) getActivity().getApplication());
    }

    @Override
    public void showResults(List<Article> results) {
        // Same detach guard as showError.
        if (!isAdded()) return;

        mContentProgressBar.hide();
        mNetworkErrorMessage.setVisibility(View.GONE);

        // With one or more articles the list is shown and filled. An empty list shows the
        // no-result message instead, and the adapter keeps its previous articles.
        if (results.size() > 0) {
            mNoResultMessage.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.setArticles(results);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoResultMessage.setVisibility(View.VISIBLE);
        }
    }
}
