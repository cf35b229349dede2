/*
 * Shows a single article or a plain URL in a WebView, with toolbar actions to bookmark, share,
 * retry and go home. onCreate reads the article or URL from the launching intent and binds the
 * views. loadArticle then builds the final URL, appending the cached font size for non-external
 * pages, and loads it. ArticleWebViewClient drives the loading and error layouts from page events.
 * Once a page has started, it reroutes taps on links: custom schemes and ad links go to other
 * apps, and links on the checked domain open according to their data-webview parameter.
 */
package it.allerio.android.activities.article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.main.MainActivity;

import java.util.Locale;

import base.BaseActivity;
import app.cache.CacheManager;
import browser.CustomTabsLauncher;
import app.logging.Logger;
import app.model.Article;
import app.util.AnalyticsEvents;
import app.util.ArticleNavigation;
import app.util.UiHelper;

public class ArticleWebViewActivity extends BaseActivity {

    /**
     * These are the intent extra keys. readIntentExtras checks the article key first, so an intent
     * carrying both extras opens the article.
     */
    static final String ARTICLE_KEY = "ARTICLE_KEY";
    static final String URL_KEY = "URL_KEY";

    /**
     * Builds an intent that shows a bare URL. In this mode the share tap does nothing and the
     * bookmark button is hidden.
     */
    public static Intent createUrlIntent(Context context, String url) {
        Intent intent = new Intent(context, ArticleWebViewActivity.class);
        intent.putExtra(URL_KEY, url);

        return intent;
    }

    /**
     * Builds an intent that passes the whole Article as a parcelable, which enables bookmarking
     * and sharing.
     */
    public static Intent createArticleIntent(Context context, Article article) {
        Intent intent = new Intent(context, ArticleWebViewActivity.class);
        intent.putExtra(ARTICLE_KEY, article);

        return intent;
    }

