/*
 * Starts a home-style live player on the live stream URL, presses its fullscreen button and
 * follows the started intent into FullscreenPlayerActivity. In the test, loading the stream fails,
 * so the fullscreen player ends on its error view, whose exit button must finish the activity.
 */
package it.allerio.android.activities.fullscreen_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import com.ramanet.retekalabria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.allerio.android.activities.main.MainActivity;
import it.allerio.android.utils.NativeVideoPlayer;
import testutil.TestServer;
import testutil.Wait;

/**
 * The home live player's fullscreen button opens the fullscreen player on the same stream; the
 * stand-in serves no stream, so the error view shows, and its exit button closes the player.
 */
@RunWith(RobolectricTestRunner.class)
public class FullscreenPlayerActivityTest {

    @Test
    public void homePlayerFullscreenButtonOpensPlayerThatClosesBack() {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same string resource the home list uses, so both players point at the same stream.
        String streamUrl = main.getString(R.string.live_lacnew_video_url);
        NativeVideoPlayer homePlayer = new NativeVideoPlayer(main, null);
        // Added to the activity's content so the player is attached to a window, as it is inside
        // the home list.
        main.addContentView(homePlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        homePlayer.playVideo(streamUrl, true); // as the home list item starts it
        homePlayer.findViewById(R.id.fullscreen_enter).performClick();

        Intent fullscreen = shadowOf(main).getNextStartedActivity();
        assertEquals(FullscreenPlayerActivity.class.getName(), fullscreen.getComponent().getClassName());
        FullscreenPlayerActivity player = Robolectric.buildActivity(FullscreenPlayerActivity.class, fullscreen).setup().get();
        View exit = player.findViewById(R.id.exit_fullscreen_error);
        // The player retries a failed load after delays of its clock, so the clock is moved on.
        Wait.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return exit.getVisibility() == View.VISIBLE;
        }, 30000);
        assertEquals(View.VISIBLE, player.findViewById(R.id.error_message).getVisibility());

        exit.performClick();
        // isFinishing proves the exit button called finish; the activity is not destroyed within
        // this test.
        assertTrue(player.isFinishing());
        // The home player was created by hand, so the test releases it itself.
        homePlayer.releasePlayer();
    }
}
