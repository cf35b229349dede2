/*
 * Shows a "who we are" screen: a toolbar with an up arrow over a scrollable text view that renders
 * HTML about-text. onCreate inflates and binds the layout, sets up the toolbar and helpers, then
 * loadContent shows any cached about-text at once and asks NewsApi for fresh text; on success the
 * response goes into CacheManager and the view is rendered again from the cache. The screen is
 * reported to analytics last.
 */
package it.allerio.android.activities.extra.whoweare;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import base.BaseActivity;
import app.cache.CacheManager;
import it.allerio.android.LaCApplication;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;
import app.model.NewsResponse;
import app.contacts.NewsApi;
import app.contacts.ApiCallback;
import app.util.AnalyticsEvents;

public class WhoWeAreActivity extends BaseActivity {

    private boolean loaded = false;

    private BottomButtonHelper bottomButtonHelper;

    private LiveButtonHelper liveButtonHelper;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.content)
    TextView mContent;

    @BindView(R.id.scrollview)
    ScrollView mScrollView;

    private void loadContent() {
        // The movement method is set before any text arrives so links inside the rendered HTML
        // respond to taps.
        mContent.setMovementMethod(new LinkMovementMethod());

        // Renders cached text right away; with nothing cached the view stays as the layout left it
        // until the request succeeds.
        showHtmlContent();

        new FooterBannerHelper(this, this);

        NewsApi.getInstance(this).loadAboutText(new ApiCallback<NewsResponse>() {
            @Override
            public void onSuccess(NewsResponse response) {
                // cache the fetched content, then show it
                CacheManager.getInstance(WhoWeAreActivity.this).saveAboutText(response);
                showHtmlContent();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hiding the title and home icon leaves only the up arrow, which onOptionsItemSelected
            // turns into back navigation.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    private void showHtmlContent() {
        if (CacheManager.getInstance(this).getAboutText() != null) {
            // Html.fromHtml turns the stored markup into styled text with link spans.
            mContent.setText(Html.fromHtml(CacheManager.getInstance(this).getAboutText()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_extra_who_we_are);

        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; setupToolbar and loadContent both use the bound fields.
        ButterKnife.bind(this);

        setupToolbar();

        bottomButtonHelper = new BottomButtonHelper(this, this);

        liveButtonHelper = new LiveButtonHelper(this, this);

        loadContent();

        AnalyticsEvents.trackScreen("Chi siamo", (LaCApplication) getApplication());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                // Returning false lets the framework keep handling other menu items.
                return false;
        }
    }
}
