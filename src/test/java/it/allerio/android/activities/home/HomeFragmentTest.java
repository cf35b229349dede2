/*
 * Starts MainActivity on its home tab against the test server and covers the home list: section
 * order, taps on articles, the offline start, the header banner, the live player (docked,
 * fullscreen and floating), the first-run favourites dialog and the rating prompt. Settings are
 * switched per test through NewsServer.setSetting and reset in tearDown. The loaded helper waits
 * for the later sections. The sections helper collapses each run of one row type into a single
 * entry, and row scrolls a position into view.
 */
package it.allerio.android.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ramanet.retekalabria.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.cache.CacheManager;
import app.home.MainAdapter;
import app.model.Article;
import it.allerio.android.activities.article.ArticleWebViewActivity;
import it.allerio.android.activities.fullscreen_player.FullscreenPlayerActivity;
import it.allerio.android.activities.home.adapter.items.HeaderBannerItem;
import it.allerio.android.activities.home.adapter.items.LatestArticleItem;
import it.allerio.android.activities.home.adapter.items.OtherArticleItem;
import it.allerio.android.activities.home.adapter.items.VideoPlayerItem;
import it.allerio.android.activities.main.MainActivity;
import it.allerio.android.activities.sidebar.SidebarActivity;
import io.paperdb.Paper;
import it.allerio.android.utils.NativeVideoPlayer;
import it.allerio.android.views.LatestArticle;
import newsserver.NewsServer;
import testutil.TestServer;
import testutil.Wait;

