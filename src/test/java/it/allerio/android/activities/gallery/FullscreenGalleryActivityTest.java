/*
 * Opens FullscreenGalleryActivity with two image URLs and a starting index of 1, and checks the
 * pager shows both images and starts at the second. A Robolectric shadow replaces
 * GlHelper.maxTextureSize, since the test host has no GPU to ask.
 */
package it.allerio.android.activities.gallery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.ramanet.retekalabria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.GlHelper;

/**
 * The Config line installs DeviceGpu for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FullscreenGalleryActivityTest.DeviceGpu.class)
public class FullscreenGalleryActivityTest {

    /** The test host has no EGL driver: this stands in for the device's GPU limits. */
    @Implements(GlHelper.class)
    public static class DeviceGpu {
        /**
         * Replaces the static GlHelper method for this class's tests; the gallery gets a fixed
         * 4096 without creating a GL context.
         */
        @Implementation
        public static int maxTextureSize() {
            return 4096;
        }
    }

    @Test
    public void opensAtTheGivenPhoto() {
        // The extras use the string keys the screen reads: the image list and the index of the
        // image to show first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullscreenGalleryActivity.class)
                .putStringArrayListExtra("key_images", new ArrayList<>(Arrays.asList(
                        "http://127.0.0.1:8089/images/1.jpg", "http://127.0.0.1:8089/images/2.jpg")))
                .putExtra("key_index", 1);
        FullscreenGalleryActivity activity = Robolectric.buildActivity(FullscreenGalleryActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Index 1 is the second of the two URLs, so the pager opened at the given photo, not at
        // the start.
        assertEquals(1, pager.getCurrentItem());
    }
}
