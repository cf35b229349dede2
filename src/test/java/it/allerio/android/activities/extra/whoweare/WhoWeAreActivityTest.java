/*
 * Opens the about screen while the server is online and waits for its text, then takes the server
 * offline and opens a second instance. The second instance must show the same text at once, so the
 * first visit must have stored it.
 */
package it.allerio.android.activities.extra.whoweare;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ramanet.retekalabria.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.TestServer;
import testutil.Wait;

/** Job 20: about us shows the server's text, and the cached one when offline. */
@RunWith(RobolectricTestRunner.class)
public class WhoWeAreActivityTest {
    /**
     * A fragment of the about text the server returns; matched with contains, so other text around
     * it does not matter.
     */
    private static final String ABOUT = "Una redazione regionale";

    private static String shown(Activity activity) {
        return ((TextView) activity.findViewById(R.id.content)).getText().toString();
    }

    @After
    public void tearDown() {
        // Puts the shared server back online for later tests.
        TestServer.online();
    }

    @Test
    public void showsTheServersTextAndKeepsItForOfflineVisits() {
        TestServer.start();
        Activity online = Robolectric.buildActivity(WhoWeAreActivity.class).setup().get();
        Wait.until(() -> shown(online).contains(ABOUT));

        TestServer.offline();
        // No wait here: the text must already be present once setup finishes, so it can only come
        // from what the first visit stored.
        assertTrue(shown(Robolectric.buildActivity(WhoWeAreActivity.class).setup().get()).contains(ABOUT));
    }
}
