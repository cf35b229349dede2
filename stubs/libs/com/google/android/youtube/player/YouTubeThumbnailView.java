/*
 * Stand-in for the YouTube Android Player API (YouTubeThumbnailView), a jar that no package
 * registry serves. Only the members the app calls. Initialisation succeeds when the YouTube app
 * is installed (the real view binds to its service) and fails with SERVICE_MISSING otherwise; the
 * loader it hands out shows the video's thumbnail image from the YouTube image host.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class YouTubeThumbnailView extends SimpleDraweeView {

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The developer key is ignored, and the listener runs on the calling thread before initialize
     * returns. The real view passes the key to the YouTube service and reports back asynchronously
     * once it is bound.
     */
    public void initialize(String developerKey, OnInitializedListener listener) {
        try {
            getContext().getPackageManager().getPackageInfo(YouTubeInitializationResult.YOUTUBE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
            return;
        }
        listener.onInitializationSuccess(this, new YouTubeThumbnailLoader() {
            private boolean released;

            @Override
            public void setVideo(String videoId) {
                if (released) {
                    throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
                }
                setImageURI(Uri.parse("https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg"));
            }

            @Override
            public void release() {
                released = true;
            }
        });
    }
}
