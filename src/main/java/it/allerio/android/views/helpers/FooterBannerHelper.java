package it.allerio.android.views.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import app.cache.CacheManager;

/**
 * A helper class for footer banner.
 */
public class FooterBannerHelper {

    @BindView(R.id.main_linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.footer_banner_webview)
    WebView mFooterWebView;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.videotg_main_layout)
    FrameLayout mVideoTgLayout;
    @BindView(R.id.main_relative_layout)
    RelativeLayout mBlogRelativeLayout;

    private Context context;

    /**
     * Views must be bound before updateBanner runs, because it dereferences mFooterWebView and the
     * optional root layouts.
     */
    public FooterBannerHelper(Context context, Activity activity) {
        this.context = context;
        ButterKnife.bind(this, activity);
        updateBanner();
    }

    /**
     * Builds the HTML web-page to include in the WebView
     */
    private static String buildAdHtml(Context context) {
        // A fresh value in 0..999999998 for each build, so each load formats a different string
        // into the banner HTML.
        int cacheBuster = (int) (Math.random() * 999999999);
        return context.getString(R.string.footer_adv_html_code, cacheBuster);
    }

    /**
     * Reads the cached preferences to determine whether to show the ad banner.
     * If enabled, the WebView loads the banner HTML, otherwise the WebView is hidden.
     */
    private void updateBanner() {
        if (CacheManager.getInstance(context).getBannerConfig().isBannerFooterEnabled()) {
            // Makes the WebView visible
            mFooterWebView.setVisibility(View.VISIBLE);


            // Enables the web-page for debug with chrome
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // Nonzero only for debuggable builds; otherwise WebView contents debugging is left as
            // it is.
            int appFlags = applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE;
            if (appFlags != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }

            // Loads the banner HTML
            mFooterWebView.getSettings().setJavaScriptEnabled(true);
            mFooterWebView.loadData(
                    buildAdHtml(context), "text/html", "utf-8");

            // Opaque white (alpha FF).
            mFooterWebView.setBackgroundColor(Color.WHITE);
        } else {
            // Hides the WebView
            mFooterWebView.setVisibility(View.GONE);

            // All four roots are optional bindings, so the first non-null one wins, in this order;
            // with none bound there is no margin to reset.
            View view = (mCoordinatorLayout != null) ? mCoordinatorLayout :
                    (mVideoTgLayout != null) ? mVideoTgLayout :
                            (mBlogRelativeLayout != null) ? mBlogRelativeLayout :
                                    (mLinearLayout != null) ? mLinearLayout : null;
            if (view == null)
                return;
            // The root's layout params must be MarginLayoutParams, or the cast throws.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.bottomMargin = 0;
        }
    }
}
