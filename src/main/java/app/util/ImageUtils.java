/*
 * Static helpers for feed addresses: a string to a Uri, a video id from a link, and UTF-8 URL
 * encoding.
 */
package app.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Turns the image and video addresses of the feed into what the views load.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The Uri of an image address, or null for an empty one (the drawee then shows its
     * placeholder).
     */
    public static Uri toUri(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url.trim());
    }

    /**
     * The YouTube id of a video field: the "v" parameter of a watch link, the last path segment
     * of a youtu.be or embed link, or the field itself when it is already a bare id.
     */
    public static String extractVideoId(String video) {
        // Null or empty input, or input without a slash, is returned as is. For example, "abc123"
        // comes back unchanged.
        if (TextUtils.isEmpty(video) || !video.contains("/")) {
            return video;
        }
        Uri uri = Uri.parse(video.trim());
        String id = uri.getQueryParameter("v");
        if (TextUtils.isEmpty(id)) {
            id = uri.getLastPathSegment();
        }
        return id;
    }

    public static String urlEncode(String text) {
        try {
            // Spaces become "+" and other reserved characters become %XX byte escapes.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
