/*
 * Stand-in for Google Analytics v4 (com.google.android.gms:play-services-analytics, Tracker),
 * which the package registry does not serve in a usable form. Only the members the app calls.
 * A hit is the tracker's own parameters (&tid, the current screen name &cd) merged with the hit's;
 * it is logged under the tag "GAv4" instead of being sent.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        params.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> merged = new TreeMap<>(params);
        merged.putAll(hit);
        Log.i("GAv4", "Hit: " + merged);
    }
}
