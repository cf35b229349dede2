/*
 * Builds an ongoing notification on the background-service channel and promotes the service to the
 * foreground with it. This happens on the IntentService worker thread for each intent handled, and
 * nothing from the incoming Intent is read.
 */
package it.allerio.android.data.network.intent_services;

import android.app.IntentService;
import android.app.Notification;
import android.content.Intent;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;

import androidx.core.app.NotificationCompat;

public class LoadSettingsIntentService extends IntentService {
    public static final String SERVICE_NAME = "LoadSettingsIntentService";

    public LoadSettingsIntentService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent (Intent intent){
        Notification notification = new NotificationCompat.Builder(this, LaCApplication.bkgServiceChannelId)
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.load_settings_service_notif_title))
                .build();
        // The first argument is the notification id. A later startForeground call with the same id
        // updates this notification instead of posting a new one.
        startForeground(976467, notification);
    }
}
