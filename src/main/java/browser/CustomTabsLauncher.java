/*
 * Launches a page in a Custom Tab when some installed browser offers the Custom Tabs service.
 * Otherwise the caller's fallback opens it, and nothing happens when the fallback is null.
 */
package browser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;

import java.util.List;

/**
 * Opens a page in a Custom Tab when a browser that supports Custom Tabs is installed, and hands
 * it to the fallback otherwise.
 */
public final class CustomTabsLauncher {

    /**
     * Opens the page another way when no Custom Tabs browser is installed.
     */
    public interface Fallback {
        void openUri(Activity activity, Uri uri);
    }

    private CustomTabsLauncher() {
    }

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, Fallback fallback) {
        if (hasCustomTabsBrowser(activity)) {
            customTabsIntent.launchUrl(activity, uri);
        } else if (fallback != null) {
            fallback.openUri(activity, uri);
        }
    }

    /**
     * True when at least one app that handles web links also answers the Custom Tabs connection
     * action in the same package.
     */
    private static boolean hasCustomTabsBrowser(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        // A bare http scheme is enough to list the activities that handle web links.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        List<ResolveInfo> browsers = pm.queryIntentActivities(browserIntent, 0);
        for (ResolveInfo info : browsers) {
            Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                    .setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                // The first match is enough. An empty browser list falls through to false.
                return true;
            }
        }
        return false;
    }
}
