/*
 * Tests the web article page: it loads the article's page at the readability font size, its
 * bookmark button adds and removes bookmarks, and its share button offers the page address. fetch
 * gets each article from the test server through CacheManager. BookmarksActivity then checks that
 * a bookmark made on the page appears in its list. When the page opened from that list removes the
 * bookmark, the page's result code is passed back to BookmarksActivity, and the list must then
 * show its empty message.
 */
package it.allerio.android.activities.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ramanet.retekalabria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicReference;

import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.Article;
import app.model.ArticleList;
import app.util.ArticleNavigation;
import it.allerio.android.activities.extra.bookmarks.BookmarksActivity;
import testutil.TestServer;
import testutil.Wait;

/** Jobs 5-7: open an article, bookmark it (and see it in Bookmarks), share it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleWebViewActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
    }

    /** The article as the server serves it (articles/{id}.json). */
    static Article fetch(Context context, String id) {
        AtomicReference<Article> article = new AtomicReference<>();
        CacheManager.getInstance(context).loadStoredArticle(id, new ResultCallback<ArticleList>() {
            // A stored-article load returns a one-article list, so the first element is the
            // article.
            @Override public void onSuccess(ArticleList result) { article.set(result.getArticles().get(0)); }
            // Failure is ignored; the wait below keeps polling.
            @Override public void onFinished(boolean staleShown) { }
        });
        // Waits on the reference because the callback may arrive on another thread.
        Wait.until(() -> article.get() != null);
        return article.get();
    }

    private Activity open(Intent intent) {
        return Robolectric.buildActivity(ArticleWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheArticlePageWithTheReadabilitySize() {
        Article article = fetch(context, "1001");
        // Opens the page the same way the app does, through ArticleNavigation's intent.
        Activity activity = open(ArticleNavigation.createArticleIntent(context, article));

        // The font size of the saved body text style becomes the last path segment of the loaded
        // page address.
        int size = CacheManager.getInstance(context).getBodyTextStyle(context).getFontSize();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:8089/pages/1001/" + size, shadowOf(webView).getLastLoadedUrl());
        // The bookmark button is visible when the page opens from an article.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bookmark_button).getVisibility());
    }

    @Test
    public void bookmarkedArticleIsListedInBookmarksUntilRemoved() {
        Article article = fetch(context, "1002");
        // The first click bookmarks the article; the bookmarks screen is built afterwards so it
        // reads the new bookmark.
        open(ArticleNavigation.createArticleIntent(context, article)).findViewById(R.id.bookmark_button).performClick();

        BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        RecyclerView list = bookmarks.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        // A non-empty list hides the empty message.
        assertEquals(View.GONE, bookmarks.findViewById(R.id.no_content_message).getVisibility());

        // Open it from the list and remove the bookmark there: the list reloads without it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The bookmarks screen opens the page for a result, so it can react when the page is
        // closed.
        ShadowActivity.IntentForResult opened = shadowOf(bookmarks).getNextStartedActivityForResult();
        Activity page = open(opened.intent);
        // A second click on an already bookmarked article removes the bookmark.
        page.findViewById(R.id.bookmark_button).performClick();
        // Delivers the page's result code by hand so the bookmarks screen reloads its list.
        shadowOf(bookmarks).receiveResult(opened.intent, shadowOf(page).getResultCode(), null);

        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.no_content_message).getVisibility());
        // The bookmark is gone from the stored bookmarks too, not only from the list.
        assertTrue(CacheManager.getInstance(context).getBookmarks().isEmpty());
    }

    @Test
    public void shareSendsTheShareUrlThroughAChooser() {
        Article article = fetch(context, "1003");
        Activity activity = open(ArticleNavigation.createArticleIntent(context, article));
        activity.findViewById(R.id.btn_share).performClick();

        // The share button starts a chooser that wraps the real send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the page address without the font-size segment used when loading it.
        assertEquals("http://127.0.0.1:8089/pages/1003", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
