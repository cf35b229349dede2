/*
 * Shows the video news screen: a header top article, a tabbed pager of article sections keyed by
 * checklist item, and a two-column grid of complete editions that opens and closes with an
 * animation. Views are bound in onCreateView. onViewCreated then sets them up and creates the
 * presenter, which delivers results through the VideoTgView callbacks. The visibility of
 * mOtherVideoTgLayout serves as shared state: GONE means content was never shown, so showContent
 * reveals the sections and showEmptyState acts only in that case. Pull-to-refresh and
 * onReloadRequested both clear the cache before asking the presenter to refresh.
 */
package it.allerio.android.activities.videotg;

import adapters.ArticleAdapter;

import android.app.ActivityOptions;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.HostActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cache.CacheManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.ramanet.retekalabria.R;

import decoration.GridSpacingDecoration;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.videotg.animations.AnimationsHelper;
import it.allerio.android.views.VideoTgHeaderArticle;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import it.allerio.android.views.helpers.BottomButtonHelper;

import java.util.List;
import java.util.Map;

import app.model.Article;
import app.model.ChecklistResponse;
import app.model.MenuResponse;

import pager.CategoryPagerAdapter;

import listeners.Reloadable;
import presenter.VideoTgPresenter;
import presenter.VideoTgPresenterImpl;
import presenter.VideoTgView;

import app.util.AnalyticsEvents;
import app.util.ArticleNavigation;
import app.util.DateFormats;

