/*
 * Runs the search screen: a toolbar holding an always-open SearchView, a two-column grid of
 * article results, a progress bar, and network-error and no-result messages. Submitting a query
 * switches the screen to its loading state and hands the text to the presenter, which is given
 * this activity as its ResultsView. The presenter reports back through showResults, showError and
 * setQuery. Presenter state travels through the saved-instance bundle, and start() reruns it after
 * a restore or when an opened article returns RESULT_OK.
 */
package it.allerio.android.activities.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HomeArticleAdapter;
import app.model.Article;
import app.util.AnalyticsEvents;
import app.util.ArticleNavigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import base.BaseActivity;

import it.allerio.android.LaCApplication;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

import java.util.List;

import keyboard.KeyboardUtils;

import decoration.GridSpacingDecoration;

import presenter.ResultsView;
import presenter.SearchPresenter;
import presenter.SearchPresenterImpl;

public class SearchActivity extends BaseActivity implements HomeArticleAdapter.OnArticleClickListener, ResultsView {
    /**
     * Marks results coming back from the article screen in onActivityResult.
     */
    private static final int EXTERNAL_ARTICLE_LINK_REQUEST_CODE = 1;

    @BindView(R.id.main_layout) View mMainLayout;
    @BindView(R.id.content_progress_bar) ContentLoadingProgressBar mContentProgressBar;
    @BindView(R.id.network_error_message) View mNetworkErrorMessage;
    @BindView(R.id.no_result_message) View mNoResultMessage;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    /**
     * Set only by the presenter through setQuery; read when the options menu is built.
     */
    private String query;
    private HomeArticleAdapter adapter;
    private SearchPresenter presenter;
    private LiveButtonHelper liveButtonHelper;
    private BottomButtonHelper bottomButtonHelper;

    /**
     * Null until onCreateOptionsMenu runs.
     */
    SearchView searchView;

    /**
     * Order matters: the layout is set before binding so the views exist, and the recycler view
     * and adapter are ready before the presenter, which receives this activity as its view, is
     * created.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        setupToolbar();
        bottomButtonHelper = new BottomButtonHelper(this, this);
        liveButtonHelper = new LiveButtonHelper(SearchActivity.this, this);
        setupRecyclerView();
        presenter = new SearchPresenterImpl(this, this);
        AnalyticsEvents.trackScreen("Cerca", (LaCApplication) getApplication());
    }

    /**
     * start() is called here only on the restore path; a fresh launch does not start the presenter
     * from onCreate.
     */
    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        presenter.restoreState(savedInstanceState);
        presenter.start();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
    }

    private void setupToolbar() {
        // The title is hidden and the up arrow shown; the arrow is handled in
        // onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    private void setupRecyclerView() {
        // Two columns: each article takes one span, so two share a row, while the bottom padding
        // item takes both and sits alone on its row.
        GridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(this, 2);
        // The bottom padding item spans the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                // The adapter is read only when layout asks for a span size, which happens after
                // it is assigned below.
                int viewType = adapter.getItemViewType(position);
                if (viewType == R.layout.adapter_item_main_bottom_padding_item) {
                    return 2;
                }
                else {
                    return 1;
                }
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // The decoration is given the same column count of 2 as the layout manager.
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(this, R.dimen.grid_spacing, 2));
        adapter = new HomeArticleAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // No reference to the helper is kept; only its constructor's work on this activity is
        // used.
        new FooterBannerHelper(this, this);
    }

    @Override public void onArticleSelected(Article article) {
        // Started for a result so that returning from the article can rerun the presenter.
        startActivityForResult(ArticleNavigation.createArticleIntent(this, article),
                EXTERNAL_ARTICLE_LINK_REQUEST_CODE);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the article request reruns the presenter; any other outcome leaves
        // the current screen as it is.
        if ((requestCode ==EXTERNAL_ARTICLE_LINK_REQUEST_CODE)&& resultCode == RESULT_OK) {
            presenter.start();
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Expanding the item opens the search field at once instead of showing only an icon.
        searchItem.expandActionView();
        searchView = (SearchView)searchItem.getActionView();

        // The query arrives through setQuery, possibly before the menu exists; false fills the
        // field without submitting a new search.
        if(query != null) {
            searchView.setQuery(query, false);
        }

        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(true);
        searchView.requestFocus();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false leaves typing to the SearchView's default handling, so no search
            // runs on each keystroke.
            @Override public boolean onQueryTextChange(String s) {
                return false;
            }

            @Override public boolean onQueryTextSubmit(String s) {
                // Submitting puts the screen into the loading state: only the progress bar stays
                // visible until the presenter answers.
                mContentProgressBar.show();
                mNetworkErrorMessage.setVisibility(View.GONE);
                mNoResultMessage.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                presenter.search(s);
                AnalyticsEvents.trackSearch((LaCApplication) getApplication());
                KeyboardUtils.hideKeyboard(SearchActivity.this, searchView);
                // True marks the submission as handled, so the SearchView skips its own default
                // submit action.
                return true;
            }
        });

        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        // Any other menu item is reported as not handled.
        return false;
    }

    /**
     * The network error message is shown whatever noResult is.
     */
    @Override public void showError(boolean noResult) {
        mContentProgressBar.hide();
        mNetworkErrorMessage.setVisibility(View.VISIBLE);
        mNoResultMessage.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override public void showResults(List<Article> articles) {
        mContentProgressBar.hide();
        mNetworkErrorMessage.setVisibility(View.GONE);
        // An empty list shows the no-result message without calling setArticles, so the adapter
        // keeps its previous articles, hidden behind the message.
        if (articles.size() > 0) {
            mNoResultMessage.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            adapter.setArticles(articles);
        }
        else {
            mRecyclerView.setVisibility(View.GONE);
            mNoResultMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only stores the query; the search field is filled from it when the menu is built.
     */
    @Override public void setQuery(String q) {
        query = q;
    }

}
