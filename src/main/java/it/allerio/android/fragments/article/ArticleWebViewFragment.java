/*
 * Shows an article page, or a bare URL, in a WebView on the tablet layout, with bookmark, share
 * and back controls. onViewReady installs ArticleWebClient and enables JavaScript before
 * loadArticleUrl runs. loadArticleUrl picks the article URL or the URL argument, strips one
 * trailing slash, appends the preferred font size as a path segment for non-social links, and
 * records the result as loadedUrl. Once a first page has started, the client decides for each link
 * whether it stays in the WebView or goes to another activity, an external app or a Custom Tab; it
 * also toggles the loading and error layouts. onActivityCreated requires a TabletActivity host
 * that implements BackButtonListener.
 */
package it.allerio.android.fragments.article;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

import app.cache.CacheManager;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.article.ArticleWebViewActivity;
import it.allerio.android.activities.tablet.TabletActivity;
import it.allerio.android.views.TabletBaseSubmenu;

import java.util.Locale;

import app.model.Article;
import app.model.MenuResponse;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import base.BaseFragment;

import androidx.core.content.ContextCompat;

import app.util.AnalyticsEvents;
import app.util.ArticleNavigation;

import browser.CustomTabsLauncher;

import app.logging.Logger;

public class ArticleWebViewFragment extends BaseFragment {

    @BindView(R.id.back_button) ImageButton mBackImageButton;
    @BindView(R.id.webview) WebView mWebView;
    @BindView(R.id.bookmark_button) ImageButton mBookmarkImageButton;
    @BindView(R.id.loading_layout) View mLoadingLayout;
    @BindView(R.id.error_layout) View mErrorLayout;
    @BindView(R.id.retry_button) Button mRetryButton;
    @BindView(R.id.btn_share) ImageButton mShareImageButton;

    private TabletBaseSubmenu.BackButtonListener submenuCallback;
    private String loadedUrl;

