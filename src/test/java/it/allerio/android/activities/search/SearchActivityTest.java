/*
 * Tests of SearchActivity as opened from MainActivity's toolbar button. setUp replays the Intent
 * that the click started into a fresh SearchActivity. The search helper submits a query and waits
 * for one of three end states: the results list, the no-result message or the network-error
 * message. The tests then assert which one is shown, and that results and query survive a
 * recreate.
 */
package it.allerio.android.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ramanet.retekalabria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import it.allerio.android.activities.main.MainActivity;
import testutil.TestServer;
import testutil.Wait;

import static it.allerio.android.activities.sidebar.SidebarActivityTest.listTexts;

/** Job 12: search from the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Kept so the rotation test can recreate the same activity. Both tests read the current
     * instance through it.
     */
    private ActivityController<SearchActivity> controller;

    @Before
    public void setUp() {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.search_toolbar_button).performClick();
        // The Intent is taken from what MainActivity actually started, so SearchActivity receives
        // whatever extras the toolbar click puts in.
        Intent intent = shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
    }

    private SearchActivity search(String text) {
        SearchActivity activity = controller.get();
        // Passing true submits the query, as pressing search on the keyboard would. searchView is
        // read as a field of the activity.
        activity.searchView.setQuery(text, true);
        // The search counts as finished only when the progress bar is not visible and one of the
        // three outcome views is visible.
        Wait.until(() -> activity.findViewById(R.id.content_progress_bar).getVisibility() != View.VISIBLE
                && (activity.findViewById(R.id.recycler_view).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.no_result_message).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.network_error_message).getVisibility() == View.VISIBLE));
        return activity;
    }

    @Test
    public void aWordOfOneTitleFindsThatArticleAndSurvivesRotation() {
        SearchActivity activity = search("ponte");
        assertTrue(listTexts(activity.findViewById(R.id.recycler_view)).contains("Inaugurato il nuovo ponte sul fiume"));

        // recreate() destroys and rebuilds the activity as a rotation does. The assertions below
        // require both the rows and the query text to come back.
        SearchActivity rotated = controller.recreate().get();
        RecyclerView list = rotated.findViewById(R.id.recycler_view);
        Wait.until(() -> list.getVisibility() == View.VISIBLE);
        assertTrue(listTexts(list).contains("Inaugurato il nuovo ponte sul fiume"));
        assertEquals("ponte", rotated.searchView.getQuery().toString());
    }

    @Test
    public void anUnknownWordShowsNoResultAndNoNetworkTheErrorView() {
        assertEquals(View.VISIBLE, search("zanzibar").findViewById(R.id.no_result_message).getVisibility());

        // The same activity searches again after the server goes offline, so the second query must
        // end in the network-error view.
        TestServer.offline();
        assertEquals(View.VISIBLE, search("ponte").findViewById(R.id.network_error_message).getVisibility());
    }
}
