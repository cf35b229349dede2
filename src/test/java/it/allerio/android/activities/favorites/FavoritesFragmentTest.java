/*
 * Checks that the favourite categories saved in CacheManager decide which articles the Favorites
 * tab shows. One test changes them through the switches of the favourites screen, reached from the
 * sidebar. The other tests cover the favourites screen with no menu loaded and the tab with no
 * favourites. The tab is opened through NewsFragmentTest.openTab, and its titles are read with
 * SidebarActivityTest.listTexts.
 */
package it.allerio.android.activities.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ramanet.retekalabria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.cache.CacheManager;
import it.allerio.android.activities.extra.handle_favorites.HandleFavoritesActivity;
import it.allerio.android.activities.main.MainActivity;
import it.allerio.android.activities.sidebar.SidebarActivity;
import testutil.TestServer;
import testutil.Wait;

import static it.allerio.android.activities.news.NewsFragmentTest.openTab;
import static it.allerio.android.activities.sidebar.SidebarActivityTest.listTexts;

/** Jobs 10 and 11: choosing favourite categories changes the Favorites tab's articles. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {
    private CacheManager cache;

    @Before
    public void setUp() {
        TestServer.start();
        // The CacheManager singleton that the app screens read from, so favourites saved here are
        // the ones the tab loads.
        cache = CacheManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Opens a fresh MainActivity on the Favorites tab every call, so it reflects the favourites
     * saved at that moment.
     */
    private List<String> favoritesTab() {
        MainActivity main = openTab(R.id.bottom_navigation_favorites_item);
        RecyclerView grid = main.findViewById(R.id.content_recyclerview);
        // The tab either fills the grid or shows the empty message, so the wait accepts either
        // outcome.
        Wait.until(() -> grid.getAdapter() != null || main.findViewById(R.id.no_content_message).getVisibility() == View.VISIBLE);
        Wait.idleFor(300); // every category's answer
        return listTexts(grid);
    }

    @Test
    public void switchesInHandleFavoritesChangeTheFavoritesTab() {
        // Three favourites, matching the three rows the favourites screen lists below.
        cache.saveFavoriteCategories(new HashSet<>(Arrays.asList("cronaca", "politica", "sport")));
        assertTrue(favoritesTab().contains("La squadra di casa vince il derby"));

        SidebarActivity sidebar = Robolectric.buildActivity(SidebarActivity.class).setup().get();
        sidebar.findViewById(R.id.favorites).performClick();
        Intent intent = shadowOf(sidebar).getNextStartedActivity();
        // Built from the intent the sidebar button started, so the favourites screen gets whatever
        // extras the sidebar passes.
        HandleFavoritesActivity handle = Robolectric.buildActivity(HandleFavoritesActivity.class, intent).setup().get();
        LinearLayout switches = handle.findViewById(R.id.favorite_ids_container);
        // The rows are added only after the categories arrive, so the test waits for all three
        // before reading them.
        Wait.until(() -> switches.getChildCount() == 3);
        assertEquals("Politica", ((TextView) switches.getChildAt(1).findViewById(R.id.favorite_item_title)).getText().toString());
        // Rows 1 and 2 are toggled and row 0 is left alone, so only the first category stays a
        // favourite.
        for (int row = 1; row < 3; row++) {
            SwitchMaterial toggle = switches.getChildAt(row).findViewById(R.id.favorite_item_switch);
            assertTrue(toggle.isChecked());
            toggle.performClick(); // unchecks Politica and Sport
        }
        // Read straight after the clicks with no confirm button, so each switch saves its change
        // at once.
        assertEquals(new HashSet<>(Arrays.asList("cronaca")), cache.getFavoriteCategories());

        List<String> articles = favoritesTab();
        // The list is passed as the failure message, so a failing run prints the titles the tab
        // actually showed.
        assertTrue(articles.toString(), articles.contains("Maltempo, allerta gialla sulla costa"));
        assertFalse(articles.contains("La squadra di casa vince il derby"));
    }

    @Test
    public void handleFavoritesWithTheMenuNotLoadedStaysEmpty() {
        TestServer.offline();
        // With the server offline the menu never arrives, so the screen has nothing to build its
        // rows from.
        HandleFavoritesActivity handle = Robolectric.buildActivity(HandleFavoritesActivity.class).setup().get();

        // Moves the main looper's clock on by four seconds, so that work the screen has scheduled
        // for that time gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // its wait for the menu
        assertEquals(0, ((LinearLayout) handle.findViewById(R.id.favorite_ids_container)).getChildCount());
    }

    @Test
    public void noFavoriteCategoryShowsTheEmptyMessage() {
        // An empty set, not a missing value, so the tab has no categories to load.
        cache.saveFavoriteCategories(new HashSet<String>());
        MainActivity main = openTab(R.id.bottom_navigation_favorites_item);

        // The test passes once the empty message shows; no articles are requested for zero
        // categories.
        Wait.until(() -> main.findViewById(R.id.no_content_message).getVisibility() == View.VISIBLE);
    }
}
