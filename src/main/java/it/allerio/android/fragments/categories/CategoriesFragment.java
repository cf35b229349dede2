/*
 * Shows a news category's articles in a six-column grid inside a TabletActivity, loaded through a
 * section presenter. The category arrives as a parcelable argument. onActivityCreated builds the
 * grid and adapter and applies any filter asked for earlier; onResume creates a new presenter,
 * empties the list and asks it to reload. The presenter answers through showArticles,
 * showSubcategoryArticles, showEmpty and showError, which switch between progress bar, list and
 * empty message. Filter requests (video, articles, all) go straight to the adapter, or wait in
 * pendingSearchText until it exists. A swipe refresh invalidates the cache and reloads the
 * subcategory.
 */
package it.allerio.android.fragments.categories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.ramanet.retekalabria.R;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.category_details.helpers.FilterMenuHelper;
import it.allerio.android.activities.tablet.TabletActivity;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;
import app.cache.CacheManager;
import app.category.CategoryAdapter;
import decoration.GridSpacingDecoration;
import app.logging.Logger;
import app.model.Article;
import app.model.MenuResponse;
import app.news.SectionPresenter;
import app.news.SectionPresenterImpl;
import app.news.SectionView;
import app.util.AnalyticsEvents;
import app.util.UiHelper;

public class CategoriesFragment extends BaseFragment implements SectionView, CategoryAdapter.ArticleClickListener, FilterMenuHelper.FilterListener, SwipeRefreshLayout.OnRefreshListener{

    private boolean isPortrait = false;

    @BindView(R.id.main_layout)
    View mMainLayout;
    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mContentProgressBar;
    @BindView(R.id.no_content_message)
    View mNoContentMessage;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    //mRecyclerView adapter
    private CategoryAdapter adapter;

    //Stringa di ricerca da applicare a adapter quando quest'ultimo non e' ancora pronto
    private String pendingSearchText = null;

    //Tiene traccia di quale section si sta mostrando a schermo
    private MenuResponse.Subcategory category;

    //Presenter per (ri)popolare adapter
    private SectionPresenter presenter;

    /**
     * The key written here is the one onReadArguments reads back, so both must stay identical.
     */
    public static CategoriesFragment newInstance(MenuResponse.Subcategory category){
        Bundle args = new Bundle();
        args.putParcelable("KEY_CATEGORY", category);
        CategoriesFragment categoriesFragment = new CategoriesFragment();
        categoriesFragment.setArguments(args);
        return categoriesFragment;
    }

    /**
     * Puts the screen back into its loading state, empties the adapter and starts a reload by
     * restoring the presenter with no saved state. It relies on adapter from onActivityCreated and
     * presenter from onResume.
     */
    private void refreshContent(){
        mContentProgressBar.show();
        mNoContentMessage.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        // Removes every item: with 12 items this removes the range starting at 0 with count 12.
        adapter.removeRange(0, adapter.getItemCount());
        presenter.restoreState(null, category);
    }

    private void openArticleTablet(Article article){
        if(isAdded()){
            ((TabletActivity)getActivity()).showArticle(article);
        }
    }

