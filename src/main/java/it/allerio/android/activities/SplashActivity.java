package it.allerio.android.activities;

import android.content.Intent;
import android.os.Bundle;

import app.cache.CacheManager;

import base.BaseActivity;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CacheManager cacheManager = CacheManager.getInstance(this);
        // In the banner case, opening the next screen is left to FullscreenBannerActivity. Splash
        // finishes in both cases, so it never stays in the back stack.
        if (cacheManager.getBannerConfig().isBannerFullscreenEnabled()) {
            // The extras (a push notification's news_id) go on to the banner, which opens the next
            // screen with them.
            final Intent i = new Intent(this, FullscreenBannerActivity.class).putExtras(getIntent());
            startActivity(i);
        } else {
            openNextScreen();
        }

        finish();
    }
}
