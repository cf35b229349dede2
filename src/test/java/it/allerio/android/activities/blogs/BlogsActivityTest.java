/*
 * Drives the blog screens under Robolectric against the local test server, which is started before
 * each test. The first test follows the app's own navigation. It reads the intent each click
 * starts and builds the next activity from that intent, so the extras the grid and pager put in
 * are what the next screen receives. The other two tests build the article screen directly from an
 * Article parsed by the app's own Gson. One checks the body, gallery and share buttons. The other
 * checks an article bookmarked in CacheManager before the screen is created.
 */
package it.allerio.android.activities.blogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.ramanet.retekalabria.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.cache.CacheManager;
import app.cache.GsonFactory;
import app.model.Article;
import it.allerio.android.activities.blog_article.BlogArticleActivity;
import it.allerio.android.activities.blog_details.BlogDetailsActivity;
import testutil.TestServer;
import testutil.Wait;

/** Job 15 and the blog part of 26: blogs, a blog's articles, a blog article. */
@RunWith(RobolectricTestRunner.class)
public class BlogsActivityTest {
    /**
     * Application context from Robolectric, used to build intents, reach the CacheManager
     * singleton and look up strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void blogsListTheServersBlogsAndABlogOpensItsArticles() {
        Activity blogs = Robolectric.buildActivity(BlogsActivity.class, BlogsActivity.newIntent(context)).setup().get();
        RecyclerView grid = blogs.findViewById(R.id.content_recyclerview);
        // The grid fills asynchronously, so the test waits for both the adapter and a non-empty
        // title before counting rows; counting earlier could find no adapter at all.
        Wait.until(() -> grid.getAdapter() != null && ((TextView) blogs.findViewById(R.id.title)).getText().length() > 0);
        assertEquals(3, grid.getAdapter().getItemCount()); // two blogs and the padding row
        // Robolectric lays out no RecyclerView children until the view is measured and laid out.
        // Without these two calls, findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Position 1 is the second blog, so this also checks the rows keep the server's order.
        assertEquals("Parole di Verdi", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title)).getText().toString());

        // The pager count asserted below depends on row 0 being the blog whose articles the server
        // lists twice.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(blogs).getNextStartedActivity();
        assertEquals(BlogDetailsActivity.class.getName(), details.getComponent().getClassName());

        // Built from the captured intent, so the details screen gets exactly the extras the grid
        // row sent.
        Activity blog = Robolectric.buildActivity(BlogDetailsActivity.class, details).setup().get();
        ViewPager pager = blog.findViewById(R.id.view_pager);
        Wait.until(() -> pager.getAdapter() != null);
        // The pager adapter is attached only after the articles arrive, hence the wait above
        // before counting.
        assertEquals(2, pager.getAdapter().getCount()); // blog-rossi has two articles
        blog.findViewById(R.id.succ_button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce
        // The indicator is 1-based over the total: item index 1 of 2 pages shows as 2/2.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", ((TextView) blog.findViewById(R.id.page_number_indicator)).getText().toString());
        blog.findViewById(R.id.prec_button).performClick();
        // Idled again so the previous-button click is processed before the position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());

        // Child 0 is the page for item 0. Its click starts the article for a result, so the intent
        // is read with getNextStartedActivityForResult rather than getNextStartedActivity.
        pager.getChildAt(0).performClick();
        Intent article = shadowOf(blog).getNextStartedActivityForResult().intent;
        assertEquals(BlogArticleActivity.class.getName(), article.getComponent().getClassName());
    }

    @Test
    public void blogArticleShowsBodyGalleryAndShares() {
        // Parsed with GsonFactory so the JSON field names go through the same mapping the app
        // uses. The two photo URLs feed the gallery and the url field feeds the share text.
        Article article = GsonFactory.createGson().fromJson("{\"itemID\":\"3001\",\"title\":\"Il porto che vorrei\","
                + "\"body\":\"<p>Un porto aperto alla citta.</p>\",\"categoryID\":\"11\",\"subCategoryID\":\"blog-rossi\","
                + "\"subCategoryName\":\"Il taccuino di Rossi\",\"pubDate\":\"2026-12-15 07:00\",\"url\":\"http://127.0.0.1:8089/pages/3001\","
                + "\"photo\":[\"http://127.0.0.1:8089/images/a.png\",\"http://127.0.0.1:8089/images/b.png\"]}", Article.class);
        Activity activity = Robolectric.buildActivity(BlogArticleActivity.class,
                BlogArticleActivity.createIntent(context, article)).setup().get();

        WebView body = activity.findViewById(R.id.webview);
        // The body is loaded with loadDataWithBaseURL, so the check looks for the paragraph text
        // inside the HTML passed in, not a loaded URL.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("Un porto aperto alla citta."));
        assertEquals("Il taccuino di Rossi", ((TextView) activity.findViewById(R.id.blog_name)).getText().toString());

        ViewPager gallery = activity.findViewById(R.id.gallery_pager);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo_gallery).getVisibility());
        // One gallery page per entry of the photo array: two URLs give two pages, and a non-empty
        // array makes the gallery section visible.
        assertEquals(2, gallery.getAdapter().getCount());
        gallery.getChildAt(0).performClick();
        // Tapping a gallery page opens a dialog, and the latest dialog Robolectric recorded must
        // be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the image viewer

        activity.findViewById(R.id.button_email).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The email button starts a chooser, and the real send intent is wrapped in the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end of the text is checked, so any title or lead-in before the article URL is
        // free to change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://127.0.0.1:8089/pages/3001"));

        // No installed app answers the share intent under Robolectric, so the screen falls back to
        // the missing-app toast checked below.
        activity.findViewById(R.id.button_whatspapp).performClick(); // no WhatsApp installed
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.whatsapp_share_missing_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reopenedBookmarkedBlogArticleShowsItAndItsButtonRemovesIt() {
        // This article has no body and no photos; only the bookmark state matters here.
        Article article = GsonFactory.createGson().fromJson("{\"itemID\":\"3003\",\"title\":\"Il mare d'inverno\","
                + "\"categoryID\":\"11\",\"subCategoryID\":\"blog-rossi\",\"pubDate\":\"2026-12-12 09:00\"}", Article.class);
        // Saved before the activity is built, so the screen must find the bookmark when it sets
        // itself up.
        CacheManager.getInstance(context).addBookmark(article); // bookmarked on an earlier visit
        Activity activity = Robolectric.buildActivity(BlogArticleActivity.class,
                BlogArticleActivity.createIntent(context, article)).setup().get();

        ImageView bookmark = activity.findViewById(R.id.button_bookmark);
        // The drawable's resource id shows the bookmarked state: the added icon, not the plain
        // one.
        assertEquals(R.drawable.icone_lac_sf_articolo_aggiunto, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        bookmark.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only one bookmark was added above, so an empty list proves the click removed that one.
        assertTrue(CacheManager.getInstance(context).getBookmarks().isEmpty());
    }
}