/** Jobs 2-4 and 16 on a phone: the home tab of MainActivity, fed by the news-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The handle returned by TestServer.start, kept so tests can change the settings the server
     * sends.
     */
    private NewsServer server;
    /**
     * Set by each startHome call and used to find views and started intents; a second startHome
     * replaces it.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Puts back the values the other tests rely on: header banner on, home player off and the
        // server online. A test that changes one setting cannot leak it into the next.
        setting("bannerHomeHeaderEnabled", true);
        setting("playerHomeEnabled", false);
        TestServer.online();
    }

    private void setting(String name, boolean value) {
        server.setSetting(name, value);
    }

    /**
     * Creates a new MainActivity every call, so a setting changed on the server applies from the
     * next call onward.
     */
    private RecyclerView startHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.findViewById(R.id.content_recyclerview);
    }

    /**
     * The home sections come from separate loads, so the list counts as loaded only once other
     * articles, the survey, the video pager and the jolly section are all present. Earlier
     * sections are checked by the tests themselves.
     */
    private static MainAdapter loaded(RecyclerView list) {
        MainAdapter adapter = (MainAdapter) list.getAdapter();
        Wait.until(() -> adapter.getItemCountOfTypes(R.layout.adapter_item_main_other_articles_newlayout_item) > 0
                && adapter.getItemCountOfTypes(R.layout.adapter_item_main_survey) > 0
                && adapter.getItemCountOfTypes(R.layout.adapter_item_main_video_viewpager) > 0
                && adapter.getItemCountOfTypes(R.layout.adapter_item_main_jolly_section) > 0);
        return adapter;
    }

    /** The view types of the list, each run of equal types counted once. */
    private static List<Integer> sections(MainAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Row types in, sections out: types A, A, B, A give the list [A, B, A]. A type that
            // comes back later counts again, so the result shows both order and repetition.
            int type = adapter.getItemViewType(i);
            if (types.isEmpty() || types.get(types.size() - 1) != type) types.add(type);
        }
        return types;
    }

    @Test
    public void homeListsServerArticlesInAdapterOrder() {
        RecyclerView list = startHome();
        MainAdapter adapter = loaded(list);

        assertEquals(View.VISIBLE, list.getVisibility());
        List<Integer> shown = sections(adapter);
        List<Integer> order = Arrays.asList(R.layout.adapter_item_main_latest,
                R.layout.adapter_item_main_header_banner, R.layout.adapter_item_main_article_head,
                R.layout.adapter_item_main_foreground_articles_header, R.layout.adapter_item_main_foreground_articles_item,
                R.layout.adapter_item_main_jolly_section, R.layout.adapter_item_main_video_articles_header,
                R.layout.adapter_item_main_video_viewpager, R.layout.adapter_item_main_survey,
                R.layout.adapter_item_main_other_articles_header, R.layout.adapter_item_main_other_articles_newlayout_item,
                R.layout.adapter_item_main_bottom_padding_item);
        // Every section but "primo piano" (empty when the newest two articles take its items) shows, in this order.
        assertEquals(order.stream().filter(shown::contains).collect(Collectors.toList()), shown);
        List<Integer> required = new ArrayList<>(order);
        // These two types may be missing, as the comment above explains; every other section must
        // appear.
        required.removeAll(Arrays.asList(R.layout.adapter_item_main_foreground_articles_header,
                R.layout.adapter_item_main_foreground_articles_item));
        assertTrue(shown.containsAll(required));
        // Child 0 is the latest-article row, and its title must match the article behind adapter
        // item 0.
        LatestArticle latest = list.getChildAt(0).findViewById(R.id.latest_article);
        assertEquals(((LatestArticleItem) adapter.getItem(0)).getArticle().getSpannedTitle().toString(),
                latest.mTitle.getText().toString());
        // Phones show an even number of other articles.
        assertEquals(0, adapter.getItemCountOfTypes(R.layout.adapter_item_main_other_articles_newlayout_item) % 2);
    }

    @Test
    public void tapOnArticleOpensIt() {
        MainAdapter adapter = loaded(startHome());
        RecyclerView list = activity.findViewById(R.id.content_recyclerview);
        // The last row is the bottom padding, so the one before it is the last other-article row.
        int position = adapter.getItemCount() - 2;

        row(list, position).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The opened screen receives the whole Article under this key, and its id must match the
        // tapped row's article.
        Article article = opened.getParcelableExtra("ARTICLE_KEY");
        assertEquals(((OtherArticleItem) adapter.getItem(position)).getArticle().getId(), article.getId());
    }

    @Test
    public void offlineFirstStartShowsEmptyMessageAndPullToRefreshLoads() {
        TestServer.offline();
        RecyclerView list = startHome();
        View empty = activity.findViewById(R.id.no_recyclerview_content_message);
        Wait.until(() -> empty.getVisibility() == View.VISIBLE);
        // When the first load fails with nothing cached, the list is hidden and only the empty
        // message shows.
        assertEquals(View.GONE, list.getVisibility());

        TestServer.online();
        // The home fragment is the first child of the nav host fragment. Calling onRefresh
        // directly does what a pull-to-refresh gesture would trigger.
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
        ((SwipeRefreshLayout.OnRefreshListener) home).onRefresh();

        // The same loaded check as a normal start, so the refresh must bring in every section.
        loaded(list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void headerBannerFollowsItsSetting() throws Exception {
        MainAdapter adapter = loaded(startHome());
        // Position 1 is the header banner, right after the latest article. Its URL comes from the
        // server's data.
        HeaderBannerItem banner = (HeaderBannerItem) adapter.getItem(1);
        assertEquals("http://127.0.0.1:8089/banners/header.html", banner.getUrl());

        setting("bannerHomeHeaderEnabled", false);
        // A new activity is needed because the setting is read when the home loads; with the
        // banner off, no banner row is added.
        adapter = loaded(startHome());
        assertEquals(0, adapter.getItemCountOfTypes(R.layout.adapter_item_main_header_banner));
    }

    @Test
    public void livePlayerGoesFullscreen() throws Exception {
        setting("playerHomeEnabled", true);
        RecyclerView list = startHome();
        // With the player setting on, position 0 is the player row, not the latest article.
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) instanceof VideoPlayerItem.ViewHolder);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fullscreen_enter).performClick();

        assertEquals(FullscreenPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void livePlayerFloatsWhenScrolledAwayAndDocksWhenBack() throws Exception {
        setting("playerHomeEnabled", true);
        RecyclerView list = startHome();
        loaded(list);
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) instanceof VideoPlayerItem.ViewHolder);

        // Scrolling 1500 px down moves the player row off screen, which shows the floating popup.
        // Scrolling 3000 px back up returns to the top and docks it.
        list.scrollBy(0, 1500);
        // The popup is found through Robolectric's record of the latest popup window, not through
        // the player.
        android.widget.PopupWindow floating = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(floating.isShowing());
        list.scrollBy(0, -3000);
        assertTrue(!floating.isShowing());
    }

    @Test
    public void livePlayerErrorWhileFloatingKeepsOnePopupThatStillCloses() throws Exception {
        setting("playerHomeEnabled", true);
        RecyclerView list = startHome();
        loaded(list);
        Wait.until(() -> list.findViewHolderForAdapterPosition(0) instanceof VideoPlayerItem.ViewHolder);
        // The player view inside row 0, the one that floats when the row scrolls away.
        NativeVideoPlayer player = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_video_player_fragment_container);
        list.scrollBy(0, 1500);
        PopupWindow floating = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(floating.isShowing());

        // The stream fails, then the list resumes the player as it does when the home refreshes.
        player.onPlayerError(ExoPlaybackException.createForSource(new IOException("no stream")));
        player.resume(false);
        // assertSame proves the error and resume reused the open popup instead of opening a second
        // one.
        assertSame(floating, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        player.onPlayerError(ExoPlaybackException.createForSource(new IOException("no stream")));
        // After a second error, the close button in the popup's content must still dismiss it.
        floating.getContentView().findViewById(R.id.dismiss_floating_player).performClick();
        assertFalse(floating.isShowing());
    }

    @Test
    public void toolbarSidebarButtonOpensSidebar() {
        startHome();
        activity.findViewById(R.id.sidebar_toolbar_button).performClick();

        assertEquals(SidebarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunFavouritesDialogKeepsTheCheckedCategories() {
        loaded(startHome());
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout categories = dialog.findViewById(R.id.favorite_ids_container);
        // One switch per category the server lists, three here.
        assertEquals(3, categories.getChildCount());

        // Unchecks the second category, so confirming keeps the first and third.
        categories.getChildAt(1).findViewById(R.id.favorite_item_switch).performClick();
        dialog.findViewById(R.id.confirm_button).performClick();

        assertEquals(new HashSet<>(Arrays.asList("cronaca", "sport")), CacheManager.getInstance(activity).getFavoriteCategories());
        assertTrue(!dialog.isShowing());
    }

    private MaterialDialog startHomeWithRatingPromptDue() {
        // Paper storage lasts across tests, so the prompt's state is wiped before each use.
        Paper.book("feedbackBook").destroy(); // the prompt's storage outlives a test
        // The last showing is set a week before now: 7 × 24 × 3600 × 1000 = 604,800,000 ms,
        // written as a long to avoid int overflow.
        Paper.book("feedbackBook").write("last_feedback_showing_key", new Date(System.currentTimeMillis() - 7L * 24 * 3600 * 1000));
        // An empty favourites set stops the favourites dialog from opening, so the latest dialog
        // is the rating prompt.
        CacheManager.getInstance(RuntimeEnvironment.getApplication()).saveFavoriteCategories(new HashSet<>()); // no favourites dialog
        startHome();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void ratingPromptWhenDueOpensTheStoreAndStops() {
        MaterialDialog prompt = startHomeWithRatingPromptDue();

        prompt.getActionButton(DialogAction.POSITIVE).performClick();

        // The positive answer opens the app's store page through a market URI.
        assertEquals("market://details?id=com.ramanet.retekalabria", shadowOf(activity).getNextStartedActivity().getDataString());
        // Paper keeps a false flag, so the prompt is not shown again.
        assertEquals(false, Paper.book("feedbackBook").read("can_show_feedback_key"));
    }

    @Test
    public void ratingPromptAnsweredAfterLeavingHomeStillStops() {
        MaterialDialog prompt = startHomeWithRatingPromptDue();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.bottom_navigation_news_item);
        Wait.until(() -> activity.findViewById(R.id.news_linear_layout) != null);

        prompt.getActionButton(DialogAction.POSITIVE).performClick();

        assertEquals(false, Paper.book("feedbackBook").read("can_show_feedback_key"));
    }

    private View row(RecyclerView list, int position) {
        // The view holder appears only after the next layout pass, hence the wait after scrolling.
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void bannerLinksOpenByTheirDataWebview() {
        RecyclerView list = startHome();
        loaded(list);
        WebView banner = row(list, 1).findViewById(R.id.header_banner);
        WebViewClient client = shadowOf(banner).getWebViewClient();
        // The page start is reported first, so the client treats the banner page as loaded before
        // links are tried.
        client.onPageStarted(banner, "http://127.0.0.1:8089/banners/header.html", null);

        // The link's data-webview value decides the route: 0 opens the in-app article screen with
        // the link as URL_KEY, and 1 opens an outside ACTION_VIEW.
        assertTrue(client.shouldOverrideUrlLoading(banner, "http://127.0.0.1:8089/pages/1002?data-webview=0"));
        Intent inApp = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleWebViewActivity.class.getName(), inApp.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/pages/1002?data-webview=0", inApp.getStringExtra("URL_KEY"));

        client.shouldOverrideUrlLoading(banner, "http://127.0.0.1:8089/pages/1003?data-webview=1");
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void jollySectionLinksWithoutAQueryAreStillHandled() {
        RecyclerView list = startHome();
        MainAdapter adapter = loaded(list);
        int position = 0;
        while (adapter.getItemViewType(position) != R.layout.adapter_item_main_jolly_section) position++;
        WebView jolly = row(list, position).findViewById(R.id.jolly_section);
        WebViewClient client = shadowOf(jolly).getWebViewClient();
        // The page start is reported with the section's own last loaded URL, as the real WebView
        // would.
        client.onPageStarted(jolly, shadowOf(jolly).getLastLoadedUrl(), null);

        // A mailto link has no query string, yet the client still takes it over and starts an
        // activity for it.
        assertTrue(client.shouldOverrideUrlLoading(jolly, "mailto:redazione@news.example"));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void voteOnSurveyOpensThePoll() {
        RecyclerView list = startHome();
        MainAdapter adapter = loaded(list);
        int position = 0;
        while (adapter.getItemViewType(position) != R.layout.adapter_item_main_survey) position++;

        row(list, position).findViewById(R.id.vote_survey).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Voting opens the poll page given by the server in an outside viewer.
        assertEquals("http://127.0.0.1:8089/polls/1", opened.getDataString());

        // "All polls" opens the polls page (no Custom Tabs browser here: the ACTION_VIEW fallback).
        row(list, position).findViewById(R.id.go_to_surveys).performClick();
        // The polls page opens the same way, through the ACTION_VIEW fallback described above.
        assertEquals("https://polls.news.example/", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
