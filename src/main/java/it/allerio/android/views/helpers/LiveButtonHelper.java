/*
 * Shows the live-stream and reviews menus from two header buttons and opens the stream or review
 * the user picks. The instance is the callback for both menus. The stream callbacks log an
 * analytics event and pass a URL string resource to launchUrl, while onReviewSelected hands its
 * URL to an ACTION_VIEW intent. The buttons are bound only when UiHelper.isTablet is true;
 * otherwise the fields stay null and this class attaches no click listeners.
 */
package it.allerio.android.views.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.live.LiveActivity;
import it.allerio.android.views.LiveMenuPopup;
import it.allerio.android.views.LiveMenuDropDownPopup;
import it.allerio.android.views.LiveMenuSelectView;
import it.allerio.android.views.ReviewsPopup;
import it.allerio.android.views.ReviewsSelectView;

import androidx.browser.customtabs.CustomTabsIntent;

import app.util.AnalyticsEvents;
import app.util.UiHelper;

import browser.CustomTabsLauncher;

/**
 * A helper class for the live button
 */
public class LiveButtonHelper implements LiveMenuSelectView.Callback, ReviewsSelectView.ReviewSelectListener {
    private Context context;
    private Activity activity;
    @BindView(R.id.live_button)
    View mLiveButton;
    @BindView(R.id.reviews_button)
    View mReviewsButton;

    /**
     * True only on tablets; it decides both whether the buttons are bound and which popup the
     * click handlers show.
     */
    private boolean liveEnabled;

    public LiveButtonHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        liveEnabled = UiHelper.isTablet(context);
        if (liveEnabled) {
            ButterKnife.bind(this, activity);
        }
    }

    @Override
    public void onReviewSelected(String url) {
        // Any app handling ACTION_VIEW for the URL may open it; if no activity can handle it,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    private void launchUrl(String url) {
        // Below API 21 the URL opens in a Custom Tab without a title and with the primary color as
        // toolbar, with LiveActivity.FallbackLauncher passed as fallback; from API 21 on,
        // LiveActivity is started directly with the URL.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CustomTabsIntent intent = new CustomTabsIntent.Builder()
                    .setShowTitle(false)
                    .setToolbarColor(context.getResources().getColor(R.color.colorPrimary)).build();
            CustomTabsLauncher.openCustomTab(activity, intent, Uri.parse(url),
                    new LiveActivity.FallbackLauncher());
        } else {
            context.startActivity(LiveActivity.createIntent(context, url));
        }
    }

    @Override
    public void onLaCStreamSelected() {
        // The cast requires the activity's Application to be a LaCApplication, or it throws
        // ClassCastException; the other two stream callbacks rely on the same cast.
        AnalyticsEvents.trackLiveStreamChannel19((LaCApplication) activity.getApplication());
        launchUrl(context.getString(R.string.live_tv_url));
    }

    @Override
    public void onLaCRadioStreamSelected() {
        AnalyticsEvents.trackLiveStreamRadio((LaCApplication) activity.getApplication());
        launchUrl(context.getString(R.string.live_radio_url));
    }

    @Override
    public void onLaCNews24StreamSelected() {
        AnalyticsEvents.trackLiveStreamNews24((LaCApplication) activity.getApplication());
        launchUrl(context.getString(R.string.live_news24_url));
    }

    @OnClick
    public void onLiveButtonClick() {
        if (liveEnabled) {
            // The tablet branch anchors a drop-down under mLiveButton, so it needs the bound view;
            // the other branch shows a popup with no anchor.
            new LiveMenuDropDownPopup(context, this).showAtBottomCenter(mLiveButton);
        } else {
            new LiveMenuPopup(context, this).show();
        }
    }

    @OnClick
    public void onReviewsButtonClick() {
        // Without the tablet flag a reviews click does nothing.
        if (liveEnabled) {
            new ReviewsPopup(context, this).showAtBottomCenter(mReviewsButton);
        }
    }
}
