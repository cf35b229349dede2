/*
 * Activity base that adds tablet detection, toolbar wiring and up navigation on top of
 * HostActivity's wrapped context. It also picks which screen follows the start screens.
 */
package base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.util.UiHelper;

import it.allerio.android.activities.loading_article.LoadingArticleActivity;
import it.allerio.android.activities.main.MainActivity;
import it.allerio.android.activities.tablet.TabletActivity;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends HostActivity {

    /**
     * The extra that a tapped push notification brings to the launcher: the id of its article.
     */
    public static final String EXTRA_NEWS_ID = "news_id";

    public boolean isTablet() {
        // UiHelper decides from this activity's context. openNextScreen uses the answer to pick
        // the home screen.
        return UiHelper.isTablet(this);
    }

    /**
     * Leaves the start screens: the article of a push notification when the intent carries its
     * news_id (LoadingArticleActivity loads it and rebuilds the stack below it), otherwise the
     * home of the device, TabletActivity on tablets and MainActivity on phones.
     */
    protected void openNextScreen() {
        final Bundle extras = getIntent().getExtras();
        // Missing extras, or extras without a string news_id, fall through to the device check.
        if (extras != null && extras.getString(EXTRA_NEWS_ID) != null) {
            // All extras are forwarded, not only the id, so the loading screen sees everything the
            // intent carried.
            startActivity(new Intent(this, LoadingArticleActivity.class).putExtras(extras));
        } else if (isTablet()) {
            startActivity(new Intent(this, TabletActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    protected void setActionBarToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    protected ActionBar getActionBarCompat() {
        return getSupportActionBar();
    }

    /**
     * Up from a screen that was opened on top of another one returns to it.
     */
    protected void navigateUp() {
        // Finishing pops this activity off the task, so up behaves like back.
        finish();
    }
}
