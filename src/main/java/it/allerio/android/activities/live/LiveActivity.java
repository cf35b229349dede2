/*
 * Shows a live stream page inside a WebView. When the intent marks live playback as unsupported,
 * it shows a placeholder instead, with a button that opens Chrome's Play Store page and closes the
 * screen. onCreate binds the views, reads the URL and the support flag from the intent, then sets
 * up the toolbar, the WebView and the helper banners. The WebView is configured after its first
 * layout, and the stream URL is loaded only after a further layout pass that follows a blank page.
 * The shared chromeClient handles fullscreen video by swapping the main layout for a container
 * that holds the player view, and restores the layout on exit.
 */
package it.allerio.android.activities.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

import androidx.appcompat.app.ActionBar;
import base.BaseActivity;
import browser.CustomTabsLauncher;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import app.util.UiHelper;

public class LiveActivity extends BaseActivity {
    /**
     * Intent extra keys shared by createIntent and readIntentExtras, so both must use the same
     * names.
     */
    private static final String LIVE_URL_KEY = "LIVE_URL_KEY";
    private static final String LIVE_SUPPORTED_KEY = "LIVE_SUPPORTED_KEY";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.streaming_unavailable)
    View mStreamingUnavailable;
    @BindView(R.id.fullscreen_video)
    FrameLayout mFullscreenVideoContainer;
    @BindView(R.id.coordinator_layout)
    View mMainLayout;

    /**
     * customView and customViewCallback are set together while fullscreen video is showing, and
     * customView is null otherwise. hasCustomView reads this state.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private boolean liveSupported;
    private String liveUrl;

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // A second fullscreen request while one is already showing is refused by telling its
            // callback at once that the view was hidden.
            if (hasCustomView()) {
                callback.onCustomViewHidden();
                return;
            }

            // Fullscreen video: hide the main layout and show the player view instead
            customView = view;
            mMainLayout.setVisibility(View.GONE);
            mFullscreenVideoContainer.setVisibility(View.VISIBLE);
            mFullscreenVideoContainer.addView(view);
            customViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();

            if (!hasCustomView()) {
                return;
            }

            // Restores the normal layout, drops the player view, and uses the saved callback to
            // tell the WebView that fullscreen has ended.
            mMainLayout.setVisibility(View.VISIBLE);
            mFullscreenVideoContainer.setVisibility(View.GONE);
            mFullscreenVideoContainer.removeAllViews();
            customViewCallback.onCustomViewHidden();
            customView = null;
        }
    };

    /**
     * Defaults to live supported, so the WebView path is used.
     */
    public static Intent createIntent(Context context, String liveUrl) {
        return createIntent(context, liveUrl, true);
    }

    public static Intent createIntent(Context context, String liveUrl, boolean isLiveSupported) {
        final Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra(LIVE_URL_KEY, liveUrl);
        intent.putExtra(LIVE_SUPPORTED_KEY, isLiveSupported);
        return intent;
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    /**
     * When live is unsupported, the placeholder is shown right away. Otherwise all WebView setup
     * waits for the first global layout.
     */
    private void setupWebView() {
        if (liveSupported) {
            mWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first keeps this one-time setup from running again on
                    // later layouts.
                    mWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mWebView.setVisibility(View.VISIBLE);
                    mStreamingUnavailable.setVisibility(View.GONE);
                    mWebView.setWebChromeClient(chromeClient);
                    mWebView.setWebViewClient(new WebViewClient());
                    mWebView.getSettings().setJavaScriptEnabled(true);

                    // Remote WebView debugging is turned on only in debuggable builds.
                    if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        WebView.setWebContentsDebuggingEnabled(true);
                    }

                    mWebView.loadUrl("about:blank");
                    // Load the stream once the blank page has been laid out
                    mWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Guards against the view field having been cleared before this later
                            // layout callback runs.
                            if (mWebView == null) {
                                return;
                            }

                            mWebView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mWebView.loadUrl(liveUrl);
                        }
                    });
                }
            });
        } else {
            mWebView.setVisibility(View.GONE);
            mStreamingUnavailable.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Loading a blank page after the normal back handling replaces the stream page in the
        // WebView.
        mWebView.loadUrl("about:blank");
    }

    private boolean hasCustomView() {
        return customView != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
        readIntentExtras();
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow acts like back, and any other item is reported as not handled.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The WebView is paused and resumed with the activity only in the live case, where it
        // holds the stream.
        if (liveSupported) {
            if (mWebView != null) {
                mWebView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (liveSupported) {
            if (mWebView != null) {
                mWebView.onResume();
            }
        }
    }

    private void readIntentExtras() {
        // A missing URL extra is a hard failure. The support flag defaults to true when it is
        // absent.
        if (!getIntent().hasExtra(LIVE_URL_KEY)) {
            throw new RuntimeException("You cannot use this activity without providing a LIVE url, use getIntent() method");
        }

        liveUrl = getIntent().getStringExtra(LIVE_URL_KEY);
        liveSupported = getIntent().getBooleanExtra(LIVE_SUPPORTED_KEY, true);
    }

    private void setupViews() {
        setupToolbar();
        setupWebView();
        new FooterBannerHelper(this, this);

        // The bottom button helper is added only when UiHelper.isTablet reports false. The footer
        // banner is added in both cases.
        if (!UiHelper.isTablet(this)) {
            new BottomButtonHelper(this, this);
        }
    }

    /**
     * Tries the Play Store app link first and falls back to the web page when no app handles the
     * market scheme. The screen closes in either case.
     */
    @OnClick
    public void openChromePlayStorePage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.android.chrome")));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome")));
        }

        finish();
    }

    /**
     * Opens a URI in this activity with live marked unsupported, so the user sees the placeholder
     * and the Chrome install button instead of the page.
     */
    public static class FallbackLauncher implements CustomTabsLauncher.Fallback {
        @Override public void openUri(Activity activity, Uri uri) {
            activity.startActivity(LiveActivity.createIntent(activity, uri.toString(), false));
        }
    }
}
