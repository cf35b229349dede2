/*
 * Robolectric tests of the news tab in MainActivity, each run against TestServer. Every test opens
 * the tab through openTab, waits for the list or the empty message, and then asserts on what the
 * tab shows. The row texts come from listTexts in SidebarActivityTest. Where TestServer.offline()
 * is called decides which request fails: before openTab it is the first load, after it only the
 * manual refresh.
 */
package it.allerio.android.activities.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ramanet.retekalabria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import it.allerio.android.activities.main.MainActivity;
import testutil.TestServer;
import testutil.Wait;

import static it.allerio.android.activities.sidebar.SidebarActivityTest.listTexts;

/** Job 8: the news tab lists the newest articles. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts with the server answering. Tests that need a
        // failure switch it off afterwards.
        TestServer.start();
    }

    /**
     * Builds MainActivity through its whole lifecycle and selects the given bottom-navigation
     * item. It also serves other tests that need the tab open.
     */
    public static MainActivity openTab(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // Selecting the item does not by itself mean the tab's layout is inflated. Returning only
        // once news_linear_layout exists lets callers look up its views without getting null.
        Wait.until(() -> main.findViewById(R.id.news_linear_layout) != null);
        return main;
    }

    @Test
    public void newsTabListsTheNewestArticlesFirst() {
        MainActivity main = openTab(R.id.bottom_navigation_news_item);
        RecyclerView list = main.findViewById(R.id.content_recyclerview);
        // The adapter is set only once the news load has finished, so the count below is read from
        // loaded data.
        Wait.until(() -> list.getAdapter() != null);

        assertEquals(12, list.getAdapter().getItemCount());
        List<String> rows = listTexts(list);
        // indexOf gives -1 for a missing title, so the 0 <= newest check fails if the newest
        // article is absent. The chain newest < older < third asserts newest-first order.
        int newest = rows.indexOf("Inaugurato il nuovo ponte sul fiume"); // 2026-12-15 09:30
        int older = rows.indexOf("Il consiglio regionale approva il bilancio"); // 2026-12-15 08:10
        // Passing rows.toString() as the message prints the whole list when the order check fails.
        assertTrue(rows.toString(), 0 <= newest && newest < older && older < rows.indexOf("Il mare d'inverno"));
    }

    @Test
    public void pullToRefreshThatLoadsNothingEndsTheSpinner() {
        MainActivity main = openTab(R.id.bottom_navigation_news_item);
        RecyclerView list = main.findViewById(R.id.content_recyclerview);
        Wait.until(() -> list.getAdapter() != null);
        // The news fragment is a child of the nav host fragment. get(0) takes it as the first
        // child fragment there.
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);

        // Going offline only after the first load has succeeded means only the refresh below
        // fails.
        TestServer.offline();
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh_layout);
        // Because onRefresh is called directly, the spinner is turned on by hand first. The test
        // then passes only if the failed, empty refresh turns it off again.
        refresh.setRefreshing(true); // as the pull does
        news.onRefresh();
        Wait.until(() -> !refresh.isRefreshing());
    }

    @Test
    public void newsTabOfflineShowsTheEmptyMessage() {
        // Offline before the tab opens, so the very first load fails and the empty message is the
        // only content.
        TestServer.offline();
        MainActivity main = openTab(R.id.bottom_navigation_news_item);

        Wait.until(() -> main.findViewById(R.id.no_content_message).getVisibility() == View.VISIBLE);
        // The content layout is GONE while the message shows, so the two are never visible
        // together.
        assertEquals(View.GONE, main.findViewById(R.id.news_linear_layout).getVisibility());
    }
}
