/*
 * Tests that ArticleActivity and VideoArticleActivity both show the title of the article they are
 * given. setUp loads the stored article with id 1001 through CacheManager and waits for it. open
 * then passes that article to each screen in the ARTICLE_KEY extra.
 */
package it.allerio.android.activities.article;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ramanet.retekalabria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.Article;
import app.model.ArticleList;
import it.allerio.android.activities.video_article.VideoArticleActivity;
import testutil.TestServer;
import testutil.Wait;

/** The native article screens of the other version: nothing starts them, but they open with an article. */
@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {
    /**
     * Set in setUp from the stored article, so every test opens the screens with the same content.
     */
    private Article article;

    @Before
    public void setUp() {
        TestServer.start();
        // The callback may write from another thread while Wait.until polls, so the result goes
        // through an AtomicReference.
        AtomicReference<ArticleList> loaded = new AtomicReference<>();
        CacheManager.getInstance(RuntimeEnvironment.getApplication()).loadStoredArticle("1001", new ResultCallback<ArticleList>() {
            @Override
            public void onSuccess(ArticleList result) {
                loaded.set(result);
            }

            @Override
            public void onFinished(boolean cachedDelivered) {
            }
        });
        Wait.until(() -> loaded.get() != null);
        // A stored-article load returns a one-article list.
        article = loaded.get().getArticles().get(0);
    }

    @Test
    public void articleAndVideoScreensShowTheArticle() {
        Activity nativeScreen = open(ArticleActivity.class);
        // The native screen shows its title inside the article_head view, so the lookup goes
        // through that view first.
        assertEquals(article.getTitle(), ((TextView) nativeScreen.findViewById(R.id.article_head).findViewById(R.id.title)).getText().toString());
        Activity video = open(VideoArticleActivity.class);
        assertEquals(article.getTitle(), ((TextView) video.findViewById(R.id.title_textview)).getText().toString());
    }

    private Activity open(Class<? extends Activity> screen) {
        // The article travels as a Parcelable extra under ARTICLE_KEY.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("ARTICLE_KEY", article);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
