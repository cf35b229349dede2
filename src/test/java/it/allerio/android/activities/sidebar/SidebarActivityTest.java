/*
 * Tests of the sidebar reached from MainActivity's toolbar, and of the CategoryDetailsActivity it
 * opens. openCategory walks main, then sidebar, then category by replaying each started Intent
 * into a fresh Robolectric activity. texts and listTexts collect the text of view trees and are
 * also used by the news and search tests. The tests cover a category's header and rows, the
 * articles/video filter, the sidebar's fixed links, a second opening served from cache, and the
 * offline empty state.
 */
package it.allerio.android.activities.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ramanet.retekalabria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.model.MenuResponse;
import it.allerio.android.activities.category_details.CategoryDetailsActivity;
import it.allerio.android.activities.live.LiveActivity;
import it.allerio.android.activities.main.MainActivity;
import testutil.TestServer;
import testutil.Wait;

/** Jobs 9 and 21: the sidebar's categories, a category's articles and its filter. */
@RunWith(RobolectricTestRunner.class)
public class SidebarActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * row indexes the children of categories_wrapper: 0 opens Cronaca and 2 opens Sport. The
     * method returns only once the category list is visible and holds more than two items.
     */
    public static CategoryDetailsActivity openCategory(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.sidebar_toolbar_button).performClick();
        Intent sidebarIntent = shadowOf(main).getNextStartedActivity();
        SidebarActivity sidebar = Robolectric.buildActivity(SidebarActivity.class, sidebarIntent).setup().get();
        LinearLayout rows = sidebar.findViewById(R.id.categories_wrapper);
        // The server's menu gives three categories. The check on row 2 fails early if their order
        // differs from what the row indexes expect.
        Wait.until(() -> rows.getChildCount() == 3);
        assertEquals("Sport", ((TextView) rows.getChildAt(2).findViewById(R.id.category_name)).getText().toString());

        rows.getChildAt(row).performClick();
        Intent details = shadowOf(sidebar).getNextStartedActivity();
        CategoryDetailsActivity activity = Robolectric.buildActivity(CategoryDetailsActivity.class, details).setup().get();
        RecyclerView list = activity.findViewById(R.id.content_recyclerview);
        Wait.until(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 2);
        return activity;
    }

    /**
     * Depth-first walk that adds a TextView's text before its children's, in child order. A view
     * that is neither a TextView nor a ViewGroup adds nothing.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** The texts of all rows, laid out on a tall screen. */
    public static List<String> listTexts(RecyclerView list) {
        // A RecyclerView creates rows only for the area it is laid out in. Measuring and laying it
        // out at exactly 1080 by 5000 pixels binds every row that fits, so texts() can see them
        // even though the list is never drawn.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return texts(list);
    }

    @Test
    public void sidebarListsTheServersCategoriesAndOpensOneWithItsArticles() {
        CategoryDetailsActivity cronaca = openCategory(0);

        assertEquals("Cronaca", ((TextView) cronaca.findViewById(R.id.category_name)).getText().toString());
        // The first article is shown in header_article, apart from the list rows below.
        assertTrue(texts(cronaca.findViewById(R.id.header_article)).contains("Inaugurato il nuovo ponte sul fiume"));
        List<String> rows = listTexts(cronaca.findViewById(R.id.content_recyclerview));
        assertTrue(rows.toString(), rows.contains("Maltempo, allerta gialla sulla costa"));
        // The derby article belongs to Sport, so its absence shows that the rows are limited to
        // this category.
        assertFalse(rows.contains("La squadra di casa vince il derby"));
    }

    @Test
    public void filterMenuHidesTheVideoStripOrTheArticles() {
        CategoryDetailsActivity sport = openCategory(2);
        RecyclerView list = sport.findViewById(R.id.content_recyclerview);
        // listTexts lays the list out again on each check, because Sport's video strip arrives
        // after its articles.
        Wait.until(() -> listTexts(list).contains("Gli highlights del derby")); // the video strip of "Sport"
        assertEquals(View.VISIBLE, sport.findViewById(R.id.filter_menu).getVisibility());

        // Choosing articles removes the video strip while the articles stay; choosing video does
        // the reverse.
        sport.findViewById(R.id.filter_articles).performClick();
        Wait.until(() -> !listTexts(list).contains("Gli highlights del derby"));
        assertTrue(listTexts(list).contains("Mille atleti alla maratona sul lungomare"));

        sport.findViewById(R.id.filter_video).performClick();
        Wait.until(() -> !listTexts(list).contains("Mille atleti alla maratona sul lungomare"));
        assertTrue(listTexts(list).contains("Gli highlights del derby"));
    }

    @Test
    public void sidebarRowsOpenTheLocalEditionTheOtherAppAndTheLiveStream() {
        // Built without an Intent, since these fixed rows need no category data. The main looper
        // is idled before each of the three clicks.
        SidebarActivity sidebar = Robolectric.buildActivity(SidebarActivity.class).setup().get();

        sidebar.findViewById(R.id.edizioni_locali).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        sidebar.findViewById(R.id.local_cosenza).performClick();
        assertEquals("https://portal.example/edizioni-locali/cosenza/", shadowOf(sidebar).getNextStartedActivity().getDataString());

        shadowOf(Looper.getMainLooper()).idle();
        sidebar.findViewById(R.id.reggino_app).performClick(); // not installed: its store page
        assertEquals("market://details?id=com.example.regional.reggio", shadowOf(sidebar).getNextStartedActivity().getDataString());

        shadowOf(Looper.getMainLooper()).idle();
        sidebar.findViewById(R.id.lac_stream).performClick();
        Intent live = shadowOf(sidebar).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // Only the string form of the extras Bundle is searched, so this asserts the live URL is
        // passed without fixing its key.
        assertTrue(live.getExtras().toString().contains(sidebar.getString(R.string.live_tv_url)));
    }

    @Test
    public void aCategoryOpenedAgainComesFromTheCacheAndItsRefreshEnds() {
        openCategory(0);
        CategoryDetailsActivity again = openCategory(0); // the cached answer arrives within onCreate
        assertEquals(View.VISIBLE, again.findViewById(R.id.filter_menu).getVisibility());

        SwipeRefreshLayout refresh = again.findViewById(R.id.swipe_refresh_layout);
        refresh.setRefreshing(true); // as the pull does
        // onRefresh is called directly, so the spinner is set by hand first. Both this successful
        // refresh and the failing one below must clear it.
        again.onRefresh();
        Wait.until(() -> !refresh.isRefreshing()); // Cronaca has no video strip

        // A refresh that fails ends too.
        TestServer.offline();
        refresh.setRefreshing(true);
        again.onRefresh();
        Wait.until(() -> !refresh.isRefreshing());
    }

    @Test
    public void offlineCategoryShowsTheNoContentMessage() {
        TestServer.offline();
        // The Intent is built from a Subcategory made in the test, so no sidebar menu request is
        // needed while offline.
        Intent intent = CategoryDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), new MenuResponse.Subcategory("Sport", "sport"));
        CategoryDetailsActivity sport = Robolectric.buildActivity(CategoryDetailsActivity.class, intent).setup().get();

        Wait.until(() -> sport.findViewById(R.id.no_content_message).getVisibility() == View.VISIBLE);
        // With nothing loaded, the header area is hidden along with the list.
        assertEquals(View.GONE, sport.findViewById(R.id.header_article).getVisibility());
    }
}
