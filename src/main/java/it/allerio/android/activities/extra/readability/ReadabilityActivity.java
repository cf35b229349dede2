/*
 * Hosts a screen whose behavior is mostly handed to a ReadabilityUiHelper. It binds the toolbar
 * and shows it with an up arrow, creates the bottom and live button helpers, creates the
 * ReadabilityUiHelper and starts its layout observation, adds the footer banner, and records a
 * screen view for analytics.
 */
package it.allerio.android.activities.extra.readability;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import app.util.AnalyticsEvents;
import base.BaseActivity;
import androidx.appcompat.app.ActionBar;
import it.allerio.android.LaCApplication;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;
import it.allerio.android.views.helpers.ReadabilityUiHelper;

public class ReadabilityActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private BottomButtonHelper bottomButtonHelper;
    private LiveButtonHelper liveButtonHelper;
    private ReadabilityUiHelper readabilityUiHelper;

    /**
     * setSupportActionBar must run before getSupportActionBar, which may still return null; the
     * title and home icon are hidden so only the up arrow shows.
     */
    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_readability);
        ButterKnife.bind(this);
        setupToolbar();

        bottomButtonHelper = new BottomButtonHelper(this, this);
        liveButtonHelper = new LiveButtonHelper(this, this);

        readabilityUiHelper = new ReadabilityUiHelper(this, this);
        // Called right after construction, once the content view is set and bound.
        readabilityUiHelper.observeLayout();

        new FooterBannerHelper(this, this);

        // The cast requires the app's Application class to be LaCApplication.
        AnalyticsEvents.trackScreen("Migliora lettura", (LaCApplication) getApplication());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return false;
    }

}
