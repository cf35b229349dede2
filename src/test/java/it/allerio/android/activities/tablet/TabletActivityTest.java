/*
 * Robolectric tests of TabletActivity under the sw600dp qualifier, started the way the launcher
 * does. setUp resolves the launch Intent, builds SplashActivity and replays the Intent it starts
 * into TabletActivity. The activity has a content pane (fragment_container) and a submenu pane
 * (tablet_submenu); content() and submenu() read the fragments there, clickMenu presses a side
 * button, and find with itemOf locates a text and its list row. Several tests go offline and
 * invalidate the cache first, to reach screens whose list arrives late or never.
 */
package it.allerio.android.activities.tablet;

import static testutil.Views.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.ramanet.retekalabria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import app.cache.CacheManager;
import app.model.Article;
import it.allerio.android.activities.SplashActivity;
import it.allerio.android.activities.loading_article.LoadingArticleActivity;
import it.allerio.android.fragments.article.ArticleWebViewFragment;
import it.allerio.android.fragments.blogs.BlogsFragment;
import it.allerio.android.fragments.categories.CategoriesFragment;
import it.allerio.android.fragments.categories.CategoriesMenu;
import it.allerio.android.fragments.extra.HandleFavoritesFragment;
import it.allerio.android.fragments.extra.ReportFragment;
import it.allerio.android.fragments.favorites.FavoritesFragment;
import it.allerio.android.fragments.main.HomeFragment;
import it.allerio.android.fragments.search.SearchFragment;
import it.allerio.android.fragments.videotg.VideoTgMenu;
import testutil.TestServer;
import testutil.Wait;

