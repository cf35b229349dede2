/*
 * Opens fixed local-edition web pages in a Custom Tab that shows the page title and uses the app's
 * primary color, and logs a screen event first. Each city method only supplies its URL to openUrl.
 * The fallback handed to CustomTabsLauncher starts a plain ACTION_VIEW intent for the same URL.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import browser.CustomTabsLauncher;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;

import app.util.AnalyticsEvents;

public class BrowserLauncher {
    public static void openCatanzaro(Activity activity) {
        openUrl(activity, "https://portal.example/edizioni-locali/catanzaro/");
    }

    public static void openCosenza(Activity activity) {
        openUrl(activity, "https://portal.example/edizioni-locali/cosenza/");
    }

    public static void openCrotone(Activity activity) {
        openUrl(activity, "https://portal.example/edizioni-locali/crotone/");
    }

    public static void openLameziaTerme(Activity activity) {
        openUrl(activity, "https://portal.example/edizioni-locali/lamezia-terme/");
    }

    public static void openReggioCalabria(Activity activity) {
        openUrl(activity, "https://portal.example/edizioni-locali/reggio-calabria/");
    }

    public static void openViboValentia(Activity activity) {
        openUrl(activity, "https://portal.example/edizioni-locali/vibo-valentia/");
    }

    public static void openUrl(Activity activity, final String url) {
        // This cast assumes the activity's application is a LaCApplication; any other application
        // class throws ClassCastException here.
        AnalyticsEvents.trackScreen("Browser web", (LaCApplication) activity.getApplication());
        CustomTabsLauncher.openCustomTab(activity, new CustomTabsIntent.Builder().setShowTitle(true).setToolbarColor(activity.getResources().getColor(R.color.colorPrimary)).build(), Uri.parse(url), new CustomTabsLauncher.Fallback() {
            @Override
            public void openUri(Activity callingActivity, Uri uri) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                // The fallback parses the captured url string again and ignores the uri argument
                // it receives.
                browserIntent.setData(Uri.parse(url));
                callingActivity.startActivity(browserIntent);
            }
        });
    }
}
