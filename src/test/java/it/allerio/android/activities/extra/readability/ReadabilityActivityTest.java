/*
 * Changes the readability options on their screen and checks three effects: the choice is stored
 * in CacheManager at once, the screen's background previews it, and an article page opened
 * afterwards asks for the chosen font size in its URL. The article comes from CacheManager's
 * stored copy through an asynchronous callback, handed back to the test through an
 * AtomicReference.
 */
package it.allerio.android.activities.extra.readability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.ramanet.retekalabria.R;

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
import app.util.ArticleNavigation;
import it.allerio.android.activities.article.ArticleWebViewActivity;
import settings.ReadabilitySettings;
import testutil.TestServer;
import testutil.Wait;

/** Job 19: a readability change is saved and the next article uses it. */
@RunWith(RobolectricTestRunner.class)
public class ReadabilityActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void changeIsSavedPreviewedAndUsedByTheNextArticle() {
        TestServer.start();
        Activity activity = Robolectric.buildActivity(ReadabilityActivity.class).setup().get();
        // Runs the tasks queued during setup, so the controls are changed only after the screen
        // has finished starting.
        shadowOf(Looper.getMainLooper()).idle();
        ((CompoundButton) activity.findViewById(R.id.tone_switch)).setChecked(true);
        ((SeekBar) activity.findViewById(R.id.char_dimens_seekbar)).setProgress(8);

        // Read straight back from the cache with no save button pressed, so the change is written
        // as soon as a control changes.
        ReadabilitySettings saved = CacheManager.getInstance(context).getBodyTextStyle(context);
        assertTrue(saved.isDark());
        // Seekbar progress 8 is stored as font size 20.
        assertEquals(20, saved.getFontSize());
        assertEquals(context.getColor(R.color.ArticleBodyColorDark),
                ((ColorDrawable) activity.findViewById(R.id.main_relative_layout).getBackground()).getColor());

        // The anonymous callback can only write to an effectively final local, so the result is
        // passed out through this holder and polled below.
        AtomicReference<Article> article = new AtomicReference<>();
        // onFinished is left empty: only the first article of the stored list is needed.
        CacheManager.getInstance(context).loadStoredArticle("1001", new ResultCallback<ArticleList>() {
            @Override public void onSuccess(ArticleList result) { article.set(result.getArticles().get(0)); }
            @Override public void onFinished(boolean staleShown) { }
        });
        Wait.until(() -> article.get() != null);
        Activity page = Robolectric.buildActivity(ArticleWebViewActivity.class,
                ArticleNavigation.createArticleIntent(context, article.get())).setup().get();
        // The saved font size appears as the last path segment of the page URL: 20 from the
        // setting above becomes the trailing 20 in the URL.
        assertEquals("http://127.0.0.1:8089/pages/1001/20",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