    private Article article;
    private String url;
    private boolean hasBackButton;

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_news_detail, container, false);
    }

    private void loadArticleUrl() {
        // Each load first clears a previous error state, so the retry button can reuse this
        // method.
        mErrorLayout.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);

        // Only an article can be bookmarked, so a bare URL load hides the button.
        mBookmarkImageButton.setVisibility(article != null ? View.VISIBLE : View.GONE);

        String tmpUrl;
        // load URL
        if (article != null) {
            tmpUrl = article.getUrl();
        } else {
            // newInstance never puts URL_KEY, so a fragment created through it always takes the
            // article branch.
            tmpUrl = this.url;
        }
        if (tmpUrl.endsWith("/")) {
            tmpUrl = tmpUrl.substring(0, tmpUrl.length() - 1);
        }
        // append the preferred text style id, except for social network urls
        if (!isSocialUrl(tmpUrl) && CacheManager.getInstance(getContext()).getBodyTextStyle(getContext()) != null) {
            String textStyleCode = String.format("/%1$d", CacheManager.getInstance(getContext()).getBodyTextStyle(getContext()).getFontSize());
            if (!tmpUrl.endsWith(textStyleCode)) {
                tmpUrl += textStyleCode;
            }
        }
        if (tmpUrl != null) {
            // loadedUrl is what shouldOverrideUrlLoading compares links against. It holds the
            // exact URL sent to the WebView, font-size segment included.
            loadedUrl = tmpUrl;
            mWebView.loadUrl(tmpUrl);
            Logger.debug("[WebView] Loading url: '%1$s'", loadedUrl);
        }
    }

    /**
     * The description is not displayed. The error and loading views are optional bindings, so each
     * is null-checked, while the WebView is always bound.
     */
    private void showErrorLayout(String description) {
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.VISIBLE);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
        mWebView.setVisibility(View.GONE);
    }

    /**
     * article.isRead() serves as the bookmark state. False saves the article and sets the "added"
     * icon, true calls removeBookmark and sets the other icon. The flag is flipped after the cache
     * call.
     */
    private void toggleBookmark() {
        boolean isRead;
        if (!article.isRead()) {
            // Analytics record bookmark additions only; removals are not tracked.
            AnalyticsEvents.trackBookmarkAdded((LaCApplication) getActivity().getApplication());
            CacheManager.getInstance(getContext()).addBookmark(article);
            mBookmarkImageButton.setImageResource(R.drawable.icone_lac_sf_articolo_aggiunto_blu);
            isRead = true;
        } else {
            CacheManager.getInstance(getContext()).removeBookmark(article);
            mBookmarkImageButton.setImageResource(R.drawable.icone_lac_sf_aggiunge_rimuove_articolo_blu);
            isRead = false;
        }
        article.setRead(isRead);
    }

    private void showLoadingLayout() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoadingLayout() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    private boolean isSocialUrl(String url) {
        return (url.startsWith("mailto:") ||
                url.startsWith("whatsapp:") ||
                url.contains("/plus.google.com/") ||
                url.contains("/www.facebook.com/") ||
                url.contains("/www.linkedin.com/") ||
                url.contains("/twitter.com/"));
    }

    /**
     * Routes in-page navigation for the fragment's WebView and mirrors page progress onto the
     * loading and error layouts.
     */
    private class ArticleWebClient extends WebViewClient {
        /**
         * This stays false until the first onPageStarted, so any navigation reported before then
         * loads in the WebView unchanged. Nothing resets it to false afterwards.
         */
        private boolean pageStarted = false;
        /**
         * The activity captured in onViewReady, used for external-app and Custom Tab launches.
         */
        private Activity activity;

        public ArticleWebClient(Activity activity) {
            this.activity = activity;
        }

        /**
         * Returning true stops the WebView from loading the link itself; returning false lets it
         * load in place.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            if (pageStarted) {
                // Lower-casing with Locale.US keeps these prefix checks independent of the device
                // locale.
                if (!url.toLowerCase(Locale.US).startsWith("http://") && !url.toLowerCase(Locale.US).startsWith("https://")) {
                    Logger.debug("[WebView] Sharing: '%1$s'", url);
                    // non-http links are handed to an external app
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // When no app handles the scheme, a toast is shown, but the link is still
                    // consumed.
                    if (ArticleNavigation.canResolveIntent(view.getContext(), intent)) {
                        view.getContext().startActivity(intent);
                    } else {
                        Toast.makeText(view.getContext(), R.string.share_missing_app, Toast.LENGTH_SHORT).show();
                    }
                    return true;
                } else if (url.toLowerCase(Locale.US).contains("news-site.example") &&
                        !url.toLowerCase(Locale.US).contains("iframe")) {
                    // Only links on the news host that do not contain "iframe" reach this branch.
                    String tmpUrl = url;
                    // sanitize the url
                    if (tmpUrl.endsWith("/")) {
                        tmpUrl = tmpUrl.substring(0, tmpUrl.length() - 1);
                    }
                    // a different article than the loaded one
                    if (!tmpUrl.equals(loadedUrl)) {
                        Logger.debug("[WebView] Loading article: '%1$s'", tmpUrl);
                        final Uri uri = Uri.parse(url);
                        Uri data = uri;
                        // an 'adurl' parameter carries the target url
                        String adUrl = uri.getQueryParameter("adurl");
                        if (adUrl != null) {
                            data = Uri.parse(adUrl);
                        }
                        String webviewMode = data.getQueryParameter("data-webview");
                        // WebView mode: 0 or missing - open in ArticleWebViewActivity
                        if ("0".equals(webviewMode)) {
                            // Both mode "0" and a missing parameter end in ArticleWebViewActivity:
                            // "0" is handled here, and a missing parameter at the fall-through
                            // below.
                            Intent intent = ArticleWebViewActivity.createUrlIntent(view.getContext(), url);
                            view.getContext().startActivity(intent);
                            return true;
                        } else if (webviewMode != null) {
                            // WebView mode: 1 - external app
                            if ("1".equals(webviewMode)) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                // This branch launches through the captured activity with no
                                // resolve check, unlike the non-http branch above.
                                activity.startActivity(intent);
                                return true;
                                // WebView mode: 2 - Chrome Custom Tabs
                            } else if ("2".equals(webviewMode)) {
                                AnalyticsEvents.trackScreen("Browser web", (LaCApplication) activity.getApplication());
                                // The same primary colour is set for the default and the dark
                                // schemes, so the tab toolbar looks the same in both.
                                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                                        .setShowTitle(true)
                                        .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                                                .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                                                .setSecondaryToolbarColor(getResources().getColor(R.color.colorPrimary))
                                                .build())
                                        .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, new CustomTabColorSchemeParams.Builder()
                                                .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                                                .setSecondaryToolbarColor(getResources().getColor(R.color.colorPrimary))
                                                .build())
                                        .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                                        .build();
                                // The fallback ignores its uri parameter and opens the outer url
                                // with ACTION_VIEW.
                                CustomTabsLauncher.openCustomTab(activity, customTabsIntent, Uri.parse(url), new CustomTabsLauncher.Fallback() {
                                    @Override
                                    public void openUri(Activity activity, Uri uri) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(url));
                                        activity.startActivity(intent);
                                    }
                                });
                                return true;
                            }
                            // Any other non-null mode, such as "3", is consumed here without
                            // starting anything.
                            return true;
                        }
                        Intent intent = ArticleWebViewActivity.createUrlIntent(view.getContext(), url);
                        view.getContext().startActivity(intent);
                        return true;
                    }
                }
                else if (url.toLowerCase(Locale.US).contains("pubbliemme-adv.net") || url.toLowerCase(Locale.US).contains("googleads")) {
                    // Links on either advertising host are always handed to ACTION_VIEW, whether
                    // or not they point to the news host.
                    Logger.debug("[WebView] Loading an advertising: '%1$s'", url);
                    // redirect to a possible external app
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    view.getContext().startActivity(intent);
                    return true;
                }
            }
            // Reached before the first page start, for links matching the loaded article, and for
            // http links that match no rule.
            Logger.debug("[WebView] Not overriding url: '%1$s'", url);
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Set before anything else, so every later navigation goes through the routing in
            // shouldOverrideUrlLoading.
            pageStarted = true;
            super.onPageStarted(view, url, favicon);
            showLoadingLayout();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This runs after both successful and failed loads, so the loading layout does not
            // stay visible over the error layout.
            hideLoadingLayout();
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // errorCode and failingUrl are not examined, so any reported error, even one for a
            // subresource, replaces the page with the error layout.
            showErrorLayout(description);
        }
    }

    /**
     * The article and the back flag are stored under the same keys readArguments reads. URL_KEY is
     * never set here.
     */
    public static ArticleWebViewFragment newInstance(Article article, boolean hasBackButton) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_ARTICLE", article);
        args.putBoolean("KEY_HAS_BACK_BUTTON", hasBackButton);

        ArticleWebViewFragment fragment = new ArticleWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onViewReady(Context context) {
        mBackImageButton.setVisibility(hasBackButton ? View.VISIBLE : View.GONE);
        // set WebView client
        mWebView.setWebViewClient(new ArticleWebClient(getActivity()));
        // enable JS
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The client is installed before the first load, so that page's start and finish drive the
        // loading layout.
        loadArticleUrl();
        mBookmarkImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggleBookmark dereferences article, but the button is hidden when there is no
                // article, so it can only be clicked for article loads.
                toggleBookmark();
            }
        });
        // The retry button is optional; it loads the page again after an error.
        if (mRetryButton != null) {
            mRetryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reloads the same article or URL, recomputing the font-size segment from the
                    // current settings.
                    loadArticleUrl();
                }
            });
        }

        mShareImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs an article's share URL, so for a bare URL load the click does
                // nothing.
                if (article == null) return;

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, article.getShareUrl());
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_email_chooser_title)));
            }
        });
    }

    /**
     * The subcategory of the shown article, so Back can return to its list.
     */
    public MenuResponse.Subcategory getArticleSubcategory() {
        return new MenuResponse.Subcategory(article.getSubCategoryName(), article.getSubCategoryId());
    }

    public boolean isVideoArticle() {
        // A null category id gives false instead of throwing.
        return "8".equalsIgnoreCase(article.getCategoryId());
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle args = getArguments();
        if (args != null) {
            article = args.getParcelable("KEY_ARTICLE");
            // URL_KEY supplies the page to show when no article is given.
            url = args.getString("URL_KEY");
            hasBackButton = args.getBoolean("KEY_HAS_BACK_BUTTON");
        }
    }

    @OnClick(R.id.back_button)
    public void onBackButtonClick() {
        // If the fragment manager's back stack has entries, the top one is popped. Only with an
        // empty stack is Back passed to the host through submenuCallback.
        FragmentManager manager = getFragmentManager();
        if (manager != null && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            submenuCallback.onBackRequested();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!(getActivity() instanceof TabletBaseSubmenu.BackButtonListener)) {
            throw new RuntimeException(getActivity().toString() + " should implement " +
                    TabletBaseSubmenu.BackButtonListener.class.getSimpleName());
        }
        // submenuCallback is assigned here and used by onBackButtonClick when the back stack is
        // empty.
        submenuCallback = (TabletBaseSubmenu.BackButtonListener) getActivity();
        if(!(getActivity() instanceof TabletActivity)){
            throw new RuntimeException(ArticleWebViewFragment.class.getSimpleName() + " could be used only inside a " + TabletActivity.class.getSimpleName());
        }
        TabletActivity activity = (TabletActivity) getActivity();
        // The submenu is reset every time this fragment's activity creation completes.
        activity.resetSubmenu();
    }
}
