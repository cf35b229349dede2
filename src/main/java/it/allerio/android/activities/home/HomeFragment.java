/*
 * Shows the home feed as a two-column grid. The presenter decides what content exists and calls
 * the show and hide methods, which add or remove adapter sections and switch between progress,
 * content and empty states. Views are bound in onCreateView, and the grid and adapter are built in
 * onViewCreated before the presenter is created. Later resumes re-read device flags and may re-add
 * the video player. Adapter click callbacks log analytics events and open articles, links or
 * custom tabs, and a swipe refresh clears the cache and restarts the presenter. The adapter field
 * is shared by all these paths and stays null until onViewCreated runs.
 */
package it.allerio.android.activities.home;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.article.ArticleWebViewActivity;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import it.allerio.android.views.helpers.BottomButtonHelper;

import java.util.Collections;
import java.util.List;

import app.model.Article;
import app.model.LinkItem;
import app.model.MenuResponse;

import app.news2.HomePresenter;
import app.news2.HomePresenterImpl;
import app.news2.HomeView;

import app.home.MainAdapter;

import app.util.AnalyticsEvents;
import app.util.ArticleNavigation;
import app.util.UiHelper;

import browser.CustomTabsLauncher;

import app.cache.CacheManager;

import base.HostActivity;

import ui.FeedbackRequester;

import decoration.GridSpacingDecoration;

