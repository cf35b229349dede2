/*
 * Turns each push message that carries a notification payload into a system notification, and
 * drops data-only messages. The article id in the data payload decides where a tap leads:
 * LoadingArticleActivity for that article, or SplashActivity when the id is missing or empty. The
 * notification is posted on the application's default channel. The sender, title and body are
 * logged after it is shown.
 */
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

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage pRemoteMessage) {
        super.onMessageReceived(pRemoteMessage);
        // A data-only message has no title or text to show.
        if (pRemoteMessage.getNotification() == null) {
            return;
        }

        final Map<String, String> aMap = pRemoteMessage.getData();

        Timber.d("aMap: %1$s", aMap.toString());

        // The id is read from the data map under "news_id". The same value then drives both the
        // request code and the target activity, so a null or empty id gives request code 0 and the
        // splash screen.
        final String aArticleId = aMap.get("news_id");
        // Android 12 and later require every PendingIntent to state its mutability, so
        // FLAG_IMMUTABLE is set. The request code follows the article, so each article's
        // notification keeps its own intent.
        final PendingIntent aPendingIntent = PendingIntent.getActivity(
            this,
            TextUtils.isEmpty(aArticleId) ? 0 : aArticleId.hashCode(),
            TextUtils.isEmpty(aArticleId)
                ? new Intent(this, SplashActivity.class)
                : LoadingArticleActivity.createIntent(this, aArticleId),
            PendingIntent.FLAG_IMMUTABLE
        );

        final NotificationManager aNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // BigTextStyle repeats the body so long text can be expanded in full. Auto-cancel removes
        // the notification once it is tapped.
        final NotificationCompat.Builder aNotificationBuilder = new NotificationCompat.Builder(this, LaCApplication.defaultChannelId)
            .setContentTitle(pRemoteMessage.getNotification().getTitle())
            .setContentText(pRemoteMessage.getNotification().getBody())
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(aPendingIntent)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setAutoCancel(true)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(pRemoteMessage.getNotification().getBody()))
            .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
        ;

        final Notification aNotification = aNotificationBuilder.build();
        // The id is (int)(random × 10000), which lies in 0 to 9999. For example, 0.4237 gives
        // 4237. A new notification replaces an old one only when the two draws match.
        aNotificationManager.notify((int) (Math.random() * 10000), aNotification);

        Timber.d("From: %1$s", pRemoteMessage.getFrom());

        Timber.d("Notification Message Title: %1$s", pRemoteMessage.getNotification().getTitle());
        Timber.d("Notification Message Body: %1$s", pRemoteMessage.getNotification().getBody());
    }
}
