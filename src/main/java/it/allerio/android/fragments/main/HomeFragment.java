/*
 * Shows the home feed inside a TabletActivity as a six-span grid of sections, and acts as the view
 * for a HomePresenter. onActivityCreated checks the host activity, builds the layout manager,
 * adapter and presenter, and hands the presenter the saved state; adapter and presenter are set
 * only there, so the presenter callbacks and onRefresh rely on it having run. The presenter then
 * calls the show and hide methods, which add or remove sections in MainAdapter and switch the
 * screen from the progress bar to either the list or the empty message. Adapter clicks open
 * articles through the host activity, or open URLs in a Custom Tab, an ACTION_VIEW intent or
 * ArticleWebViewActivity.
 */
package it.allerio.android.fragments.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.ramanet.retekalabria.R;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.article.ArticleWebViewActivity;
import it.allerio.android.activities.tablet.TabletActivity;

import java.util.Collections;
import java.util.List;

import base.BaseFragment;
import browser.CustomTabsLauncher;
import app.cache.CacheManager;
import decoration.GridSpacingDecoration;
import app.home.MainAdapter;
import app.model.Article;
import app.model.LinkItem;
import app.model.MenuResponse;
import app.news2.HomePresenter;
import app.news2.HomePresenterImpl;
import app.news2.HomeView;
import app.util.AnalyticsEvents;
import app.util.UiHelper;

