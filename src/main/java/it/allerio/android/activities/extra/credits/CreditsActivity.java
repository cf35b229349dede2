/*
 * Shows the credits screen. After the layout is inflated and its views bound, it sets the toolbar
 * as the action bar with an up arrow, creates the bottom, live and footer banner helpers, and then
 * fills the text view with the credits string rendered from HTML. Pressing the up arrow behaves
 * like the back key.
 */
package it.allerio.android.activities.extra.credits;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import base.BaseActivity;
import androidx.appcompat.app.ActionBar;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

public class CreditsActivity extends BaseActivity {

    private boolean enabled = false;

    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private LiveButtonHelper liveButtonHelper;
    private BottomButtonHelper bottomButtonHelper;

    /**
     * Must run after ButterKnife.bind, since mContent is null until then; LinkMovementMethod makes
     * the links in the parsed HTML respond to taps.
     */
    private void setupContent() {
        mContent.setText(Html.fromHtml(getString(R.string.credits_content)));
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        new FooterBannerHelper(this, this);
    }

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
        setContentView(R.layout.activity_extra_credits);
        ButterKnife.bind(this);
        setupToolbar();

        bottomButtonHelper = new BottomButtonHelper(this, this);
        liveButtonHelper = new LiveButtonHelper(this, this);

        setupContent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home; any other item returns false so it
        // is left to other handlers.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return false;
    }
}