/**
 * The tablet jobs, from the launcher on, against the news-server stand-in: the home feed, a
 * category, search, an extras form, and Back from an article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class TabletActivityTest {

    /**
     * Kept for recreate() and pause/resume. activity must be reassigned after every recreate,
     * because content() and submenu() read through it and the old instance is destroyed.
     */
    private ActivityController<TabletActivity> controller;
    private TabletActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        // Clears the forms the server has recorded, so the report test can expect exactly one.
        TestServer.clearForms();
        Context context = RuntimeEnvironment.getApplication();
        // The launch Intent comes from the package manager, so the start follows the manifest's
        // launcher entry. SplashActivity then chooses the next screen, and the Intent it starts is
        // handed on to TabletActivity.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        controller = Robolectric.buildActivity(TabletActivity.class, next).setup();
        activity = controller.get();
    }

    @Test
    public void startShowsHomeFeed() {
        // HomeFragment is in place as soon as setup returns, but its articles arrive later, hence
        // the wait.
        assertTrue(content() instanceof HomeFragment);
        Wait.until(() -> find(content().getView(), "Inaugurato il nuovo ponte sul fiume") != null);
    }

    @Test
    public void categoryMenuOpensFirstCategoryAndAnotherOnClick() {
        // The category button fills the content pane with the first category, cronaca, and the
        // submenu with CategoriesMenu.
        clickMenu(R.id.cat_button);
        Wait.until(() -> content() instanceof CategoriesFragment
                && find(content().getView(), "Maltempo, allerta gialla sulla costa") != null);
        assertTrue(submenu() instanceof CategoriesMenu);
        assertEquals("cronaca", ((CategoriesFragment) content()).getCategory().getId());

        // Clicking a category name in the submenu replaces the content with that category.
        find(submenu().getView(), "Politica").performClick();
        Wait.until(() -> content() instanceof CategoriesFragment
                && find(content().getView(), "Elezioni comunali, presentate le liste") != null);
        assertEquals("politica", ((CategoriesFragment) content()).getCategory().getId());
    }

    @Test
    public void searchShowsResults() {
        clickMenu(R.id.search_button);
        Wait.until(() -> content() instanceof SearchFragment && content().getView() != null);
        ((SearchView) content().getView().findViewById(R.id.search_view)).setQuery("derby", true);
        Wait.until(() -> find(content().getView(), "La squadra di casa vince il derby") != null);
        assertEquals(View.VISIBLE, content().getView().findViewById(R.id.recycler_view).getVisibility());

        // Back from a result brings the results of the same query back.
        itemOf(find(content().getView(), "La squadra di casa vince il derby")).performClick();
        // Opening a result replaces SearchFragment in the content pane. Back must bring back a
        // SearchFragment that shows the same results again.
        Wait.until(() -> content() instanceof ArticleWebViewFragment);
        activity.onBackPressed();
        Wait.until(() -> content() instanceof SearchFragment && content().getView() != null
                && find(content().getView(), "La squadra di casa vince il derby") != null);
    }

    @Test
    public void categoryFilterShowsOnlyVideos() {
        clickMenu(R.id.cat_button);
        Wait.until(() -> submenu() != null && find(submenu().getView(), "Sport") != null);
        find(submenu().getView(), "Sport").performClick();
        Wait.until(() -> content() instanceof CategoriesFragment
                && find(content().getView(), "La squadra di casa vince il derby") != null
                && find(content().getView(), "Gli highlights del derby") != null);
        View menu = submenu().getView();
        // The filter menu is opened and the main looper runs for 500 ms before the video option is
        // clicked.
        menu.findViewById(R.id.filter_menu).performClick();
        Wait.idleFor(500);
        menu.findViewById(R.id.filter_video).performClick();
        // Only the video strip stays: the header article goes.
        Wait.until(() -> find(content().getView(), "La squadra di casa vince il derby") == null);
        assertNotNull(find(content().getView(), "Gli highlights del derby"));
        // The filter_menu label shows the chosen filter.
        assertEquals("Video", ((TextView) menu.findViewById(R.id.filter_menu)).getText().toString());
    }

    @Test
    public void reportFormFromExtrasReachesServer() {
        clickMenu(R.id.extra_button);
        Wait.until(() -> submenu() != null && find(submenu().getView(), "Segnalazioni") != null);
        find(submenu().getView(), "Segnalazioni").performClick();
        Wait.until(() -> content() instanceof ReportFragment && content().getView() != null);
        View form = content().getView();
        ((EditText) form.findViewById(R.id.email)).setText("lettore@example.org");
        ((EditText) form.findViewById(R.id.message)).setText("Buca in via Roma");
        ((CheckBox) form.findViewById(R.id.privacy_accept_switch)).setChecked(true);
        // Sent only after the privacy checkbox is ticked.
        form.findViewById(R.id.send).performClick();

        // TestServer.reports() holds the forms the server received. The email field is read back
        // by its form name.
        Wait.until(() -> TestServer.reports().size() == 1);
        assertEquals("lettore@example.org", TestServer.reports().get(0).fields.get("email"));
        // The success message appears only after the form has reached the server, so this wait
        // comes after the count check.
        Wait.until(() -> form.findViewById(R.id.success_message).getVisibility() == View.VISIBLE);
    }

    @Test
    public void backFromArticleReturnsToItsCategory() {
        clickMenu(R.id.cat_button);
        Wait.until(() -> content() instanceof CategoriesFragment
                && find(content().getView(), "Maltempo, allerta gialla sulla costa") != null);
        // find returns the text view, so itemOf climbs to its row, which takes the click.
        itemOf(find(content().getView(), "Maltempo, allerta gialla sulla costa")).performClick();
        Wait.until(() -> content() instanceof ArticleWebViewFragment);

        activity.onBackPressed();
        Wait.until(() -> content() instanceof CategoriesFragment
                && find(content().getView(), "Maltempo, allerta gialla sulla costa") != null);
        // Back restores both the same category id and the CategoriesMenu in the submenu.
        assertEquals("cronaca", ((CategoriesFragment) content()).getCategory().getId());
        assertTrue(submenu() instanceof CategoriesMenu);
    }

    @Test
    public void pushArticleOpensInPlaceOnTablet() {
        Context context = RuntimeEnvironment.getApplication();
        // LoadingArticleActivity is given article id 1001. The test waits for the Intent it starts
        // next and replays that Intent into TabletActivity.
        LoadingArticleActivity loading = Robolectric.buildActivity(LoadingArticleActivity.class,
                LoadingArticleActivity.createIntent(context, "1001")).setup().get();
        Wait.until(() -> shadowOf(loading).peekNextStartedActivity() != null);
        controller = Robolectric.buildActivity(TabletActivity.class, shadowOf(loading).getNextStartedActivity()).setup();
        activity = controller.get();
        assertTrue(content() instanceof ArticleWebViewFragment);
        // The article reaches ArticleWebViewFragment as a Parcelable under KEY_ARTICLE in its
        // arguments.
        assertEquals("1001", ((ArticleWebViewFragment) content()).getArguments().<Article>getParcelable("KEY_ARTICLE").getId());

        // Moved on to a category, a rotation keeps the category.
        clickMenu(R.id.cat_button);
        Wait.until(() -> content() instanceof CategoriesFragment);
        // The recreated activity gets the same launch Intent, which carries the article. The
        // assertion requires the category that was on screen to be restored instead.
        activity = controller.recreate().get();
        Wait.idleFor(200);
        assertTrue(content() instanceof CategoriesFragment);
    }

    /** Opens a screen offline with nothing cached, then rotates it once the server is back. */
    private void openOfflineThenRotateOnline(Runnable open) {
        // Offline with the cache invalidated, so the screen opened next gets no list from either
        // source.
        TestServer.offline();
        CacheManager.getInstance(activity).invalidate();
        open.run();
        // After 300 ms of looper time the server comes back and the activity is recreated. The
        // recreated screen must then request its list again for the waits below to pass.
        Wait.idleFor(300);
        TestServer.online();
        // Reassigned because the old activity is destroyed.
        activity = controller.recreate().get();
    }

    @Test
    public void menusRotatedBeforeTheirListArrivedLoadIt() {
        openOfflineThenRotateOnline(() -> clickMenu(R.id.cat_button));
        Wait.until(() -> submenu() instanceof CategoriesMenu && find(submenu().getView(), "Politica") != null);

        openOfflineThenRotateOnline(() -> clickMenu(R.id.videotg_button));
        Wait.until(() -> submenu() instanceof VideoTgMenu && find(submenu().getView(), "TG\r\nSport") != null);
    }

    @Test
    public void blogsRotatedBeforeTheirListArrivedLoadItAndKeepTheChosenBlog() {
        openOfflineThenRotateOnline(() -> activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new BlogsFragment()).commitNow()); // as the blogs button does
        TabLayout tabs = content().getView().findViewById(R.id.blogs_tablayout);
        // Two tabs appear only once the blog list has loaded after the recreate.
        Wait.until(() -> tabs.getTabCount() == 2);

        tabs.getTabAt(1).select();
        // Pausing and resuming keeps the same view instance, so tabs is still valid and the
        // selection must stay on tab 1.
        controller.pause().resume(); // away and back
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void favouritesFilledAgainAfterAnEmptyRefreshHideTheEmptyMessage() {
        CacheManager cache = CacheManager.getInstance(activity);
        // The saved favourite categories decide what FavoritesFragment loads. cronaca gives it the
        // article waited for below.
        cache.saveFavoriteCategories(new HashSet<>(Arrays.asList("cronaca")));
        clickMenu(R.id.favorites_button);
        Wait.until(() -> content() instanceof FavoritesFragment
                && find(content().getView(), "Maltempo, allerta gialla sulla costa") != null);
        FavoritesFragment favorites = (FavoritesFragment) content();
        View message = favorites.getView().findViewById(R.id.no_content_message);

        // An empty favourite set followed by a refresh must show the message. Refilling the set
        // and refreshing must hide it and show the content, so both directions are checked.
        cache.saveFavoriteCategories(new HashSet<String>());
        favorites.onRefresh();
        Wait.until(() -> message.getVisibility() == View.VISIBLE);

        cache.saveFavoriteCategories(new HashSet<>(Arrays.asList("cronaca")));
        favorites.onRefresh();
        Wait.until(() -> message.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, favorites.getView().findViewById(R.id.content).getVisibility());
    }

    @Test
    public void handleFavouritesWithTheMenuNotLoadedStaysEmpty() {
        TestServer.offline();
        // Offline with the cache invalidated, so the menu that HandleFavoritesFragment waits for
        // is never loaded.
        CacheManager.getInstance(activity).invalidate();
        clickMenu(R.id.extra_button);
        Wait.until(() -> submenu() != null && find(submenu().getView(), "GESTISCI PREFERITI") != null);
        find(submenu().getView(), "GESTISCI PREFERITI").performClick();
        Wait.until(() -> content() instanceof HandleFavoritesFragment && content().getView() != null);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // its wait for the menu
        // After the four seconds the container must have no rows, since there was no menu to build
        // them from.
        assertEquals(0, ((ViewGroup) content().getView().findViewById(R.id.favorite_ids_container)).getChildCount());
    }

    private Fragment content() {
        // findFragmentById returns null while the pane is empty, which is why several waits check
        // submenu() != null first.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private Fragment submenu() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.tablet_submenu);
    }

    /** A menu button takes clicks on its inner toggle. */
    private void clickMenu(int id) {
        // The click goes to the button's inner toggle view, not to the button itself.
        activity.findViewById(id).findViewById(R.id.toggle).performClick();
    }

    /** The list row (the RecyclerView's child) that holds the view. */
    private static View itemOf(View view) {
        // Climbs parents until the parent is the RecyclerView, so view must lie inside a list row.
        // The result is the row view that the adapter created.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
