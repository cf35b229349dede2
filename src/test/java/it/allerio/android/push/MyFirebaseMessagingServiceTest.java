/*
 * Robolectric tests of push handling. RemoteMessages built from a Bundle go straight to
 * MyFirebaseMessagingService.onMessageReceived, and the posted notifications are read from the
 * shadow NotificationManager. The intent saved in a notification's content PendingIntent is fed to
 * LoadingArticleActivity, which fetches the article from the test server and then starts
 * ArticleWebViewActivity and MainActivity. An unknown id must leave that activity on its error
 * layout.
 */
package it.allerio.android.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import com.google.firebase.messaging.RemoteMessage;
import com.ramanet.retekalabria.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.Article;
import it.allerio.android.activities.article.ArticleWebViewActivity;
import it.allerio.android.activities.loading_article.LoadingArticleActivity;
import it.allerio.android.activities.main.MainActivity;
import testutil.TestServer;
import testutil.Wait;

/** Job 25: a push message posts a notification whose tap opens its article. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * The application of the current test, as Robolectric creates a new one for each test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void notificationTapOpensTheArticleOverMain() {
        Bundle data = new Bundle();
        // gcm.n.e set to 1 marks the bundle as a notification message, so the title and body keys
        // below form RemoteMessage's notification part.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Ultima ora");
        data.putString("gcm.n.body", "Inaugurato il nuovo ponte");
        data.putString("news_id", "1001");
        // setupService creates and starts the service; the message is delivered by a direct call
        // rather than through Firebase.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Ultima ora", shadowOf(notification).getContentTitle().toString());

        // The intent a tap would send, taken from the notification's PendingIntent without firing
        // it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Activity loading = Robolectric.buildActivity(LoadingArticleActivity.class, tap).setup().get();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it; the
        // starts come only after the article fetch on a real thread.
        Wait.until(() -> shadowOf(loading).peekNextStartedActivity() != null);
        // One stack: the article over MainActivity.
        Intent article = shadowOf(loading).getNextStartedActivity();
        assertEquals(ArticleWebViewActivity.class.getName(), article.getComponent().getClassName());
        // The article intent must be recorded first and MainActivity second; any other order fails
        // these asserts.
        assertEquals(MainActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1001", ((Article) article.getParcelableExtra("ARTICLE_KEY")).getId());
    }

    /**
     * Without withNotification only news_id is set, which gives a data-only message.
     */
    private static RemoteMessage message(String newsId, boolean withNotification) {
        Bundle data = new Bundle();
        if (withNotification) {
            data.putString("gcm.n.e", "1");
            data.putString("gcm.n.title", "Ultima ora");
            data.putString("gcm.n.body", "Notizia " + newsId);
        }
        data.putString("news_id", newsId);
        return new RemoteMessage(data);
    }

    @Test
    public void eachNotificationOpensItsOwnArticleAndDataOnlyMessagesShowNone() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The data-only message must post nothing: of the three messages sent, two notifications
        // are expected.
        service.onMessageReceived(message("1001", false));
        service.onMessageReceived(message("1001", true));
        service.onMessageReceived(message("1002", true));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Set<String> opened = new HashSet<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // In the tap intent ARTICLE_KEY holds the id as a String, unlike the Article
            // Parcelable that the article activity receives.
            opened.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("ARTICLE_KEY"));
        }
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        // As a set the ids ignore order, but two notifications that both open 1001 would give one
        // element and fail, so each tap must carry its own id.
        assertEquals(new HashSet<>(Arrays.asList("1001", "1002")), opened);
    }

    @Test
    public void unknownArticleShowsTheErrorLayout() {
        // 9999 is an id the served data is expected not to have.
        Activity loading = Robolectric.buildActivity(LoadingArticleActivity.class,
                LoadingArticleActivity.createIntent(context, "9999")).setup().get();
        View error = loading.findViewById(R.id.error_linear_layout);
        // The error layout shows only after the server answers, so it is awaited; the loading
        // layout must then be hidden.
        Wait.until(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, loading.findViewById(R.id.loading_linear_layout).getVisibility());

        loading.findViewById(R.id.error_close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce
        // The close button must finish the activity.
        assertEquals(true, loading.isFinishing());
    }
}
