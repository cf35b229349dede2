/*
 * Lets the user pick a file and hands it to a ReportHelper. Tapping the choose-file view opens the
 * system content picker, and a file picked there is passed to ReportHelper.attachFile. The request
 * code 100 ties the picker launch in onChooseFileClicked to its handling in onActivityResult.
 * onCreate sets up the toolbar, the bottom, live and footer helpers and the ReportHelper, and logs
 * a screen view.
 */
package it.allerio.android.activities.extra.report;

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
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;
import it.allerio.android.views.helpers.ReportHelper;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private BottomButtonHelper bottomButtonHelper;
    private LiveButtonHelper liveButtonHelper;
    private ReportHelper reportHelper;

    private void setupFooter() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless the picker returned RESULT_OK for request 100; a cancelled
        // pick, or a result without a URI, attaches nothing. reportHelper is set in onCreate,
        // which runs before any result is delivered.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                Uri uri = data.getData();
                if (uri != null) {
                    reportHelper.attachFile(uri);
                }
            }
        }
    }

    @OnClick
    public void onChooseFileClicked() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent , 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_report);
        ButterKnife.bind(this);
        setupToolbar();
        bottomButtonHelper = new BottomButtonHelper(this, this);
        liveButtonHelper = new LiveButtonHelper(this, this);
        reportHelper = new ReportHelper(this, this);
        setupFooter();
        AnalyticsEvents.trackScreen("Report", (LaCApplication) getApplication());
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
