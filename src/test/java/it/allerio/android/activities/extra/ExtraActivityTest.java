/*
 * Clicks each row of the Extra menu in turn and checks which activity it starts, then checks the
 * classic-site button, which hands a URL to any app that can view it.
 */
package it.allerio.android.activities.extra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ramanet.retekalabria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.allerio.android.activities.extra.bookmarks.BookmarksActivity;
import it.allerio.android.activities.extra.contacts.ContactsActivity;
import it.allerio.android.activities.extra.credits.CreditsActivity;
import it.allerio.android.activities.extra.readability.ReadabilityActivity;
import it.allerio.android.activities.extra.whoweare.WhoWeAreActivity;
import testutil.TestServer;

/** Jobs 17-20, 23: the Extra menu opens each extra screen and the classic site. */
@RunWith(RobolectricTestRunner.class)
public class ExtraActivityTest {

    @Test
    public void rowsOpenTheirScreens() {
        TestServer.start();
        ExtraActivity activity = Robolectric.buildActivity(ExtraActivity.class).setup().get();
        // Parallel to the screens array: the row at index i must start the class at index i, so
        // adding a row means adding an entry to both.
        int[] rows = {R.id.bookmarks, R.id.contacts, R.id.improve_readability, R.id.who_we_are, R.id.credits};
        Class<?>[] screens = {BookmarksActivity.class, ContactsActivity.class, ReadabilityActivity.class,
                WhoWeAreActivity.class, CreditsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // The click listeners debounce until the main looper has run.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own click started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.classic_site).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent site = shadowOf(activity).getNextStartedActivity();
        // The classic site leaves the app: a plain ACTION_VIEW intent whose data is the site URL,
        // not a component of this app.
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://classic-site.example/", site.getDataString());
    }
}
