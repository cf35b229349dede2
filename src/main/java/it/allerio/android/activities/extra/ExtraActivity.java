/*
 * A menu screen with a back-arrow toolbar. Four entries open other in-app screens, one opens a
 * fixed web address in an external viewer, and a sixth, the who-we-are entry, opens its own
 * screen. The generated binder wires each entry to its handler, so these handlers must keep their
 * names and stay non-private. Creating the activity also starts the bottom, live and footer
 * helpers and records the screen view.
 */
package it.allerio.android.activities.extra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

import app.util.AnalyticsEvents;

import base.BaseActivity;

import androidx.appcompat.app.ActionBar;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.extra.bookmarks.BookmarksActivity;
import it.allerio.android.activities.extra.contacts.ContactsActivity;
import it.allerio.android.activities.extra.credits.CreditsActivity;
import it.allerio.android.activities.extra.readability.ReadabilityActivity;
import it.allerio.android.activities.extra.whoweare.WhoWeAreActivity;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

public class ExtraActivity extends BaseActivity {

    /**
     * Filled in by the binder during ButterKnife.bind; it is null before onCreate reaches that
     * call.
     */
    @BindView(R.id.toolbar) Toolbar mToolbar;
    private BottomButtonHelper bottomButtonHelper;
    private LiveButtonHelper liveButtonHelper;

    /**
     * The title is hidden and only the up arrow is shown, and onOptionsItemSelected handles taps
     * on that arrow.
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

    @OnClick void onBookmarksClick() {
        this.startActivity(new Intent(this, BookmarksActivity.class));
    }

    @OnClick void onClassicSiteClick() {
        // An implicit ACTION_VIEW intent with an http address lets the system pick a browser to
        // open the page.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://classic-site.example/"));
        this.startActivity(i);
    }

    @OnClick void onContactsClick() {
        this.startActivity(new Intent(this, ContactsActivity.class));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra);
        // The bind has to come after setContentView, because the binder looks the views up in the
        // layout that was just inflated, and before setupToolbar, which reads mToolbar.
        ButterKnife.bind(this);

        setupToolbar();
        this.bottomButtonHelper = new BottomButtonHelper(this, this);
        this.liveButtonHelper = new LiveButtonHelper(this, this);
        FooterBannerHelper footerBannerHelper = new FooterBannerHelper(this, this);

        // The cast expects the application object to be a LaCApplication; any other application
        // class throws ClassCastException here.
        AnalyticsEvents.trackScreen("Extra", (LaCApplication)this.getApplication());
    }

    @OnClick void onCreditsClick() {
        this.startActivity(new Intent(this, CreditsActivity.class));
    }

    @OnClick void onImproveReadabilityClick() {
        this.startActivity(new Intent(this, ReadabilityActivity.class));
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves exactly like the system back button. Any other item
            // returns false, so the menu system keeps handling it.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

    @OnClick void onWhoWeAreClick() {
        this.startActivity(new Intent(this, WhoWeAreActivity.class));
    }

}