    /**
     * Visibility changes only while the list is still hidden, which is the first result after a
     * refresh. Later results just stop the swipe spinner. The null check covers callbacks arriving
     * after the views were unbound.
     */
    private void showContent(){
        if(mRecyclerView != null && mRecyclerView.getVisibility() == View.GONE){
            mContentProgressBar.hide();
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoContentMessage.setVisibility(View.GONE);
        }
        if(isAdded()){
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * If the list is already visible, it is left alone, so a later empty or failed load does not
     * hide content already shown.
     */
    private void showEmptyMessage(){
        if(mRecyclerView != null && mRecyclerView.getVisibility() == View.GONE){
            mContentProgressBar.hide();
            mNoContentMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onAttachContext(Context context) {
        // isPortrait sets the span of article items in the grid: 3 or 2 of 6 columns.
        isPortrait = UiHelper.isPortrait(context);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onReadArguments() {
        super.onReadArguments();
        Bundle arguments = getArguments();
        if(arguments != null){
            // Without arguments category stays null, and the analytics call in onActivityCreated
            // dereferences it, so the fragment should be created through newInstance.
            category = arguments.getParcelable("KEY_CATEGORY");
        }
    }

    public MenuResponse.Subcategory getCategory() {
        return category;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_category, parent, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new presenter is built on every resume, tied to the current activity, before
        // refreshContent uses it.
        presenter = new SectionPresenterImpl(getActivity(), this);
        refreshContent();
    }

    @Override
    public void showArticles(List<Article> articles) {
        // An empty list shows the no-content message instead of touching the adapter.
        if(articles.size() > 0){
            showContent();

            // The first article is removed from the caller's list and becomes the header. With 10
            // articles, 1 goes to the header and the other 9 are filtered below.
            final Article headArticle = articles.remove(0);
            adapter.setHeader(headArticle);

            //Inizializza la lista che conterra' gli articoli NON Video e NON Blog
            final List<Article> mainArticles = new ArrayList<>();

            //Aggiungi gli articoli NON Video e NON Blog a mainArticles
            for(Article article : articles){
                // Both tg and blog articles are skipped. For example, 9 remaining articles with 2
                // tg and 1 blog leave 6 for the grid.
                if(!article.isTg() && !article.isBlog()){
                    mainArticles.add(article);
                }
            }

            adapter.setArticles(mainArticles);
        } else{
            showEmptyMessage();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Se il Fragment non e' stato inizializzato da una TabletActivity sollevare un'eccezione
        if(!(getActivity() instanceof TabletActivity)){
            // This check runs before any setup, so the later TabletActivity casts in this class
            // can rely on it.
            throw new RuntimeException("This fragment could be used only inside a TabletActivity");
        }

        // Six-column grid. Head, bottom padding and video pager take the full row. Article items
        // take 3 columns (two per row) when isPortrait, otherwise 2 (three per row). Anything else
        // takes 1.
        GridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // adapter is read when the grid lays out, which happens only after setAdapter
                // below has assigned it.
                switch (adapter.getItemViewType(position)){
                    case R.layout.adapter_item_cat_article_head:
                    case R.layout.adapter_item_main_bottom_padding_item:
                    case R.layout.adapter_item_cat_video_viewpager:
                        return 6;
                    case R.layout.adapter_item_cat_det_article_item:
                        return isPortrait ? 3 : 2;
                    default:
                        return 1;
                }
            }
        });
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The decoration is given the same column count as the layout manager; the two must match
        // for the spacing to line up.
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(getContext(), R.dimen.grid_spacing, 6));
        adapter = new CategoryAdapter(this);
        adapter.updateDisplayFlags(getContext());
        mRecyclerView.setAdapter(adapter);

        // Applies a filter requested before the adapter existed. Each postponed request overwrites
        // the last, so only the latest one is applied.
        if(pendingSearchText != null){
            Logger.log("Applying mPendingSearchText to list: %1$s", pendingSearchText);
            adapter.setFilter(pendingSearchText);
            adapter.refreshItems();
        }

        ((TabletActivity)getActivity()).updateSubmenu();

        // The screen name carries the category name, so category must be set by this point.
        AnalyticsEvents.trackScreen(
                String.format("Dettaglio categoria news %1$s",
                        getCategory().getName()),
                ((LaCApplication)getActivity().getApplication())
        );
    }

    @Override
    public void openArticle(Article article) {
        openArticleTablet(article);
    }

    @Override
    public void showError() {
        showEmptyMessage();
    }

    @Override
    public void showEmpty() {
        showEmptyMessage();
    }

    @Override
    public void showVideos() {
        if(adapter != null){
            // The adapter interprets the filter keys "VIDEO", "ARTICLES" and "ALL", which are
            // shared by these three methods and the postponed path.
            adapter.setFilter("VIDEO");
            adapter.refreshItems();
        } else{
            pendingSearchText = "VIDEO";
            Logger.log("Postpone filtering for: %1$s", pendingSearchText);
        }
    }

    @Override
    public void showArticles() {
        if(adapter != null){
            adapter.setFilter("ARTICLES");
            adapter.refreshItems();
        } else{
            pendingSearchText = "ARTICLES";
            Logger.log("Postpone filtering for: %1$s", pendingSearchText);
        }
    }

    @Override
    public void showAll() {
        if(adapter != null){
            adapter.setFilter("ALL");
            adapter.refreshItems();
        } else{
            pendingSearchText = "ALL";
            Logger.log("Postpone filtering for: %1$s", pendingSearchText);
        }
    }

    @Override
    public void showSubcategoryArticles(List<Article> articles) {
        if(articles.size() > 0){
            showContent();
            // Subcategory results go to the adapter as videos, without the header split done in
            // showArticles.
            adapter.setVideos(articles);
        }else{
            showEmptyMessage();
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        if(isConnected && isAdded()){
            Snackbar.make(mMainLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRefresh() {
        // The cache is invalidated first so the presenter fetches fresh data; the swipe spinner is
        // stopped again in showContent.
        CacheManager.getInstance(getContext()).invalidate();
        presenter.loadSubcategory(category);
    }
}