public class HomeFragment extends Fragment implements HomeView, MainAdapter.MainAdapterListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Each view field is filled by the binder in onCreateView, and the show and hide methods below
     * read these fields assuming the view exists.
     */
    @BindView(R.id.main_layout)
    View mMainLayout;

    @BindView(R.id.main_linear_layout)
    View mContentLayout;

    @BindView(R.id.content_progress_bar)
    ContentLoadingProgressBar mContentProgressBar;

    @BindView(R.id.no_content_message)
    View mNoContentMessage;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.content_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.recyclerview_content_progress_bar)
    ContentLoadingProgressBar mRecyclerViewProgressBar;

    @BindView(R.id.no_recyclerview_content_message)
    View mRecyclerViewNoContentMessage;

    /**
     * Created in onViewCreated with this fragment as its view, and restarted by onRefresh.
     */
    private HomePresenter presenter;

    /**
     * Reset to true on every view inflation, so a recreated view skips its first onResume call again.
     */
    private boolean firstResume;

    /**
     * Assigned only in setUpRecyclerView, so it is null before onViewCreated; this is why onPause
     * and onDestroy check it before pausing video.
     */
    private MainAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_home, container, false);
        ButterKnife.bind(this, view);
        firstResume = true;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the presenter is created and started, because every show
        // method that the presenter can call writes into the adapter.
        setUpRecyclerView();
        presenter = new HomePresenterImpl(getContext(), this);
        presenter.onCreate(savedInstanceState);
        // The cast to LaCApplication, used by every analytics call here, requires the hosting
        // activity's application to be that class.
        AnalyticsEvents.trackScreen("Homepage", ( (LaCApplication) getActivity().getApplication() ));
        new FeedbackRequester(getContext(), this).showIfDue();
        new BottomButtonHelper(getContext(), (HostActivity) getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(adapter!=null){
            adapter.pauseVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(adapter!=null) {
            adapter.pauseVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows view creation, which already loads the content
        if(firstResume){
            firstResume=false;
        }else{
            // Only later resumes reach here, after onViewCreated has set the adapter, and device
            // flags are read again from the current context each time.
            adapter.initDeviceFlags(getContext());
            // Requires an API level above KITKAT, the same check as showVideoPlayer, and the
            // player is re-added only when the cached banner config asks for a reload on resume.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT){
                if(CacheManager.getInstance(getContext()).getBannerConfig().shouldReloadOnResume()){
                    adapter.addVideoPlayer();
                }
            }
        }
    }
    private void setUpRecyclerView(){
        GridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(),2);
        // These rows span both columns; every other item takes one
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item view types are layout resource ids, so they are matched directly against
                // R.layout values. Example: two consecutive default items each return 1 and share
                // a row of the two-column grid, while a survey row returns 2 and fills its own
                // row.
                switch (adapter.getItemViewType(position)) {
                    case R.layout.adapter_item_main_latest:
                    case R.layout.adapter_item_main_header_banner:
                    case R.layout.adapter_item_main_video_articles_header:
                    case R.layout.adapter_item_main_other_articles_header:
                    case R.layout.adapter_item_main_other_articles_newlayout_item:
                    case R.layout.adapter_item_main_article_head:
                    case R.layout.adapter_item_main_bottom_padding_item:
                    case R.layout.adapter_item_main_cat_header:
                    case R.layout.adapter_item_main_foreground_articles_item:
                    case R.layout.adapter_item_main_video_player:
                    case R.layout.adapter_item_main_video_viewpager:
                    case R.layout.adapter_item_main_survey:
                    case R.layout.adapter_item_main_jolly_section:
                    case R.layout.adapter_item_main_cat_no_articles:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The column count 2 given to the decoration matches the span count of the layout manager,
        // so both must be changed together.
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(getContext(), R.dimen.grid_spacing,2));
        adapter = new MainAdapter(this,getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setDisplayHeadersAtStartUp(true);
        // A pull-to-refresh gesture calls back into onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void startArticleActivity(Article article){
        // Scene transition options need API 21; older versions start the same intent without them.
        // Request code 1 marks the result as coming from the article screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bundle bundle = ActivityOptions
                    .makeSceneTransitionAnimation(getActivity())
                    .toBundle();
            startActivityForResult(ArticleNavigation.createArticleIntent(getContext(), article), 1, bundle);
        } else {
            startActivityForResult(ArticleNavigation.createArticleIntent(getContext(), article), 1);
        }
    }

    private void showContentLayout() {
        mContentProgressBar.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);
    }

    private void showRecyclerViewContent(){
        showContentLayout();
        // Visibility is switched only while the list is still GONE, which in practice is the first
        // show call. Later calls leave the views unchanged and only stop the refresh spinner.
        if(mRecyclerView.getVisibility() == View.GONE){
            mRecyclerViewProgressBar.hide();
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerViewNoContentMessage.setVisibility(View.GONE);
        }
        if(mSwipeRefreshLayout!=null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showNoContent(){
        // Acts only while the list has never been shown. Once any section has made it visible,
        // later hide or empty calls leave the list on screen. Example: showPrimary followed by
        // hideFeatured keeps the primary articles visible.
        if (mRecyclerView.getVisibility() == View.GONE) {
            mRecyclerViewProgressBar.hide();
            mRecyclerViewNoContentMessage.setVisibility(View.VISIBLE);
            mContentProgressBar.setVisibility(View.GONE);
            if(mSwipeRefreshLayout!=null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void showHeadlines(List<Article> headlines) {
        showRecyclerViewContent();
        adapter.addVideoArticles(headlines);
    }

    @Override
    public void showCategories(List<MenuResponse.Subcategory> categories) {
        showRecyclerViewContent();
        // A null favorites entry triggers the favorites dialog, and an empty set is stored before
        // the dialog is shown.
        if(CacheManager.getInstance(getContext()).getFavoriteCategories()==null){
            CacheManager.getInstance(getContext()).saveFavoriteCategories(Collections.emptySet());
            UiHelper.showFavoritesDialog(getActivity());
        }
    }

    @Override
    public void showSurvey(LinkItem item) {
        showRecyclerViewContent();
        adapter.addSurvey(item);
    }

    @Override
    public void showHeaderBanner(String url, int height) {
        showRecyclerViewContent();
        adapter.addHeaderBanner(url,height);
    }

    @Override
    public void showJollySection(String url, int height) {
        showRecyclerViewContent();
        adapter.addJollySection(url,height);
    }

    @Override
    public void hideSurvey() {
        // Hide calls that act on the adapter only remove that section; they do not touch progress
        // or empty-state visibility.
        adapter.removeSurvey();
    }

    @Override
    public void showEmpty() {
        showNoContent();
    }

    @Override
    public void hideHeadlines() {
        showNoContent();
    }

    @Override
    public void hideCategories() {
        showNoContent();
    }

    @Override
    public void hideLoading() {
        showNoContent();
    }

    @Override
    public void showPrimary(List<Article> primary) {
        showRecyclerViewContent();
        adapter.addForegroundArticles(primary);
    }

    @Override
    public void hideJollySection() {
        adapter.removeJollySection();
    }

    @Override
    public void hideHeaderBanner() {
        adapter.removeHeaderBanner();
    }

    @Override
    public void showFeatured(Article featured) {
        showRecyclerViewContent();
        adapter.addLatestArticle(featured);
    }

    @Override
    public void hideFeatured() {
        showNoContent();
    }

    @Override
    public void showSecondary(List<Article> secondary) {
        showRecyclerViewContent();
        adapter.addOtherArticles(secondary);
    }

    @Override
    public void showSecondaryItem(Article article) {
        showRecyclerViewContent();
        adapter.addHeaderArticle(article);
    }

    @Override
    public void hideSecondary() {
        showRecyclerViewContent();
    }

    @Override
    public void hideSection() {
        showNoContent();
    }

    @Override
    public void showVideoPlayer() {
        // On API levels up to KITKAT the call is ignored and no player row is added.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT){
            adapter.addVideoPlayer();
        }
    }

    @Override
    public void onLinkClick(final String url, String type) {
        // The type code chooses where the link opens: null or "0" opens it in the in-app web view,
        // "1" passes it to any app handling ACTION_VIEW, and "2" opens it in a custom tab. Any
        // other value does nothing.
        if(type == null || "0".equals(type)){
            startActivity(ArticleWebViewActivity.createUrlIntent(getContext(), url));
        }else if("1".equals(type)){

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }else if("2".equals(type)){
            // The primary colour is set on both toolbars in the default and the dark scheme, so
            // the tab looks the same in dark mode. Sharing is turned on.
            final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                            .setSecondaryToolbarColor( getResources().getColor(R.color.colorPrimary)  )
                            .build())
                    .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, new CustomTabColorSchemeParams.Builder()
                            .setToolbarColor( ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                            .setSecondaryToolbarColor( getResources().getColor(R.color.colorPrimary)  )
                            .build())
                    .setShareState(CustomTabsIntent.SHARE_STATE_ON).build();

            // The fallback handed to the launcher opens the same url with a plain ACTION_VIEW
            // intent from the given activity. It parses the captured url again instead of using
            // uri, which is why url is final.
            CustomTabsLauncher.openCustomTab(getActivity(),customTabsIntent, Uri.parse(url), new CustomTabsLauncher.Fallback() {
                @Override
                public void openUri(Activity activity, Uri uri) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onArticleClick(Article article, int type) {

        // Type 2 is logged as a headline open without article details, and every other type logs
        // the article itself. Both cases then open the article screen.
        if(type==2){
            AnalyticsEvents.trackNewsHeadlineOpened((LaCApplication) getActivity().getApplication());
        }else{
            AnalyticsEvents.trackNewsArticleOpened(article, (LaCApplication) getActivity().getApplication());
        }
        startArticleActivity(article);
    }

    @Override
    public void onVideoArticleClick(Article article) {
        // A null article is ignored before any tracking or navigation takes place.
        if(article == null){
            return;
        }
        AnalyticsEvents.trackBookmarkAdded((LaCApplication) getActivity().getApplication());
        startArticleActivity(article);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        if(connected){
            Snackbar.make(mMainLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
        }
        // The refresh spinner is stopped whatever the connection state; the snackbar appears only
        // when connected is true.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The cache is cleared before start, so the restarted presenter runs after the old entries
        // are gone.
        CacheManager.getInstance(getContext()).invalidate();
        presenter.start();
    }

    @Override
    public void onGoToSurveys() {
        AnalyticsEvents.trackPollsViewed((LaCApplication) getActivity().getApplication());
        AnalyticsEvents.trackScreen("Browser web", ( (LaCApplication) getActivity().getApplication() ));
        // Both analytics events are sent before the tab opens. Unlike onLinkClick, this tab sets a
        // single toolbar colour and no dark scheme.
        final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setToolbarColor( getResources().getColor(R.color.colorPrimary))
                .build();

        CustomTabsLauncher.openCustomTab(getActivity(),customTabsIntent, Uri.parse("https://polls.news.example/"), new CustomTabsLauncher.Fallback() {
            @Override
            public void openUri(Activity activity, Uri uri) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://polls.news.example/"));
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void onSurveyAnswered(final LinkItem item) {
        AnalyticsEvents.trackPollOpened(item,(LaCApplication) getActivity().getApplication());
        AnalyticsEvents.trackScreen("Browser web", ( (LaCApplication) getActivity().getApplication() ));
        final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setToolbarColor( getResources().getColor(R.color.colorPrimary))
                .build();
        // Each survey item supplies its own URL, and the fallback reads item again, which is why
        // item is final.
        CustomTabsLauncher.openCustomTab(getActivity(),customTabsIntent, Uri.parse(item.getUrl()), new CustomTabsLauncher.Fallback() {
            @Override
            public void openUri(Activity activity, Uri uri) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(item.getUrl()));
                activity.startActivity(intent);
            }
        });
    }
}
