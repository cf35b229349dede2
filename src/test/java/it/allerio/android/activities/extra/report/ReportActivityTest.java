/*
 * Picks an attachment through the content-picker flow and sends a report to the test server, then
 * checks the stored form. A small ContentProvider is registered for a made-up document authority
 * and supplies only the file's MIME type. Robolectric's content resolver supplies the bytes for
 * the picked URI. The picker result is delivered by hand with receiveResult, as if the user had
 * chosen the file.
 */
package it.allerio.android.activities.extra.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ramanet.retekalabria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import newsserver.NewsServer;
import testutil.TestServer;
import testutil.Wait;

/** Job 18: a report with an attachment. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /** The document provider a picked file comes from: it only knows the file's type. */
    private static class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every URI gets this one type, and it is what the server must record as the file type.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Returns no cursor, so the provider supplies no file name or size.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void reportWithAttachmentReachesTheServerWithTheFile() {
        TestServer.start();
        TestServer.clearForms();
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        // Its authority matches the provider registered below. Its last path segment is the file
        // name the screen must show.
        Uri picked = Uri.parse("content://docs.test/document/buca.jpg");
        byte[] photo = "jpeg bytes".getBytes(StandardCharsets.UTF_8);
        // Lets the resolver answer getType for this authority, which the report uses as its file
        // type.
        ShadowContentResolver.registerProviderInternal("docs.test", new Documents());
        // Supplies the bytes read when the screen opens the picked URI; the server must receive
        // them unchanged.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));

        activity.findViewById(R.id.report_choose_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The choose-file button starts a picker for a result, so the intent is taken from the
        // for-result list.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        // Answers the picker with RESULT_OK and the chosen URI, which reaches the activity's
        // onActivityResult.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("buca.jpg", ((TextView) activity.findViewById(R.id.file_name)).getText().toString());

        ((EditText) activity.findViewById(R.id.email)).setText("lettore@example.org");
        ((EditText) activity.findViewById(R.id.message)).setText("Buca in via Roma");
        ((CheckBox) activity.findViewById(R.id.anonymous_request_switch)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.privacy_accept_switch)).setChecked(true);
        // Email and message are filled and both switches are checked above, so the send gets past
        // every check the form makes.
        activity.findViewById(R.id.send).performClick();

        // The success message shows only after the upload is answered.
        Wait.until(() -> activity.findViewById(R.id.success_message).getVisibility() == View.VISIBLE);
        NewsServer.Form report = TestServer.reports().get(0);
        assertEquals("Buca in via Roma", report.fields.get("message"));
        // The anonymous switch reaches the server as the string "true".
        assertEquals("true", report.fields.get("anonymous"));
        assertEquals("buca.jpg", report.fileName);
        assertEquals("image/jpeg", report.fileType);
        // The bytes must match the registered stream exactly, so the file is sent unchanged.
        assertArrayEquals(photo, report.file);
    }
}
