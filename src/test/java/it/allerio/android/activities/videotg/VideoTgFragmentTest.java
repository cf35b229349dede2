/*
 * Robolectric tests of the phone video tab. Each setUp starts the test server, opens
 * SplashActivity from the package's launcher intent, builds MainActivity from the intent the
 * splash started, and clicks the video item of the bottom navigation. The tab then loads its data
 * over real threads, so every test first waits with Wait.until, which idles the main looper, until
 * the pager exists. The assertions depend on the server's data files: one channel titled Sport, a
 * header video and two complete editions.
 */
package it.allerio.android.activities.videotg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ramanet.retekalabria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.model.Article;
import it.allerio.android.activities.SplashActivity;
import it.allerio.android.activities.article.ArticleWebViewActivity;
import it.allerio.android.activities.live.LiveActivity;
import it.allerio.android.activities.main.MainActivity;
import it.allerio.android.views.VideoTgHeaderArticle;
import testutil.TestServer;
import testutil.Wait;

/**
 * The phone video tab against the news-server stand-in: the channels and their videos, a tapped
 * video opening its article, and the live entry of the toolbar opening LiveActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTgFragmentTest {

    /**
     * Built anew in each setUp, so no test sees another's navigation state.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Starting from the launcher intent and then the splash's own next intent runs the same
        // chain as a tap on the app icon; getNextStartedActivity also removes that intent from the
        // splash's queue.
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).findViewById(R.id.bottom_navigation_video_item).performClick();
    }

    @Test
    public void videoTabShowsChannelsAndOpensTappedVideo() {
        // The pager appears only once the channels arrive, and its pages only once its adapter is
        // set, so both the view and a first child are awaited.
        Wait.until(() -> activity.findViewById(R.id.other_videotg_pager) != null
                && ((ViewPager) activity.findViewById(R.id.other_videotg_pager)).getChildCount() > 0);
        ViewPager pager = activity.findViewById(R.id.other_videotg_pager);
        TabLayout tabs = activity.findViewById(R.id.other_videotg_tabbar);
        // Exactly one tab: a channel added to or removed from the served data changes this count
        // and the title below.
        assertEquals(1, tabs.getTabCount());
        assertEquals("Sport", tabs.getTabAt(0).getText().toString());
        assertEquals("Gli highlights del derby",
                ((VideoTgHeaderArticle) activity.findViewById(R.id.header_article)).mTitle.getText().toString());
        RecyclerView complete = activity.findViewById(R.id.complete_videotg_recyclerview);
        // Two complete editions in the served data; this adapter is separate from the channel
        // pages.
        assertEquals(2, complete.getAdapter().getItemCount());

        // The first page's own RecyclerView fills after the pager does, so it is awaited again
        // before the tap.
        RecyclerView page = pager.getChildAt(0).findViewById(R.id.recycler_view);
        Wait.until(() -> page.getChildCount() > 0);
        page.getChildAt(0).performClick();
        // The tap must start an activity whose ARTICLE_KEY Parcelable is the article of the first
        // row, id 2003.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2003", ((Article) opened.getParcelableExtra("ARTICLE_KEY")).getId());
    }

    @Test
    public void pullToRefreshThatFailsEndsTheSpinner() {
        Wait.until(() -> activity.findViewById(R.id.other_videotg_pager) != null
                && ((ViewPager) activity.findViewById(R.id.other_videotg_pager)).getChildCount() > 0);
        // The video tab is a child fragment of the nav host; index 0 takes it as the first child
        // fragment there.
        VideoTgFragment videos = (VideoTgFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);

        // The server stays offline to the end of this test; the next setUp's start() brings it
        // back online.
        TestServer.offline();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh_complete_layout);
        refresh.setRefreshing(true); // as the pull does
        // onRefresh is called directly instead of through a swipe gesture; with the server off,
        // its request fails.
        videos.onRefresh();
        // Passes only if the failure path clears the spinner within Wait's 10 s limit; otherwise
        // Wait throws an AssertionError.
        Wait.until(() -> !refresh.isRefreshing());
    }

    @Test
    public void liveEntryOpensLiveActivityWithThatStream() {
        // Only the pager's existence is awaited here, since the toolbar button is what this test
        // uses, not the channel pages.
        Wait.until(() -> activity.findViewById(R.id.other_videotg_pager) != null);
        activity.findViewById(R.id.live_toolbar_button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        // Picks, among all shown dialogs, the one holding button_lac; get() throws
        // NoSuchElementException if no such menu was shown.
        Dialog liveMenu = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.findViewById(R.id.button_lac) != null).findFirst().get();
        liveMenu.findViewById(R.id.button_lac).performClick();
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());

        // visible() makes the activity's window visible, as on a real screen, before the load is
        // awaited.
        LiveActivity liveActivity = Robolectric.buildActivity(LiveActivity.class, live).setup().visible().get();
        WebView webView = liveActivity.findViewById(R.id.webview);
        String tvUrl = activity.getString(R.string.live_tv_url);
        // The WebView load completes asynchronously, so the last loaded URL is polled until it
        // equals live_tv_url.
        Wait.until(() -> tvUrl.equals(shadowOf(webView).getLastLoadedUrl()));
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Going back must load about:blank into the WebView and finish the activity.
        liveActivity.onBackPressed();
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        assertTrue(liveActivity.isFinishing());
    }
}