    /**
     * Only one of article and url is set by readIntentExtras; loadArticle prefers
     * article.getUrl().
     */
    private Article article;
    private String url;
    /**
     * Holds the URL actually sent to the WebView, after any font-size suffix.
     * shouldOverrideUrlLoading compares clicked links against it to tell reloads of the current
     * page from navigation.
     */
    private String loadedUrl;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.webview) WebView mWebView;
    @BindView(R.id.bookmark_button) ImageButton mBookmarkImageButton;
    @BindView(R.id.toolbar_logo_imageview) ImageView mLogoImage;
    @BindView(R.id.loading_layout) View mLoadingLayout;
    @BindView(R.id.error_layout) View mErrorLayout;
    @BindView(R.id.retry_button) Button mRetryButton;
    @BindView(R.id.btn_share) ImageButton mShareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // Extras are read before setupViews because loadArticle and the bookmark state need
        // article or url. With neither extra this throws, and the activity never shows.
        readIntentExtras();
        // Binding must follow setContentView, since ButterKnife finds the fields in the inflated
        // layout.
        ButterKnife.bind(this);

        setupToolbar();
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on ActionBar Home button / back button
        int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow acts like the back button. Other items return false without
            // reaching the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }

    private void setupViews() {
        Logger.log("[WebView] InterceptClicks = false");
        mWebView.setWebViewClient(new ArticleWebViewClient(this));
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is enabled for every page this WebView loads, including followed links.
        webSettings.setJavaScriptEnabled(true);

        loadArticle();

        // The button shows whether the article is among the saved ones.
        if (article != null) {
            // The read flag doubles as the bookmarked flag. It is set from whether the cached
            // bookmarks contain this article, and toggleBookmark flips it.
            article.setRead(CacheManager.getInstance(this).getBookmarks().contains(article));
            mBookmarkImageButton.setImageResource(article.isRead() ? R.drawable.icone_lac_sf_articolo_aggiunto_blu : R.drawable.icone_lac_sf_aggiunge_rimuove_articolo_blu);
        }

        mBookmarkImageButton.setOnClickListener(this::onBookmarkClick);
        mLogoImage.setOnClickListener(this::onLogoClick);
        // Retry reruns loadArticle, which hides the error layout and shows the WebView again
        // before reloading.
        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadArticle();
            }
        });
        mShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In URL mode there is no article to take a share link from, so the tap is
                // ignored.
                if(article == null)
                    return;
                final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, article.getShareUrl());
                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_email_chooser_title)));
            }
        });
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the title and shows only the up arrow, which onOptionsItemSelected handles.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    private void loadArticle() {
        mErrorLayout.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        // The bookmark button is shown only in article mode, because toggleBookmark needs an
        // article.
        mBookmarkImageButton.setVisibility(article != null ? View.VISIBLE : View.GONE);

        String url = article != null ? article.getUrl() : this.url;
        // Only non-external URLs get the font-size suffix, and only when a body text style is
        // cached; mailto: and similar links load unchanged.
        if (url != null && !isExternalUrl(url)) {
            if (CacheManager.getInstance(this).getBodyTextStyle(this) != null) {
                // For example, with a cached font size of 18, '.../news/42/' loses its trailing
                // slash and becomes '.../news/42/18'. A URL already ending in '/18' is left as is,
                // so retries do not stack suffixes.
                if (url.endsWith("/")) {
                    url = url.substring(0, url.length() - 1);
                }
                final String fontSizeString = String.format("/%1$d", CacheManager.getInstance(this).getBodyTextStyle(this).getFontSize());
                if (!url.endsWith(fontSizeString)) {
                    url = url.concat(fontSizeString);
                    Logger.log("[WebView] Adding fontSize to url '%1$s'", url);
                }
            }
        }

        // A null URL leaves the WebView empty and loadedUrl unchanged.
        if (url != null) {
            loadedUrl = url;
            mWebView.loadUrl(url);
            Logger.log("[WebView] Loading url: '%1$s'", loadedUrl);
        }
    }

    private void hideLoading() {
        mLoadingLayout.setVisibility(View.GONE);
    }

    private void showLoading() {
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the WebView for the error layout, whose retry button calls loadArticle.
     */
    private void showError(String message) {
        mErrorLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
    }

    private void readIntentExtras() {
        if (getIntent().hasExtra(ARTICLE_KEY)) {
            article = getIntent().getParcelableExtra(ARTICLE_KEY);
        } else if (getIntent().hasExtra(URL_KEY)) {
            url = getIntent().getStringExtra(URL_KEY);
        } else {
            throw new RuntimeException("You cannot use this activity without providing an article or url, use getIntent() method");
        }
    }

    private class ArticleWebViewClient extends WebViewClient {

        private Activity activity;
        /**
         * Stays false until the first onPageStarted, so links requested before any page has
         * started are never rerouted. Nothing resets it afterwards.
         */
        private boolean pageStarted = false;

        public ArticleWebViewClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the loading layout after every finished load, whether or not an error was
            // reported.
            hideLoading();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.log("[WebView] InterceptClicks = true");
            pageStarted = true;
            super.onPageStarted(view, url, favicon);
            // Every page start shows the loading layout again, including navigations inside the
            // WebView.
            showLoading();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Replaces the page with the error layout, which also hides the loading layout.
            showError(description);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps the WebView from loading the URL itself, and returning false
            // lets it load normally. Before the first page start, every URL falls through to
            // false.
            if(pageStarted) {
                // Any scheme other than http or https, checked case-insensitively, is handed to
                // another app via ACTION_VIEW. A toast is shown when no app can open it.
                if (!url.toLowerCase(Locale.US).startsWith("http://") && !url.toLowerCase(Locale.US).startsWith("https://")) {
                    Logger.log("[WebView] Sharing: '%1$s'", url);
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    boolean canResolve = ArticleNavigation.canResolveIntent(view.getContext(), intent);
                    Context context = view.getContext();
                    if (canResolve) {
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, R.string.share_missing_app, Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                // Links containing the checked domain, except iframe URLs, are routed by their
                // data-webview parameter. Other http links go on to the ad check below.
                if (url.toLowerCase(Locale.US).contains("allerio.it") && !url.toLowerCase(Locale.US).contains("iframe")) {
                    String strippedUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
                    if (!stripScheme(strippedUrl).equals(stripScheme(loadedUrl))) {
                        Logger.log("[WebView] Click on article: '%1$s'", strippedUrl);
                        // Get intent ad url dai parametri della url
                        Uri currentUri = Uri.parse(url);
                        // When the link carries an adurl query parameter, data-webview is read
                        // from that nested URL instead of from the link itself.
                        Uri uri = currentUri.getQueryParameter("adurl") != null ? Uri.parse(currentUri.getQueryParameter("adurl")) : currentUri;
                        String type = uri.getQueryParameter("data-webview");
                        // A missing value or '0' opens the link in a new instance of this
                        // activity, so the current page stays underneath.
                        if (type == null || "0".equals(type)) {
                            Intent intent = ArticleWebViewActivity.createUrlIntent(view.getContext(), url);
                            view.getContext().startActivity(intent);
                        } else if ("1".equals(type)) {
                            PackageManager packageManager = activity.getPackageManager();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            if (intent.resolveActivity(packageManager) != null) {
                                activity.startActivity(intent);
                            }
                        } else if ("2".equals(type)) {

                            // '2' records a screen view, then opens the link in a Custom Tab with
                            // primary-colored toolbars in both light and dark schemes. The
                            // fallback passed in tries a plain ACTION_VIEW and shows a toast if
                            // nothing resolves.
                            AnalyticsEvents.trackScreen("Browser web", ((LaCApplication) ArticleWebViewActivity.this.getApplication()));

                            CustomTabColorSchemeParams defaultColors = new CustomTabColorSchemeParams.Builder()
                                    .setToolbarColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary))
                                    .setSecondaryToolbarColor(ArticleWebViewActivity.this.getResources().getColor(R.color.colorPrimary))
                                    .build();
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                                    .setShowTitle(true)
                                    .setDefaultColorSchemeParams(defaultColors)
                                    .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, new CustomTabColorSchemeParams.Builder()
                                            .setToolbarColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary))
                                            .setSecondaryToolbarColor(ArticleWebViewActivity.this.getResources().getColor(R.color.colorPrimary))
                                            .build()
                                    )
                                    .setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
                                    .build();

                            CustomTabsLauncher.openCustomTab(activity, customTabsIntent, Uri.parse(url),
                                    new CustomTabsLauncher.Fallback() {
                                        @Override
                                        public void openUri(Activity activity, Uri uri) {
                                            Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
                                            fallbackIntent.setData(Uri.parse(url));
                                            boolean canResolve = ArticleNavigation.canResolveIntent(activity, fallbackIntent);
                                            if (canResolve) {
                                                activity.startActivity(fallbackIntent);
                                            } else {
                                                Toast.makeText(activity, R.string.share_missing_app, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                            );
                        }
                        // Any other data-webview value still consumes the tap without opening
                        // anything.
                        return true;
                    }
                } else if (url.toLowerCase(Locale.US).contains("pubbliemme-adv.net") || url.toLowerCase(Locale.US).contains("googleads")) {
                    Logger.log("[WebView] Click on advertising: '%1$s'", url);
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    boolean canResolve = ArticleNavigation.canResolveIntent(view.getContext(), intent);
                    Context context = view.getContext();
                    if (canResolve) {
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, R.string.share_missing_app, Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
            }
            Logger.log("[WebView] Not overriding url: '%1$s'", url);
            return false;
        }

        private String stripScheme(String url) {
            if (url.startsWith("http://")) {
                return url.substring(7);
            } else if (url.startsWith("https://")) {
                return url.substring(8);
            } else {
                return url;
            }
        }
    }

    /**
     * Matches two non-web schemes and four social-network hosts by substring. Such URLs skip the
     * font-size suffix in loadArticle.
     */
    private boolean isExternalUrl(String url) {
        return url.startsWith("mailto:") ||
                url.startsWith("whatsapp:") ||
                url.contains("/plus.google.com/") ||
                url.contains("/www.facebook.com/") ||
                url.contains("/www.linkedin.com/") ||
                url.contains("/twitter.com/");
    }

    private void onBookmarkClick(View view) {
        toggleBookmark();
    }

    /**
     * This is only reachable in article mode, since the button is hidden otherwise. Adding a
     * bookmark is tracked as an analytics event; removing one is not.
     */
    private void toggleBookmark() {
        boolean isRead;
        if (article.isRead()) {
            CacheManager.getInstance(this).removeBookmark(article);
            mBookmarkImageButton.setImageResource(R.drawable.icone_lac_sf_aggiunge_rimuove_articolo_blu);
            isRead = false;
        } else {
            AnalyticsEvents.trackBookmarkAdded((LaCApplication) getApplication());
            CacheManager.getInstance(this).addBookmark(article);
            mBookmarkImageButton.setImageResource(R.drawable.icone_lac_sf_articolo_aggiunto_blu);
            isRead = true;
        }
        // Keeping the read flag in step with the cache lets the next tap take the opposite branch.
        article.setRead(isRead);
        // Tells the opening list (BookmarksActivity) that the bookmarks changed.
        setResult(RESULT_OK);
    }

    private void onLogoClick(View view) {
        openHome(view);
    }

    private void openHome(View view) {
        // On tablets the logo does nothing. On phones it returns to MainActivity, and CLEAR_TOP
        // closes the activities above an existing MainActivity instead of stacking a new one.
        if (!UiHelper.isTablet(this)) {
            Intent intent = new Intent(view.getContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            view.getContext().startActivity(intent);
        }
    }
}
