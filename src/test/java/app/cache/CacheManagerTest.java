/*
 * Tests how CacheManager serves each content type through ResultCallback. A miss fetches from the
 * test server. A fresh hit answers from the cache alone. A stale hit delivers the cached value at
 * once and then refetches. A failure reports through onFinished whether a cached value was already
 * shown. Recorder collects every delivery so a test can check both how many values arrived and
 * which onFinished flags were sent. The main looper clock is advanced to make entries stale, and
 * TestServer is switched offline to force failures. tearDown puts the server back online for the
 * next test.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.AppConstants;
import app.model.Article;
import app.model.ArticleList;
import app.model.ChecklistResponse;
import app.model.LinkList;
import app.model.MenuResponse;
import testutil.TestServer;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheManagerTest {
    private CacheManager manager;

    /** Records what a load delivers: each onSuccess value, and the onFinished flags. */
    static class Recorder<T> implements ResultCallback<T> {
        /**
         * One entry per onSuccess, in arrival order; a stale hit followed by a refetch yields two.
         */
        final List<T> values = new ArrayList<>();
        /**
         * Holds the flag of each onFinished call; the tests below expect onFinished only when a
         * load fails.
         */
        final List<Boolean> finished = new ArrayList<>();

        @Override public void onSuccess(T result) { values.add(result); }
        @Override public void onFinished(boolean cachedDelivered) { finished.add(cachedDelivered); }

        /**
         * Any delivery ends the wait, so a stale hit's refetch can still be pending when await
         * returns.
         */
        boolean done() { return !values.isEmpty() || !finished.isEmpty(); }
    }

    @Before
    public void setUp() {
        TestServer.start();
        // Built from the application context here; later calls in the tests use the no-argument
        // getInstance and expect the same cached state.
        manager = CacheManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Restores the server so a test that went offline cannot make the next one fail.
        TestServer.online();
    }

    private static <T> Recorder<T> await(Recorder<T> recorder) {
        Wait.until(recorder::done);
        return recorder;
    }

    @Test
    public void eachLoadFetchesFromTheServerOnAMiss() {
        Recorder<MenuResponse> menu = new Recorder<>();
        manager.loadMenu(menu);
        assertEquals(3, await(menu).values.get(0).getMenu().size());
        // A menu load also stores the menu that the no-argument getInstance returns.
        assertEquals(menu.values.get(0), CacheManager.getInstance().getMenu());

        Recorder<ArticleList> sections = new Recorder<>();
        manager.loadSections(sections);
        assertEquals(12, await(sections).values.get(0).getArticles().size());

        Recorder<List<Article>> recent = new Recorder<>();
        manager.loadRecentArticles(recent);
        assertEquals("1001", await(recent).values.get(0).get(0).getId());

        Recorder<List<Article>> blogs = new Recorder<>();
        manager.loadBlogArticles(blogs);
        assertTrue(await(blogs).values.get(0).get(0).isBlog());

        Recorder<ArticleList> latest = new Recorder<>();
        manager.loadSubcategoryArticles(AppConstants.LATEST_NEWS_CATEGORY_ID, latest);
        assertEquals(6, await(latest).values.get(0).getArticles().size());

        Recorder<LinkList> polls = new Recorder<>();
        manager.loadPolls(polls);
        assertEquals(1, await(polls).values.get(0).getItems().size());

        Recorder<ChecklistResponse> channels = new Recorder<>();
        manager.loadVideoChannels(channels);
        // The channel response wraps each channel in an entry; the video load takes the bare
        // items, so they are unwrapped first.
        List<ChecklistResponse.ChecklistItem> items = new ArrayList<>();
        for (ChecklistResponse.ChecklistEntry entry : await(channels).values.get(0).getChecklist()) {
            items.add(entry.getElement());
        }
        Recorder<List<Article>> videos = new Recorder<>();
        // Only the first channel is passed, so the two videos below come from that channel alone.
        manager.loadChannelVideos(items.subList(0, 1), videos);
        assertEquals(2, await(videos).values.get(0).size());
        assertTrue(videos.values.get(0).get(0).isTg());

        Recorder<ArticleList> article = new Recorder<>();
        manager.loadStoredArticle("1003", article);
        assertEquals("La squadra di casa vince il derby", await(article).values.get(0).getArticles().get(0).getTitle());

        Recorder<ArticleList> unknown = new Recorder<>();
        // An id the server does not have gives no value, and onFinished(false) because nothing was
        // cached.
        manager.loadArticle("9999", unknown);
        assertEquals(List.of(false), await(unknown).finished);
    }

    @Test
    public void freshHitIsServedFromTheCacheAlone() {
        await(loadSections());
        // With the server offline, any value that arrives must come from the cache.
        TestServer.offline();

        Recorder<ArticleList> hit = loadSections();
        // Waits on the main looper so a late refetch or failure would have time to show up before
        // the checks.
        Wait.idleFor(300);
        assertEquals(1, hit.values.size());
        // A fresh hit neither refetches nor reports a finish.
        assertTrue(hit.finished.isEmpty());
    }

    @Test
    public void staleHitDeliversThenRefetches() {
        await(loadSections());
        // Moving the main looper clock six minutes ahead makes the sections entry stale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));

        Recorder<ArticleList> stale = loadSections();
        // Checked without waiting: the stale value is delivered before loadSections returns.
        assertEquals(1, stale.values.size());
        Wait.until(() -> stale.values.size() == 2);
        // A refetch that succeeds ends with its second onSuccess and no onFinished.
        assertTrue(stale.finished.isEmpty());
    }

    @Test
    public void failureReportsWhetherACachedValueWasShown() {
        Recorder<List<Article>> nothing = new Recorder<>();
        TestServer.offline();
        // No cached recent articles and no server, so the failure must report false.
        manager.loadRecentArticles(nothing);
        assertEquals(List.of(false), await(nothing).finished);
        assertTrue(nothing.values.isEmpty());

        TestServer.online();
        await(loadSections());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        TestServer.offline();
        Recorder<ArticleList> cached = loadSections();
        // The stale value arrives first and the offline refetch then fails, so the wait is on
        // onFinished.
        Wait.until(() -> !cached.finished.isEmpty());
        assertEquals(1, cached.values.size());
        // True because the stale value had already been shown before the failure.
        assertEquals(List.of(true), cached.finished);
    }

    @Test
    public void articlesCarryTheirBookmarkFlag() {
        Article bookmarked = await(loadSections()).values.get(0).getArticles().get(2);
        // The third article is bookmarked so the loop below can tell it apart from the others.
        manager.addBookmark(bookmarked);

        // Read without await: the sections are still fresh, so the cached list arrives during the
        // call.
        for (Article article : loadSections().values.get(0).getArticles()) {
            // isRead carries the bookmark flag: true only for the bookmarked article.
            assertEquals(article.equals(bookmarked), article.isRead());
        }

        manager.removeBookmark(bookmarked);
        // Removing the bookmark clears the flag on the next cached load.
        assertFalse(loadSections().values.get(0).getArticles().get(2).isRead());
    }

    private Recorder<ArticleList> loadSections() {
        Recorder<ArticleList> recorder = new Recorder<>();
        manager.loadSections(recorder);
        return recorder;
    }
}
