/*
 * Stand-in for Google Analytics v4 (com.google.android.gms:play-services-analytics,
 * GoogleAnalytics), which the package registry does not serve in a usable form. Only the members
 * the app calls. newTracker reads the tracker configuration XML (ga_trackingId) as the real
 * library does; the hits are not sent over the network but logged under the tag "GAv4".
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        // A new instance is made whenever the application context differs, so each Robolectric
        // test's new application gets its own; the real library keeps one per process.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A tracker configured from an XML resource of string entries (ga_trackingId).
     */
    public Tracker newTracker(int configResId) {
        String trackingId = null;
        try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())
                        && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    trackingId = parser.nextText();
                }
                event = parser.next();
            }
        } catch (Exception e) {
            Log.w("GAv4", "Cannot read the tracker configuration", e);
        }
        return new Tracker(trackingId);
    }
}
