/*
 * Sets up process-wide services at app start and holds state that the screens share. onCreate runs
 * in a fixed order: crash reporting, storage, fonts, image loading, notification channels, the
 * settings service and the linked-apps list, and only then the analytics handle and the media
 * flags. The linked-apps map is parsed from a raw JSON resource, and one store page is requested
 * per entry. A successful response marks that entry available. The map, tracker and media flags
 * are static, so every instance accessor reads the same values.
 */
package it.allerio.android;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ramanet.retekalabria.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.paperdb.Paper;

import it.allerio.android.data.network.intent_services.LoadSettingsIntentService;

import app.model.LinkedApp;

import app.util.AnalyticsEvents;

import app.logging.Logger;

import startup.AppInitializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

public class LaCApplication extends Application {

    private static final String TAG = LaCApplication.class.getName();

    /**
     * These are public and non-final so other classes can post to the channels by id; the same
     * strings are passed to the channel constructors below.
     */
    public static String defaultChannelId = "NOTIF_CHAN_DEFAULT_ID";
    public static String bkgServiceChannelId = "NOTIF_CHAN_BKG_SERVICE_ID";

    private static GoogleAnalytics analytics;
    private static Tracker globalTracker;
    /**
     * Filled from the raw JSON resource. Entries are set available as store responses arrive, and
     * getLinkedApps returns this same map, so callers see those updates.
     */
    private static Map<String, LinkedApp> linkedApps;

    /**
     * Static, so a setter on any instance changes what every reader sees; onCreate resets them to
     * not paused and muted.
     */
    private static boolean videoPaused;
    private static boolean audioMuted;

    /**
     * Builds a GET for the store details page of packageName, with the map key appended after a
     * final '&'. Only a successful response reaches handleStoreLinkResult. A Volley error is only
     * logged, so that entry keeps its parsed availability.
     */
    private static StringRequest createStoreLink(String packageName, String referrer) {
        String url = "https://play.google.com/store/apps/details?id=" + packageName + "&" + referrer;
        return new StringRequest(
                Request.Method.GET,
                url,
                (String response) -> handleStoreLinkResult(url, response),
                (VolleyError error) -> logStoreError(error));
    }

    private static void handleStoreLinkResult(String url, String response) {
        // The map key is appended as the last query segment of the store URL
        Pattern searchPattern = Pattern.compile("[^&]*$");
        Matcher matcher = searchPattern.matcher(url);
        // The pattern takes the text after the last '&'. For package a.b and key k1 the URL ends
        // in '?id=a.b&k1', which gives 'k1', the key for the lookup. A key containing '&' would
        // yield only its last part.
        if (matcher.find()) {
            String referrer = matcher.group(0);
            Log.d(TAG, referrer);
            // The response body is ignored; reaching this callback is what marks the app
            // available.
            linkedApps.get(referrer).setAvailable(true);
        }
    }

    private static void logStoreError(VolleyError error) {
        Log.d(TAG, error.toString());
    }

    /**
     * Reads the resource line by line into one string, dropping line breaks, which JSON allows
     * between tokens. It parses that string as a key-to-LinkedApp map and queues one store request
     * per non-null entry. Read errors are logged and parsing goes on with whatever was read; only
     * the stream close can throw IOException out of this method.
     */
    private void loadLinkedApps() throws IOException {
        StringBuilder sb = new StringBuilder();
        InputStream fis = null;
        try {
            fis = getResources().openRawResource(R.raw.apps);


            BufferedReader reader = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (UnsupportedEncodingException e) {
            Logger.error("Errore durante il parsing del JSON apps", e.toString());
        } catch (IOException e) {
            Logger.error("Errore durante il parsing del JSON apps", e.toString());
        } finally {
            if (fis != null) fis.close();
        }

        // The anonymous subclass keeps the generic argument Map<String, LinkedApp> available
        // at runtime for the parse call.
        linkedApps = new Gson().fromJson(new String(sb),
                new TypeToken<Map<String, LinkedApp>>() {
                }.getType());
        // Volley delivers responses on the main thread, and there handleStoreLinkResult updates
        // the shared map.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        for (String key : linkedApps.keySet()) {
            // Null values from the JSON are skipped, so they get no request and are never marked
            // available.
            if (linkedApps.get(key) != null) {
                requestQueue.add(createStoreLink(linkedApps.get(key).getPackageName(), key));
            }
        }
    }

    public Map<String, LinkedApp> getLinkedApps() {
        return linkedApps;
    }

    /**
     * Lazily created once under the instance lock. This depends on analytics, which is assigned in
     * onCreate after the linked apps load, so it must not be called before onCreate finishes.
     */
    public synchronized Tracker getGlobalTracker() {
        if (globalTracker == null) {
            globalTracker = analytics.newTracker(R.xml.global_tracker);
        }
        return globalTracker;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public boolean isVideoPaused() {
        return videoPaused;
    }

    public void setAudioMuted(boolean muted) {
        audioMuted = muted;
    }

    public void setVideoPaused(boolean paused) {
        videoPaused = paused;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        Paper.init(this);

        final CalligraphyConfig config = new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.default_font_path))
                .setFontAttrId(R.attr.fontPath)
                .build();
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(config))
                .build()
        );

        Fresco.initialize(this);
        HashSet<RequestListener> requestListeners = new HashSet<>();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setRequestListeners(requestListeners).build());

        // Created here so that the channels already exist when the settings service below is
        // started in the foreground.
        createNotificationChannels();

        AppInitializer.init();

        // A RuntimeException from starting the settings service is logged, and startup continues.
        try {
            ContextCompat.startForegroundService(this, new Intent(this, LoadSettingsIntentService.class));
        } catch (RuntimeException re) {
            Logger.error("Errore durante il LoadSettingsIntentService");
        }

        // Read errors are handled inside loadLinkedApps, so this catch only sees a failing close.
        try {
            loadLinkedApps();
        } catch (IOException ioe) {
            Logger.error("Errore durante il caricamente delle configurazioni per il linking alle altre app");
        }

        analytics = GoogleAnalytics.getInstance(this);
        videoPaused = false;
        // Media starts muted and unpaused on every process start, whatever a previous run set.
        audioMuted = true;

        AnalyticsEvents.trackAppOpened(this);
    }

    /**
     * Does nothing below API 26, which has no channels. Otherwise it creates two channels: the
     * default one at default importance and one for the background service at minimum importance.
     */
    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            String name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            NotificationChannel notificationChannel = new NotificationChannel(defaultChannelId, name, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(description);
            notificationManager.createNotificationChannel(notificationChannel);

            String nameBkg = getString(R.string.channel_bkg_service_name);
            String descriptionBkg = getString(R.string.channel_bkg_service_description);
            NotificationChannel notificationChannelBkg = new NotificationChannel(bkgServiceChannelId, nameBkg, NotificationManager.IMPORTANCE_MIN);
            notificationChannelBkg.setDescription(descriptionBkg);
            notificationManager.createNotificationChannel(notificationChannelBkg);
        }
    }
}