public class VideoTgFragment extends Fragment implements VideoTgView, Reloadable, SwipeRefreshLayout.OnRefreshListener,
        CategoryPagerAdapter.PagerListener {
    @BindView(R.id.complete_videotg_recyclerview)
    RecyclerView mCompleteRecyclerview;
    @BindView(R.id.swipe_refresh_complete_layout)
    SwipeRefreshLayout mCompleteSwipeRefreshLayout;
    @BindView(R.id.main_layout)
    View mMainLayout;
    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mContentProgressBar;
    @BindView(R.id.header_article)
    VideoTgHeaderArticle mHeaderArticleView;
    @BindView(R.id.other_videotg_pager)
    ViewPager mOtherPager;
    @BindView(R.id.other_videotg_tabbar)
    TabLayout mOtherTabLayout;
    @BindView(R.id.other_videotg_layout)
    View mOtherVideoTgLayout;
    @BindView(R.id.complete_videotg_layout)
    View mCompleteVideoTgLayout;
    @BindView(R.id.show_complete_ed)
    View mShowCompleteButton;
    @BindView(R.id.no_content_message)
    View mNoContentMessage;
    /**
     * Both adapters are replaced with new instances on each showArticles or showSections call.
     */
    ArticleAdapter completeAdapter;
    CategoryPagerAdapter otherAdapter;
    /**
     * Kept so a header tap can open it. It stays null until showTopArticle runs, and taps before
     * then are ignored.
     */
    private Article topArticle;
    private AnimationsHelper animationsHelper;
    private VideoTgPresenter presenter;
    private BottomButtonHelper bottomButtonHelper;
    // false while the previously selected tab is restored, so that no page change animation runs
    private boolean pageChangeAnimationEnabled = true;

    private void reloadData() {
        // The cache is invalidated first, so the refresh cannot be answered from stale cached
        // data.
        CacheManager.getInstance(getContext()).invalidate();
        presenter.refresh();
    }

    private void setupViews() {
        bottomButtonHelper = new BottomButtonHelper(getContext(), (HostActivity) getActivity());
        // The span count of 2 matches the column count passed to the spacing decoration below.
        SmoothScrollGridLayoutManager smoothGridLayoutManager = new SmoothScrollGridLayoutManager(getContext(), 2);
        mCompleteRecyclerview.setHasFixedSize(true);
        mCompleteRecyclerview.setLayoutManager(smoothGridLayoutManager);
        mCompleteRecyclerview.addItemDecoration(new GridSpacingDecoration(getContext(), R.dimen.grid_spacing, 2));
        mOtherPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page selection is tracked, including the programmatic one in showSections;
                // only the collapse animation is suppressed there.
                AnalyticsEvents.trackVideoTgItemOpened(otherAdapter.getCategory(position), (LaCApplication) getActivity().getApplication());
                if (pageChangeAnimationEnabled) animationsHelper.collapseOther();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        mCompleteSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void launchArticle(Article article) {
        AnalyticsEvents.trackVideoTgOpened(article, (LaCApplication) getActivity().getApplication());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Request code 1. On API 21 and above the scene transition bundle animates the switch;
            // older versions open the article without it.
            startActivityForResult(ArticleNavigation.createArticleIntent(getContext(), article), 1,
                    ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
        } else {
            startActivityForResult(ArticleNavigation.createArticleIntent(getContext(), article), 1);
        }
    }

    private void showContent() {
        // On the first call, this reveals both sections and the show button and hides the empty
        // message. Later calls skip this block and only end a pull-to-refresh.
        if (mOtherVideoTgLayout.getVisibility() == View.GONE) {
            mContentProgressBar.hide();
            mOtherVideoTgLayout.setVisibility(View.VISIBLE);
            mCompleteVideoTgLayout.setVisibility(View.VISIBLE);
            mShowCompleteButton.setVisibility(View.VISIBLE);
            mNoContentMessage.setVisibility(View.GONE);
        }
        if (mCompleteSwipeRefreshLayout != null) {
            mCompleteSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showEmptyState() {
        // Acts only while content has never been shown. After that, an empty or failed reload
        // leaves the earlier content on screen. Either way a pull-to-refresh has ended.
        if (mOtherVideoTgLayout.getVisibility() == View.GONE) {
            mContentProgressBar.hide();
            mNoContentMessage.setVisibility(View.VISIBLE);
        }
        if (mCompleteSwipeRefreshLayout != null) {
            mCompleteSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_videotg, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void showSections(Map<ChecklistResponse.ChecklistItem, List<Article>> sections) {
        // getContext() is null once the fragment is detached, so a late presenter callback does
        // nothing.
        if (getContext() != null) {
            showContent();
            // The selection is read before the adapter is replaced, because setupWithViewPager
            // rebuilds the tabs. For example, if tab 2 was open and 3 tabs come back, tab 2 is
            // selected again. With only 2 tabs, or -1 when no tab was selected, getTabAt returns
            // null and the default tab stays.
            int currentlySelectedTabPosition = mOtherTabLayout.getSelectedTabPosition();
            otherAdapter = new CategoryPagerAdapter(getLayoutInflater(), sections, this, bottomButtonHelper, this);
            mOtherPager.setAdapter(otherAdapter);
            mOtherTabLayout.setupWithViewPager(mOtherPager);
            for (int tabItem = 0; tabItem < mOtherTabLayout.getTabCount(); tabItem++)
                mOtherTabLayout.getTabAt(tabItem).setCustomView(R.layout.tab_text_custom_font);
            otherAdapter.notifyDataSetChanged();
            // The flag is false only around this select, so onPageSelected records the page
            // without collapsing the section.
            pageChangeAnimationEnabled = false;
            TabLayout.Tab selectedTab = mOtherTabLayout.getTabAt(currentlySelectedTabPosition);
            if (selectedTab != null) selectedTab.select();
            pageChangeAnimationEnabled = true;
        }
    }

    @Override
    public void onReloadRequested() {
        reloadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupViews();
        LaCApplication application = (LaCApplication) getActivity().getApplication();
        application.setVideoPaused(true);
        this.presenter = new VideoTgPresenterImpl(getContext(), this);
        // The presenter is created only after setupViews and receives the saved state so it can
        // restore what it loaded.
        presenter.init(savedInstanceState);
        this.animationsHelper = new AnimationsHelper(getActivity());
        AnalyticsEvents.trackScreen("Video Tg", (LaCApplication) getActivity().getApplication());
    }

    @Override
    public void onLoadFailed() {
        showEmptyState();
    }

    @Override
    public void onNoContent() {
        showEmptyState();
    }

    @Override
    public void onArticleClick(Article article) {
        launchArticle(article);
    }

    @Override
    public void onNetworkError(boolean error) {
        // Only a true flag shows the snackbar; false does nothing.
        if (error)
            Snackbar.make(mMainLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showArticles(List<Article> articles) {
        showContent();
        // Builds a fresh adapter on each delivery; this fragment is its click listener, so taps
        // come back to onArticleClick.
        completeAdapter = ArticleAdapter.create(articles, this);
        mCompleteRecyclerview.setAdapter(completeAdapter);
    }

    @Override
    public void onEmptyList() {
        showEmptyState();
    }

    @Override
    public void showTopArticle(Article article) {
        if (getContext() != null) {
            topArticle = article;
            showContent();
            mHeaderArticleView.setTitle(article.getSpannedTitle());
            mHeaderArticleView.setAge(DateFormats.formatRelativeTime(getContext(), article.getPubDate()));
            // The thumbnail is set only when the article has an image.
            if (article.hasImage()) mHeaderArticleView.setThumbnail(article.getImageUri());
            // The bookmark marker reflects isRead().
            mHeaderArticleView.setBookmarked(article.isRead());
        }
    }

    @Override
    public void onRefresh() {
        reloadData();
    }

    @OnClick
    public void onToggleCompleteEdClick(View view) {
        // Only the show button is tracked for analytics; both the show and hide buttons flip the
        // animation state below.
        if (view.getId() == R.id.show_complete_ed) {
            AnalyticsEvents.trackVideoTgCategoryOpened(
                    new MenuResponse.Subcategory(
                            "Edizioni integrali",
                            "dcfeeab7-8d42-4650-a9a5-97e8bad01c24"
                    ),
                    (LaCApplication) getActivity().getApplication()
            );
        }
        animationsHelper.toggle();
    }

    @OnClick
    public void onTopArticleClick() {
        // Ignored until showTopArticle has supplied an article.
        if (topArticle != null) launchArticle(topArticle);
    }
}
