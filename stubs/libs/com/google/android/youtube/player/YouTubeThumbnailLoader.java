/*
 * Stand-in for the YouTube Android Player API (YouTubeThumbnailLoader), a jar that no package
 * registry serves. Only the members the app calls: it shows the thumbnail of a video in its
 * YouTubeThumbnailView.
 */
package com.google.android.youtube.player;

public interface YouTubeThumbnailLoader {

    void setVideo(String videoId);

    void release();
}
