/*
 * Fills the contact form and sends it to the test server, covering a missing field, missing
 * privacy consent, a successful send and a failed one. Each test starts the server, clears the
 * forms it holds and builds a fresh activity. The server is shared across tests, so tearDown puts
 * it back online after the test that takes it offline.
 */
package it.allerio.android.activities.extra.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.ramanet.retekalabria.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import testutil.TestServer;
import testutil.Wait;

/** Job 17: the contact form. */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {
    /**
     * Rebuilt in setUp for every test, so the state of one form never carries into the next test.
     */
    private ContactsActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        // Empties the server's received forms, so TestServer.contacts() starts empty. The empty
        // checks and the get(0) lookup below rely on this.
        TestServer.clearForms();
        activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Without this, a test run after the failing-send test would find the server still
        // offline.
        TestServer.online();
    }

    /**
     * Every field except the name gets a valid value, and consent is a parameter. Each test can
     * then break exactly one condition. The final click runs validation and, if it passes, starts
     * the asynchronous send.
     */
    private void send(String name, boolean privacy) {
        ((EditText) activity.findViewById(R.id.name)).setText(name);
        ((EditText) activity.findViewById(R.id.surname)).setText("Rossi");
        ((EditText) activity.findViewById(R.id.email)).setText("mario@example.org");
        ((EditText) activity.findViewById(R.id.mobile)).setText("+39 333 1234567");
        ((EditText) activity.findViewById(R.id.message)).setText("Complimenti per il servizio");
        ((CheckBox) activity.findViewById(R.id.privacy_accept_switch)).setChecked(privacy);
        activity.findViewById(R.id.send).performClick();
    }

    private int formVisibility() {
        return activity.findViewById(R.id.form_layout).getVisibility();
    }

    @Test
    public void emptyNameShowsTheFieldErrorAndSendsNothing() {
        send("", true);
        // String.valueOf turns a missing error (null) into the text "null", so the assertion fails
        // with a readable message rather than an exception.
        assertEquals("Campo obbligatorio", String.valueOf(((TextInputLayout) activity.findViewById(R.id.nameTIL)).getError()));
        // Gives any send that did start 300 ms to reach the server, so the empty list that follows
        // means nothing was sent, not that nothing had arrived yet.
        Wait.idleFor(300);
        assertTrue(TestServer.contacts().isEmpty());
        assertEquals(View.VISIBLE, formVisibility());
    }

    @Test
    public void withoutPrivacyConsentTheDialogShowsAndNothingIsSent() {
        send("Mario", false);
        assertEquals("Privacy", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Same wait as above: a send started despite missing consent would have time to show up.
        Wait.idleFor(300);
        assertTrue(TestServer.contacts().isEmpty());
    }

    @Test
    public void completeFormReachesTheServerAndShowsTheSuccessMessage() {
        send("Mario", true);
        // The success message becomes visible only after the server answers, so the fields below
        // are read from a form the server has already stored.
        Wait.until(() -> activity.findViewById(R.id.success_message).getVisibility() == View.VISIBLE);
        Map<String, String> fields = TestServer.contacts().get(0).fields;
        assertEquals("Mario", fields.get("name"));
        assertEquals("+39 333 1234567", fields.get("mobile"));
        assertEquals("Complimenti per il servizio", fields.get("message"));
        // After a successful send the form is hidden and only the success message stays.
        assertEquals(View.GONE, formVisibility());
    }

    @Test
    public void failedSendGivesTheFormBackWithItsTextAndTheFailureDialog() {
        // Taking the server offline makes the send fail, so the app must take the failure path.
        TestServer.offline();
        send("Mario", true);
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Invio non riuscito. Riprova più tardi.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.VISIBLE, formVisibility());
        // The typed name is still in the field, so the user can resend without retyping.
        assertEquals("Mario", ((EditText) activity.findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.success_message).getVisibility());
    }
}
