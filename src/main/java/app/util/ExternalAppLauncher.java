/*
 * Opens an external entry. An app entry is launched by package name or, if that fails, shown on
 * its market store page; a link entry is opened in the browser.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.model.LinkedApp;

import ui.BrowserLauncher;

public class ExternalAppLauncher {


    public static void openExternalApp(LinkedApp entry, Activity context) {
        // If the store intent also fails, nothing happens, because the result of openPlayStore is
        // ignored.
        if (entry.isApp()) {
            // attempt to open as app
            if (!launchPackage(context, entry.getPackageName())) {
                // open in store
                openPlayStore(context, entry.getPackageName());
            }
        } else {
            // An empty URL opens nothing.
            if (!entry.getUrl().isEmpty()) {
                BrowserLauncher.openUrl(context, entry.getUrl());
            }
        }
    }

    private static boolean launchPackage(Activity context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Null when no installed package by that name has a launch activity, which sends the
        // caller on to the store.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    private static boolean openPlayStore(Activity context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            return true;
        } catch (ActivityNotFoundException anfe) {
            // In case the play store or MarketActivity is not installed
            return false;
        }
    }

}
