/*
 * Robolectric tests of the tablet Video TG screens, run with the sw600dp qualifier so that tablet
 * resources and TabletActivity are used. The first test enters through SplashActivity as a launch
 * would; the second builds TabletActivity directly. Both open the section with the toggle inside
 * videotg_button. They then poll content(), the fragment in fragment_container, until it is a
 * VideoTgFragment showing the header video title, since the data arrives over real threads.
 */
package it.allerio.android.fragments.videotg;

import static testutil.Views.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ramanet.retekalabria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import it.allerio.android.activities.SplashActivity;
import it.allerio.android.activities.tablet.TabletActivity;
import it.allerio.android.fragments.article.ArticleWebViewFragment;
import testutil.TestServer;
import testutil.Wait;

/**
 * The tablet Video TG screens against the news-server stand-in: the channel menu, the videos of
 * the preselected channel with the complete editions, and a video opening in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class VideoTgFragmentTest {

    @Test
    public void videoMenuShowsChannelVideosAndOpensOne() {
        TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // getNextStartedActivity returns and removes the intent the splash started; its target
        // class is not checked here, and the intent is simply used to build TabletActivity.
        TabletActivity activity = Robolectric.buildActivity(TabletActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();

        activity.findViewById(R.id.videotg_button).findViewById(R.id.toggle).performClick();
        Wait.until(() -> content(activity) instanceof VideoTgFragment
                && find(content(activity).getView(), "Gli highlights del derby") != null);
        // The submenu entry's text has a CR LF between TG and Sport, and find matches whole text,
        // so the line break must be written out as here.
        assertNotNull(find(activity.getSupportFragmentManager().findFragmentById(R.id.tablet_submenu).getView(), "TG\r\nSport"));
        // Two complete editions in the served data.
        RecyclerView completeEditions = content(activity).getView().findViewById(R.id.complete_edition_recycler);
        assertEquals(2, completeEditions.getAdapter().getItemCount());

        View video = find(content(activity).getView(), "Gli highlights del derby");
        // Climbs from the title TextView to the row that is a direct child of the RecyclerView, so
        // the click lands on the whole row.
        while (!(video.getParent() instanceof RecyclerView)) {
            video = (View) video.getParent();
        }
        video.performClick();
        // The video opens in place: fragment_container switches to ArticleWebViewFragment instead
        // of a new activity starting.
        Wait.until(() -> content(activity) instanceof ArticleWebViewFragment);
    }

    @Test
    public void pullToRefreshThatFailsEndsTheSpinner() {
        TestServer.start();
        // No splash here: TestServer.start() has already called CacheManager.getInstance with the
        // application, which the splash would otherwise do.
        TabletActivity activity = Robolectric.buildActivity(TabletActivity.class).setup().get();
        activity.findViewById(R.id.videotg_button).findViewById(R.id.toggle).performClick();
        Wait.until(() -> content(activity) instanceof VideoTgFragment
                && find(content(activity).getView(), "Gli highlights del derby") != null);
        VideoTgFragment videos = (VideoTgFragment) content(activity);

        TestServer.offline();
        SwipeRefreshLayout refresh = videos.getView().findViewById(R.id.swipe_refresh_layout);
        refresh.setRefreshing(true); // as the pull does
        videos.onRefresh();
        Wait.until(() -> !refresh.isRefreshing());
        // Turns the server back on, so later tests find it online even without calling start().
        TestServer.online();
    }

    /**
     * Whatever fragment fragment_container holds now, or null before the first one is added.
     */
    private static Fragment content(TabletActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
