/*
 * Tests Article objects parsed from server-style JSON with the app's own Gson setup. One test
 * writes an article to a Parcel and reads it back, and the author and publication date must
 * survive. The other checks that the natural ordering puts the newest dated article first and
 * undated ones last.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.cache.GsonFactory;

/** Articles as the server's JSON gives them: carried between screens and sorted for the lists. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    /**
     * Uses the app's Gson factory so the JSON field names map the same way as in the app.
     */
    private final Gson gson = GsonFactory.createGson();

    private Article article(String json) {
        return gson.fromJson(json, Article.class);
    }

    @Test
    public void parcelKeepsTheAuthor() {
        Article article = article("{\"itemID\": \"1\", \"author\": \"Redazione\", \"type\": \"news\", \"pubDate\": \"2026-12-15 09:30\"}");
        Parcel parcel = Parcel.obtain();
        article.writeToParcel(parcel, 0);
        // Rewinds the parcel; without this, createFromParcel would start reading after the written
        // data.
        parcel.setDataPosition(0);

        Article copy = Article.CREATOR.createFromParcel(parcel);
        assertEquals("Redazione", copy.getAuthor());
        // Compares the parsed dates, not the JSON text, so any conversion must give the same value
        // after the round trip.
        assertEquals(article.getPubDate(), copy.getPubDate());
        parcel.recycle();
    }

    @Test
    public void sortPutsTheNewestFirstAndUndatedLast() {
        // Has no pubDate at all, so it must sort after every dated article.
        Article undated = article("{\"itemID\": \"1\"}");
        Article older = article("{\"itemID\": \"2\", \"pubDate\": \"2026-12-14 22:45\"}");
        Article newer = article("{\"itemID\": \"3\", \"pubDate\": \"2026-12-15 09:30\"}");
        List<Article> articles = new ArrayList<>(Arrays.asList(undated, older, newer));

        // Uses Article's compareTo: descending by date, with undated articles at the end.
        Collections.sort(articles);

        assertEquals(Arrays.asList(newer, older, undated), articles);
    }
}
