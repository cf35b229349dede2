/*
 * Runs the app from its launcher intent under Robolectric with the test server started. It follows
 * each activity the app opens until none opens another within the polling window. Then it prints
 * the class of the last activity and every visible non-empty text in its view tree, and saves a
 * PNG of its decor view. The system property device=tablet switches the configuration to a large
 * landscape screen before anything starts. Native graphics mode is needed so that drawing into the
 * bitmap produces real pixels.
 */
package it.allerio.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.TestServer;

/**
 * The start command: starts the app from its launcher intent with the news-server stand-in
 * running, follows the activities it opens, prints the activity reached and the texts it shows,
 * and writes target/screenshots/start-phone.png (start-tablet.png with -Ddevice=tablet).
 * Not a test of the normal run; start it with: mvn test -Dtest=StartApp [-Ddevice=tablet]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        boolean tablet = "tablet".equals(System.getProperty("device"));
        if (tablet) {
            // Set before the server and the first activity start, so every activity resolves its
            // resources as on a large landscape screen.
            RuntimeEnvironment.setQualifiers("sw600dp-w1024dp-h768dp-land-mdpi");
        }
        TestServer.start();

        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher activity; a null intent here means the loop never runs and
        // controller stays null.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> controller = null;
        // Each activity runs until it opens the next one (the banner's timer included).
        while (intent != null) {
            // The activity class is taken from the intent's component name, whichever activity the
            // previous one opened.
            Class<? extends Activity> activityClass =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Started " + activityClass.getName());
            // setup drives the activity through create, start and resume before polling.
            controller = Robolectric.buildActivity(activityClass, intent).setup();
            // Cleared so the loop ends unless this activity opens another one in time.
            intent = null;
            // Polls up to 30 times: each round moves the main looper clock 200 ms and sleeps 100
            // ms of real time for background work, so 6 s of clock and about 3 s of real time in
            // all.
            for (int i = 0; i < 30 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(100);
                // Returns null until the activity has started another one.
                intent = shadowOf(controller.get()).getNextStartedActivity();
            }
        }

        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Reached " + activity.getClass().getName() + "; texts shown:");
        printTexts(root);

        // The bitmap takes the decor view's laid-out size, so the image covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots", tablet ? "start-tablet.png" : "start-phone.png");
        // Creates the screenshots directory on the first run.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so nothing under it is printed.
        if (!view.isShown()) {
            return;
        }
        // Empty text views are skipped to keep the printout to the texts a user would see.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks the children in order, so texts print depth first, in layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
