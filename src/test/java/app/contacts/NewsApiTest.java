/*
 * Tests NewsApi against the test server. The contact form and the report with a multipart
 * attachment must reach the server field by field, and search results must come back in order.
 * Result turns each ApiCallback outcome into an object a test can compare. setUp clears the
 * server's stored forms so each test's lookups by index start from an empty store.
 */
package app.contacts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.Article;
import app.model.ArticleList;
import newsserver.NewsServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import testutil.TestServer;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsApiTest {
    private NewsApi api;

    /** "ok", "failed", or the result, once the call ends. */
    static class Result<T> implements ApiCallback<T> {
        /**
         * Only the first outcome is read by await; a second callback would be recorded but
         * ignored.
         */
        final List<Object> outcome = new ArrayList<>();

        /**
         * Void calls succeed with null, so null is recorded as "ok" to tell it apart from
         * "failed".
         */
        @Override public void onSuccess(T result) { outcome.add(result == null ? "ok" : result); }
        @Override public void onFailure() { outcome.add("failed"); }

        Object await() {
            // Polls until either callback has recorded something.
            Wait.until(() -> !outcome.isEmpty());
            return outcome.get(0);
        }
    }

    @Before
    public void setUp() {
        TestServer.start();
        // Stored forms are cleared so the index-0 lookups below see only this test's submission.
        TestServer.clearForms();
        api = NewsApi.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void contactFormIsSentAndAFormMissingAFieldIsRefused() {
        Result<Void> sent = new Result<>();
        api.sendContactForm("Anna", "Verdi", "anna@example.org", "", "Buongiorno", sent);
        assertEquals("ok", sent.await());
        assertEquals("anna@example.org", TestServer.contacts().get(0).fields.get("email"));

        Result<Void> refused = new Result<>();
        // Same form with the email left empty; the send must fail.
        api.sendContactForm("Anna", "Verdi", "", "", "Buongiorno", refused);
        assertEquals("failed", refused.await());
        // The count staying at 1 shows the refused form was not stored.
        assertEquals(1, TestServer.contacts().size());
    }

    @Test
    public void reportCarriesItsAttachment() {
        // The 0xff byte checks that bytes with the high bit set survive the upload unchanged.
        byte[] photo = {1, 2, 3, (byte) 0xff};
        MultipartBody.Part file = MultipartBody.Part.createFormData("upload_file", "foto.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), photo));
        Result<Void> sent = new Result<>();
        api.sendReport("", "", "anna@example.org", "Buca in strada", true, file, sent);
        assertEquals("ok", sent.await());

        NewsServer.Form report = TestServer.reports().get(0);
        assertEquals("Buca in strada", report.fields.get("message"));
        // The boolean anonymous flag arrives as the text "true".
        assertEquals("true", report.fields.get("anonymous"));
        assertEquals("foto.jpg", report.fileName);
        // The upload must arrive byte for byte, not only with the right file name.
        assertArrayEquals(photo, report.file);
    }

    @Test
    public void searchMatchesTitlesAndBodies() {
        Result<ArticleList> found = new Result<>();
        // The list comparison below also fixes the order of the results, not only which ids come
        // back.
        api.searchArticles("PONTE", found);
        List<String> ids = new ArrayList<>();
        for (Article article : ((ArticleList) found.await()).getArticles()) {
            ids.add(article.getId());
        }
        // 1001 has it in the title, 1006 only in the body.
        assertEquals(List.of("1001", "1006"), ids);
    }
}
