/*
 * Stand-in for the YouTube Android Player API (YouTubeInitializationResult), a jar that no package
 * registry serves. Only the members the app calls. The results the stand-in gives out are
 * SUCCESS and SERVICE_MISSING (the YouTube app is not installed); the latter is recoverable, and
 * its dialog offers the YouTube app in the store.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING;

    static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    /**
     * Every constant, SUCCESS included, gets this same store dialog with fixed English text,
     * whereas the real library picks the dialog's text and action according to the error.
     */
    public Dialog getErrorDialog(final Activity activity, final int requestCode) {
        return new AlertDialog.Builder(activity)
                .setTitle("YouTube")
                .setMessage("This video needs the YouTube app.")
                .setPositiveButton("Get YouTube", (dialog, which) -> activity.startActivityForResult(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + YOUTUBE_PACKAGE)),
                        requestCode))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
