/*
 * Robolectric test of the phone menu on BlogsActivity. It opens the menu, taps its video button,
 * builds the MainActivity that the tap started from its intent, and checks that the video item is
 * selected in its bottom navigation.
 */
package it.allerio.android.views.helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ramanet.retekalabria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.allerio.android.activities.blogs.BlogsActivity;
import it.allerio.android.activities.main.MainActivity;
import testutil.TestServer;

/**
 * The phone menu (MenuArcFab) of a secondary screen, whose clicks BottomButtonHelper carries out.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomButtonHelperTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void menuVideoButtonOpensTheVideoTabOfMain() {
        // No intent is needed; TestServer.start() in setUp has already prepared CacheManager as
        // the splash would.
        Activity blogs = Robolectric.buildActivity(BlogsActivity.class).setup().get();

        blogs.findViewById(R.id.bottom_button).performClick();
        // Runs posted work, such as the menu opening and ButterKnife re-enabling clicks, before
        // the second click.
        shadowOf(Looper.getMainLooper()).idle();
        blogs.findViewById(R.id.videotg_button).performClick();

        Intent next = shadowOf(blogs).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView navigation = main.findViewById(R.id.nav_view);
        // The tab choice travels in the intent, so the new MainActivity must select the video item
        // from it.
        assertEquals(R.id.bottom_navigation_video_item, navigation.getSelectedItemId());
    }
}
