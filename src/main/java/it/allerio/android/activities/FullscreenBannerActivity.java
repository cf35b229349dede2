/*
 * Shows a web page as a full-screen banner over a transparent background, then moves on to the
 * next screen when the close button is tapped or after a delay read from resources. Both paths run
 * closeActivity, which opens the next screen and finishes this one.
 */
package it.allerio.android.activities;

import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

public class FullscreenBannerActivity extends BaseActivity {

    @BindView(R.id.fullscreen_banner_webview)
    WebView mWebView;

    private Handler handler;
    private Runnable closeRunnable;

    private void setupWebView() {
        // Remote debugging of the web content is switched on only in debuggable builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            WebView.setWebContentsDebuggingEnabled(true);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("https://api.newsportal.example/_app/full_banner.html");
        mWebView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void closeActivity() {
        openNextScreen();
        finish();
    }

    @OnClick(R.id.close_button)
    public void onCloseClick() {
        // The pending timer is cancelled first so the next screen does not open a second time.
        handler.removeCallbacks(closeRunnable);
        closeActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_banner);
        ButterKnife.bind(this);

        setupWebView();
    }

    @Override
    protected void onPause() {
        super.onPause();

        handler.removeCallbacks(closeRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume creates a new handler and runnable and restarts the full delay. onPause
        // cancels the previous timer, so leaving and returning never fires it early.
        handler = new Handler();
        closeRunnable = new Runnable() {
            @Override
            public void run() {
                closeActivity();
            }
        };
        handler.postDelayed(closeRunnable, getResources().getInteger(R.integer.fullscreen_banner_delay));
    }
}