public class HomeFragment extends BaseFragment implements HomeView, MainAdapter.MainAdapterListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onActivityCreated with this fragment as its view; onRefresh calls start on it
     * again.
     */
    private HomePresenter presenter;
    private MainAdapter adapter;
    /**
     * Read by the span lookup on every layout pass to choose between 3 and 2 spans for card items.
     */
    private boolean isPortrait = false;
    /**
     * These view fields are assigned and later set to null by HomeFragment$$ViewBinder, which is
     * why they are package-visible rather than private.
     */
    @BindView(R.id.main_layout)
    View mMainLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview_content_progress_bar)
    ContentLoadingProgressBar mRecyclerViewProgressBar;
    @BindView(R.id.no_recyclerview_content_message)
    View mRecyclerViewNoContentMessage;

    /**
     * Assigned only after both instanceof checks in onActivityCreated pass; nothing in this class
     * reads it afterwards.
     */
    private TabletHost host;

    /**
     * This has no methods. onActivityCreated only checks that the host implements it.
     */
    public interface TabletHost {
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    protected void setupViews(Context context) {
        // The orientation is captured once here, so the span sizes follow the value from setup and
        // not later changes.
        isPortrait = UiHelper.isPortrait(context);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The cache is cleared before presenter.start(), so the restarted load runs against an
        // empty cache.
        CacheManager.getInstance(getContext()).invalidate();
        presenter.start();
    }

    /**
     * The cast holds because onActivityCreated refuses any host that is not a TabletActivity;
     * isAdded skips the call once the fragment is detached and has no activity.
     */
    private void showArticleInTablet(Article article) {
        if (isAdded())
            ((TabletActivity) getActivity()).showArticle(article);
    }

    @Override
    public void showEmpty() {
        showNoContentMessage();
    }

    @Override
    public void showPrimary(List<Article> featuredArticles) {
        showRecyclerContent();
        adapter.addForegroundArticles(featuredArticles);
    }

    /**
     * Like most hide methods, this delegates to showNoContentMessage, which acts only while the
     * list is still GONE, so once any section has been shown the list stays visible.
     */
    @Override
    public void hideFeatured() {
        showNoContentMessage();
    }

    @Override
    public void showSecondaryItem(Article article) {
        showRecyclerContent();
        adapter.addHeaderArticle(article);
    }

    @Override
    public void hideSecondary() {
        showRecyclerContent();
    }

    @Override
    public void showSecondary(List<Article> featuredArticles) {
        showRecyclerContent();
        adapter.addOtherArticles(featuredArticles);
    }

    @Override
    public void hideHeadlines() {
        showNoContentMessage();
    }

    @Override
    public void showHeadlines(List<Article> headlines) {
        showRecyclerContent();
        adapter.addVideoArticles(headlines);
    }

    @Override
    public void showCategories(List<MenuResponse.Subcategory> cat) {
        showRecyclerContent();
        // A null set means favorites were never saved; storing an empty set first makes the dialog
        // appear only on the first run.
        if (CacheManager.getInstance(getActivity()).getFavoriteCategories() == null) {
            CacheManager.getInstance(getActivity()).saveFavoriteCategories(Collections.<String>emptySet());
            UiHelper.showFavoritesDialog(getActivity());
        }
    }

    @Override
    public void hideCategories() {
        showNoContentMessage();
    }

    @Override
    public void showFeatured(Article latest) {
        showRecyclerContent();
        adapter.addLatestArticle(latest);
    }

    @Override
    public void showJollySection(String email, int userColor) {
        showRecyclerContent();
        adapter.addJollySection(email, userColor);
    }

    @Override
    public void hideSurvey() {
        adapter.removeSurvey();
    }

    @Override
    public void hideJollySection() {
        adapter.removeJollySection();
    }

    @Override
    public void showHeaderBanner(String email, int userColor) {
        showRecyclerContent();
        adapter.addHeaderBanner(email, userColor);
    }

    @Override
    public void onConnectionChanged(boolean available) {
        // The snackbar needs an attached fragment, but the refresh indicator is stopped in every
        // case.
        if (available && isAdded()) {
            Snackbar.make(mMainLayout, R.string.network_error,
                    Snackbar.LENGTH_LONG).show();
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showVideoPlayer() {
        // The player section is added only above API 19 (KITKAT); on older devices this call does
        // nothing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            adapter.addVideoPlayer();
        }
    }


    @Override
    public void showSurvey(LinkItem linkItem) {
        showRecyclerContent();
        adapter.addSurvey(linkItem);
    }

    @Override
    public void hideLoading() {
        showNoContentMessage();
    }

    @Override
    public void hideHeaderBanner() {
        adapter.removeHeaderBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is added only on API levels above 19 and only while the preference enables
        // it. onDestroy and onPause pause it again.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            if (CacheManager.getInstance(getContext()).getBannerConfig().isPlayerHomeEnabled())
                adapter.addVideoPlayer();
        }
    }

    @Override
    public void hideSection() {
        showNoContentMessage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pausing in onDestroy as well as onPause leaves the adapter's video paused on each exit
        // path that reaches these callbacks.
        adapter.pauseVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.pauseVideo();
    }

    @Override
    public void onArticleClick(Article article, int type) {
        // Only click type 2 is recorded as a headline open; every type then opens the article
        // through the host activity.
        if (type == 2)
            AnalyticsEvents.trackNewsHeadlineOpened(((LaCApplication) getActivity().getApplication()));
        showArticleInTablet(article);
    }

    @Override
    public void onVideoArticleClick(Article article) {
        showArticleInTablet(article);
    }

    /**
     * Records the analytics events, then opens the fixed polls address in a Custom Tab;
     * openSurveyPage is the callback handed to CustomTabsLauncher along with that address.
     */
    public void onGoToSurveys() {
        AnalyticsEvents.trackPollsViewed(((LaCApplication) getActivity().getApplication()));
        AnalyticsEvents.trackScreen("Browser web", ((LaCApplication) getActivity().getApplication()));
        CustomTabsIntent customTabsIntent;
        customTabsIntent = new CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setToolbarColor(getResources().getColor(R.color.colorPrimary))
                .build();
        CustomTabsLauncher.openCustomTab(getActivity(), customTabsIntent,
                Uri.parse("https://polls.news.example/"), HomeFragment::openSurveyPage);
    }

    @Override
    public void onLinkClick(String first, String second) {
        // second selects how first is opened: null or "0" opens it in ArticleWebViewActivity, "1"
        // fires an ACTION_VIEW intent, "2" opens a Custom Tab, and any other value, for example
        // "3", does nothing.
        if (second != null && !"0".equals(second)) {
            if ("1".equals(second)) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse(first));
                startActivity(viewIntent);
            } else if ("2".equals(second)) {
                AnalyticsEvents.trackScreen("Browser web", ((LaCApplication) getActivity().getApplication()));
                CustomTabsIntent customTabsIntent;
                // The default and dark color schemes use the same primary color for both toolbars,
                // so the tab looks the same in either theme, and sharing is turned on.
                customTabsIntent = new CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .setDefaultColorSchemeParams(
                                new CustomTabColorSchemeParams.Builder()
                                        .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                                        .setSecondaryToolbarColor(getResources().getColor(R.color.colorPrimary))
                                        .build()
                        )
                        .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK,
                                new CustomTabColorSchemeParams.Builder()
                                        .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                                        .setSecondaryToolbarColor(getResources().getColor(R.color.colorPrimary))
                                        .build()
                        )
                        .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                        .build();

                CustomTabsLauncher.openCustomTab(getActivity(), customTabsIntent,
                        Uri.parse(first), (activity, uri) -> openUrl(first, activity, uri));
            }
        } else {
            Intent intent = ArticleWebViewActivity.createUrlIntent(getContext(), first);
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onSurveyAnswered(LinkItem linkItem) {
        AnalyticsEvents.trackPollOpened(linkItem, ((LaCApplication) getActivity().getApplication()));
        AnalyticsEvents.trackScreen("Browser web", ((LaCApplication) getActivity().getApplication()));
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setToolbarColor(getResources().getColor(R.color.colorPrimary))
                .build();
        CustomTabsLauncher.openCustomTab(getActivity(), customTabsIntent,
                Uri.parse(linkItem.getUrl()), (activity, uri) -> openLinkUrl(linkItem, activity, uri));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The TabletActivity check comes first because showArticleInTablet casts the activity to
        // that type; the TabletHost check then enforces the marker interface.
        if (!(getActivity() instanceof TabletActivity)) {
            throw new RuntimeException("This fragment could be used only " +
                    "inside a TabletActivity");
        }
        if (!(getActivity() instanceof TabletHost)) {
            throw new RuntimeException(getActivity().toString()
                    + " should implement " + TabletHost.class.getSimpleName());
        }
        host = (TabletHost) getActivity();

        // Grid layout manager with 6 spans.
        GridLayoutManager layoutManager
                = new SmoothScrollGridLayoutManager(getContext(), 6);
        // Customize the position of items and fullspan items in the LayoutManager
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // The grid has 6 spans, and each value below is how many a row item takes.
                // Full-width rows return 6. Foreground and other-article items return 3 when
                // isPortrait is true (two per row) and 2 otherwise (three per row). Any view
                // type not listed returns 1, so six of them share a row.
                switch (adapter.getItemViewType(i)) {
                    // Both branches return 6, so these two types take the full width in either
                    // orientation.
                    case (R.layout.adapter_item_main_cat_block):
                    case (R.layout.adapter_item_main_article_head):
                        if (isPortrait) {
                            return 6;
                        } else {
                            return 6;
                        }
                    //These items get the full span size
                    case (R.layout.adapter_item_main_header_banner):
                    case (R.layout.adapter_item_main_survey):
                    case (R.layout.adapter_item_main_jolly_section):
                    case (R.layout.adapter_item_main_bottom_padding_item):
                    case (R.layout.adapter_item_main_latest):
                    case (R.layout.adapter_item_main_other_articles_header):
                    case (R.layout.adapter_item_main_video_viewpager):
                    case (R.layout.adapter_item_main_video_articles_header):
                    case (R.layout.adapter_item_main_video_player):
                        return 6;
                    case (R.layout.adapter_item_main_foreground_articles_item):
                    case (R.layout.adapter_item_main_other_articles_newlayout_item):
                        if (isPortrait) {
                            return 3;
                        } else {
                            return 2;
                        }
                    default:
                        return 1;
                }
            }
        });
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(layoutManager);
        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(getContext(),
                R.dimen.grid_spacing,
                6);
        mRecyclerView.addItemDecoration(spacingDecoration);
        // The span lookup reads this adapter field; it is assigned here before setAdapter, so no
        // layout pass can query a null adapter.
        adapter = new MainAdapter(this, getContext());
        adapter.initDeviceFlags(getContext());
        mRecyclerView.setAdapter(adapter);
        // Set after the adapter is attached and before the presenter is created, so it is in place
        // before the presenter first runs.
        adapter.setDisplayHeadersAtStartUp(true);
        presenter = new HomePresenterImpl(getContext(), this);
        presenter.onCreate(savedInstanceState);

        // The screen view is recorded once each time the activity is created, not on every resume.
        AnalyticsEvents.trackScreen("Homepage", ((LaCApplication) getActivity().getApplication()));
    }


    /**
     * Acts only while the list is still GONE, i.e. before any section has been shown, and unlike
     * showRecyclerContent it leaves the refresh indicator unchanged.
     */
    private void showNoContentMessage() {
        if (mRecyclerView != null) {
            if (mRecyclerView.getVisibility() == View.GONE) {
                mRecyclerViewProgressBar.hide();
                mRecyclerViewNoContentMessage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The switch from progress bar to list happens once, on the first call while the list is GONE;
     * later calls only stop the refresh indicator, which needs the fragment to be attached.
     */
    private void showRecyclerContent() {
        if (mRecyclerView != null) {
            if (mRecyclerView.getVisibility() == View.GONE) {
                mRecyclerViewProgressBar.hide();
                mRecyclerView.setVisibility(View.VISIBLE);
                mRecyclerViewNoContentMessage.setVisibility(View.GONE);
            }
        }
        if (isAdded())
            mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Starts an ACTION_VIEW intent for the same fixed polls address from the activity the launcher
     * passes in.
     */
    private static void openSurveyPage(Activity activity, Uri uri) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse("https://polls.news.example/"));
        activity.startActivity(browserIntent);
    }

    /**
     * Opens the url captured by the onLinkClick lambda with an ACTION_VIEW intent.
     */
    private static void openUrl(String url, Activity activity, Uri uri) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        activity.startActivity(browserIntent);
    }

    /**
     * Reads the URL from linkItem again and opens it with an ACTION_VIEW intent from the given
     * activity.
     */
    private static void openLinkUrl(LinkItem linkItem, Activity activity, Uri uri) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(linkItem.getUrl()));
        activity.startActivity(browserIntent);
    }
}
