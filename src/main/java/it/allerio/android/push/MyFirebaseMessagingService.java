package it.allerio.android.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.SplashActivity;
import it.allerio.android.activities.loading_article.LoadingArticleActivity;

import java.util.Map;

import s.o_2;

import t.f_2;

import yd.a_2;

/**
 * Posts one notification per incoming message. Tapping it opens the article named by "news_id", or
 * the splash screen when that key is missing or empty.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage pRemoteMessage) {
        super.onMessageReceived(pRemoteMessage);

        final Map<String, String> aMap = pRemoteMessage.getData();

        a_2.a("aMap: %1$s", aMap.toString());

        final String aArticleId = aMap.get("news_id");
        // Android 12 and later require every PendingIntent to state its mutability, so
        // FLAG_IMMUTABLE is set.
        final PendingIntent aPendingIntent = PendingIntent.getActivity(
            this,
            0,
            TextUtils.isEmpty(aArticleId)
                ? new Intent(this, SplashActivity.class)
                : LoadingArticleActivity.createIntent(this, aArticleId),
            PendingIntent.FLAG_IMMUTABLE
        );

        final NotificationManager aNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        final o_2.e_2 aNotificationBuilder = new o_2.e_2(this, LaCApplication.defaultChannelId)
            .k(pRemoteMessage.getNotification().getTitle())
            .j(pRemoteMessage.getNotification().getBody())
            .v(R.drawable.ic_notification)
            .i(aPendingIntent)
            .h(f_2.c(this, R.color.colorPrimary))
            .f(true)
            .x(new o_2.c_2().g(pRemoteMessage.getNotification().getBody()))
            .l(3)
        ;

        final Notification aNotification = aNotificationBuilder.b();
        // The id is random in 0–9999, so a new message usually appears beside earlier ones. Two
        // messages that draw the same id replace each other.
        aNotificationManager.notify((int) (Math.random() * 10000), aNotification);

        a_2.a("From: %1$s", pRemoteMessage.getFrom());

        a_2.a("Notification Message Title: %1$s", pRemoteMessage.getNotification().getTitle());
        a_2.a("Notification Message Body: %1$s", pRemoteMessage.getNotification().getBody());
    }
}
