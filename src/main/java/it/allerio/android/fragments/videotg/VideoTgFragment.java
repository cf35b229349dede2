/*
 * A video news screen for one category. It shows a grid of subcategory articles and a horizontal
 * strip of complete-edition articles inside mMainLayout, with a progress bar, an empty message and
 * pull-to-refresh around them. The category is read from the arguments and may be replaced by the
 * saved state. onActivityCreated configures both recyclers, onStart makes a new presenter and asks
 * for subcategories, and presenter callbacks go through showContent or showEmptyState. Those two
 * helpers share one marker: mMainLayout being GONE means a load is still pending. The complete
 * edition is filled at most once per instance, tracked by loaded.
 */
package it.allerio.android.fragments.videotg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import com.ramanet.retekalabria.R;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import adapters.ArticleAdapter;
import app.cache.CacheManager;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.tablet.TabletActivity;

import java.util.List;

import app.model.Article;
import app.model.ChecklistResponse.ChecklistItem;

import base.BaseFragment;

import videotgpresenter.VideoTgPresenter;
import videotgpresenter.VideoTgPresenterImpl;
import videotgpresenter.VideoTgView;

import app.util.AnalyticsEvents;
import app.util.UiHelper;

import decoration.GridSpacingDecoration;

import listeners.Reloadable;

public class VideoTgFragment extends BaseFragment implements VideoTgView, Reloadable, SwipeRefreshLayout.OnRefreshListener {

    private static final String KEY_CATEGORY = "KEY_CATEGORY";

    @BindView(R.id.main_layout)
    View mMainLayout;
    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mContentProgressBar;
    @BindView(R.id.no_content_message)
    View mNoContentMessage;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.subcategory_recycler)
    RecyclerView mSubcategoryRecycler;
    @BindView(R.id.complete_edition_recycler)
    RecyclerView mCompleteEditionRecycler;

    /**
     * Set after the first complete edition is shown. Nothing here resets it, so later editions,
     * including those after a refresh, are ignored.
     */
    private boolean tablet = false;
    private boolean loaded = false;
    /**
     * May be null when no argument was given; it is passed on to the presenter and analytics as
     * is.
     */
    private ChecklistItem category;
    private VideoTgPresenter presenter;

    public VideoTgFragment() {}

    /**
     * The category travels as a Parcelable. onSaveInstanceState saves the current value again, so a category set
     * later through setCategory survives recreation.
     */
    public static VideoTgFragment newInstance(ChecklistItem checklistItem) {
        final Bundle args = new Bundle();
        args.putParcelable(KEY_CATEGORY, checklistItem);
        VideoTgFragment fragment = new VideoTgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.fragment_videotg, container, false);
    }

    @Override
    protected void setupViews(Context context) {
        tablet = UiHelper.isTablet(context);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle arguments = getArguments();
        if (arguments != null) {
            category = arguments.getParcelable(KEY_CATEGORY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before super so the current category, not just the original argument, is restored
        // in onActivityCreated.
        outState.putParcelable(KEY_CATEGORY, category);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The presenter is created only here, so setCategory, loadSubcategories and onRefresh must
        // not run before onStart.
        presenter = new VideoTgPresenterImpl(getActivity(), this);
        // A fresh presenter is created on every onStart, with no saved state passed in.
        presenter.start(null);

        loadSubcategories();
    }

    public void setCategory(ChecklistItem category) {
        this.category = category;
        loadSubcategories();
    }

    private void loadSubcategories() {
        // Hiding mMainLayout sets the loading marker, so the next callback shows either the
        // content or the empty message.
        mContentProgressBar.show();

        mMainLayout.setVisibility(View.GONE);

        presenter.loadSubcategories(category);
    }

    @Override
    public void showSubcategories(List<Article> subcategories) {
        // Fields are nulled on unbind, so a callback arriving after the views are gone is ignored.
        if (mSubcategoryRecycler != null) {
            showContent();
            // A new adapter is created on each call, replacing the previous list.
            mSubcategoryRecycler.setAdapter(ArticleAdapter.create(subcategories, this));
        }
    }

    @Override
    public void showNoContent() {
        showEmptyState();
    }

    /**
     * The progress bar is hidden by showContent and showEmptyState instead.
     */
    @Override
    public void hideLoading() {}

    @Override
    public void onArticleClick(final Article article) {
        openArticle(article);
    }

    private void openArticle(final Article article) {
        if (isAdded()) {
            ((TabletActivity) getActivity()).showArticle(article);
        }
    }

    @Override
    public void showError(final boolean conErrore) {
        // Only a flagged error with a bound layout shows a Snackbar; otherwise nothing is shown.
        if (conErrore && mMainLayout != null) {
            Snackbar.make(mMainLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRefresh() {
        // The shared cache is invalidated before reloading. The refresh spinner stops when the
        // next callback reaches showContent or showEmptyState.
        CacheManager.getInstance(getContext()).invalidate();
        presenter.loadSubcategories(category);
    }

    /**
     * This screen shows no category list, so the callback is ignored.
     */
    @Override
    public void showCategories(List<ChecklistItem> checklist) {}

    @Override
    public synchronized void showCompleteEdition(List<Article> editionArticles) {
        if (mCompleteEditionRecycler != null && !loaded) {
            showContent();
            mCompleteEditionRecycler.setAdapter(ArticleAdapter.create(editionArticles, this));
            loaded = true;
        }
    }

    @Override
    public void showNoMessage() {
        showEmptyState();
    }

    private void showEmptyState() {
        // The empty state only replaces a load in progress. Once content is visible, a later empty
        // callback leaves it shown. Either way a pull-to-refresh has ended.
        if (mMainLayout != null && mMainLayout.getVisibility() == View.GONE) {
            mContentProgressBar.hide();
            mNoContentMessage.setVisibility(View.VISIBLE);
        }
        if (isAdded()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showContent() {
        // Only the first callback of a load does the swap. For example, subcategories arrive and
        // switch mMainLayout from GONE to VISIBLE; the complete edition then finds it VISIBLE and
        // only stops the refresh.
        if (mMainLayout != null && mMainLayout.getVisibility() == View.GONE) {
            mContentProgressBar.hide();
            mMainLayout.setVisibility(View.VISIBLE);
            mNoContentMessage.setVisibility(View.GONE);
        }
        if (isAdded()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The article-click cast depends on this host type, so a wrong host fails here, early.
        if (!(getActivity() instanceof TabletActivity)) {
            throw new RuntimeException("This fragment could be used only inside a TabletActivity");
        }

        // A saved category overrides the one read from the arguments.
        if (savedInstanceState != null) {
            category = savedInstanceState.getParcelable(KEY_CATEGORY);
        }

        // The complete edition scrolls sideways; its spacing decoration is given 0 as its column
        // argument.
        mCompleteEditionRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mCompleteEditionRecycler.addItemDecoration(
            new GridSpacingDecoration(getContext(), R.dimen.grid_spacing, 0));

        GridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 6);
        // Six-column grid: two items per row on tablets, three on phones.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return tablet ? 3 : 2;
            }
        });
        mSubcategoryRecycler.setLayoutManager(layoutManager);
        // The subcategory grid's spacing decoration is given 2 as its column argument.
        mSubcategoryRecycler.addItemDecoration(
            new GridSpacingDecoration(getContext(), R.dimen.grid_spacing, 2));
        mSubcategoryRecycler.setHasFixedSize(true);

        // The category is tracked as is, possibly null.
        AnalyticsEvents.trackVideoTgItemOpened(category, (LaCApplication) getActivity().getApplication());
    }
}
