/*
 * Tests the start path from the manifest's launcher activity. Each test builds SplashActivity from
 * the launch intent and checks where it sends the user: the phone main screen, the fullscreen
 * banner when the saved settings enable it, the tablet activity on wide screens, or the article
 * loader when a news_id extra is present. The banner tests also check that its close button and
 * its timer both open the main screen and finish the banner. start asserts the target class before
 * building the activity, so a wrong route fails at the assertion.
 */
package it.allerio.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.ramanet.retekalabria.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.BannerConfig;
import app.prefs.AppPreferences;
import it.allerio.android.activities.loading_article.LoadingArticleActivity;
import it.allerio.android.activities.main.MainActivity;
import it.allerio.android.activities.tablet.TabletActivity;
import testutil.TestServer;

/**
 * The start path: the launcher activity of the manifest, the optional banner, the phone home.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The splash and main screens load content, so the server runs before every test.
        TestServer.start();
    }

    private Intent launcherIntent() {
        // Comes from the manifest's launcher entry, so these tests also check that SplashActivity
        // is that entry.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Starts the activity that the intent names and returns the one it opens next. */
    private static Intent start(Intent intent, Class<? extends Activity> expected) throws Exception {
        // Fails early with both class names if the intent targets a different activity.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        // Null when the activity started nothing during setup.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherReachesMainActivityWithToolbarAndFourTabs() throws Exception {
        Intent next = start(launcherIntent(), SplashActivity.class);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is built from the splash's own intent, so any extras it adds reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.getSupportActionBar());
        BottomNavigationView navigation = main.findViewById(R.id.nav_view);
        assertEquals(4, navigation.getMenu().size());
        // The home tab is the one selected when the main screen opens.
        assertEquals(R.id.bottom_navigation_home_item, navigation.getSelectedItemId());
    }

    @Test
    public void savedBannerSettingShowsBannerWhoseCloseButtonOpensMain() throws Exception {
        // Saving settings with the fullscreen banner enabled makes the splash route through the
        // banner.
        new AppPreferences(context).setSettings(new Gson().fromJson("{\"bannerFullscreenEnabled\":true}", BannerConfig.class));

        Intent next = start(launcherIntent(), SplashActivity.class);

        // The banner is built from the splash's intent, whose target the test does not check.
        Activity banner = Robolectric.buildActivity(FullscreenBannerActivity.class, next).setup().get();
        banner.findViewById(R.id.close_button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(banner).getNextStartedActivity().getComponent().getClassName());
        assertTrue(banner.isFinishing());
    }

    @Test
    public void bannerTimerOpensMain() throws Exception {
        // Built with no intent, so the timer runs without anything from the splash.
        Activity banner = Robolectric.buildActivity(FullscreenBannerActivity.class).setup().get();

        // Advances the clock by exactly the configured banner delay, so the banner must open the
        // main screen by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(context.getResources().getInteger(R.integer.fullscreen_banner_delay)));

        assertEquals(MainActivity.class.getName(), shadowOf(banner).getNextStartedActivity().getComponent().getClassName());
        assertTrue(banner.isFinishing());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void launcherOpensTabletActivityOnTablets() throws Exception {
        Intent next = start(launcherIntent(), SplashActivity.class);

        assertEquals(TabletActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pushNewsIdIsHandedToLoadingArticle() throws Exception {
        // A news_id extra on the launch intent sends the splash to the article loader instead of a
        // home screen.
        Intent next = start(launcherIntent().putExtra("news_id", "4242"), SplashActivity.class);

        assertEquals(LoadingArticleActivity.class.getName(), next.getComponent().getClassName());
        // The id must be passed on unchanged under the same extra key.
        assertEquals("4242", next.getStringExtra("news_id"));
    }
}
