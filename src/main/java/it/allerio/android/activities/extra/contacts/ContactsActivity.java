/*
 * The contacts screen. It inflates its layout, binds the toolbar and scroll view, and sets up the
 * toolbar with an up arrow. It then creates the bottom, live and contacts helpers from this
 * activity, adds the footer banner and records the screen view. The up arrow returns like the back
 * button.
 */
package it.allerio.android.activities.extra.contacts;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import app.util.AnalyticsEvents;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.ActionBar;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.ContactsHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

public class ContactsActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    /**
     * Bound by the binder, which fails at bind time if the layout's view with this id is not a
     * ScrollView.
     */
    @BindView(R.id.scrollview) ScrollView mScrollView;

    private BottomButtonHelper bottomButtonHelper;
    private LiveButtonHelper liveButtonHelper;
    private ContactsHelper contactsHelper;

    private void setupFooter() {
        FooterBannerHelper footerBannerHelper = new FooterBannerHelper(this, this);
    }

    private void setupToolbar() {
        setSupportActionBar(this.mToolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_contacts);
        // The binding must follow setContentView so the ids can be found, and it must come before
        // setupToolbar, which reads mToolbar.
        ButterKnife.bind(this);

        setupToolbar();
        this.bottomButtonHelper = new BottomButtonHelper(this, this);
        this.liveButtonHelper = new LiveButtonHelper(this, this);
        // Like the other helpers, ContactsHelper receives this activity twice, and it is created
        // only after the views are bound.
        this.contactsHelper = new ContactsHelper(this, this);

        this.setupFooter();

        // The cast expects the application to be a LaCApplication; any other application class
        // throws here.
        AnalyticsEvents.trackScreen("Contatti", (LaCApplication)this.getApplication());
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

}
