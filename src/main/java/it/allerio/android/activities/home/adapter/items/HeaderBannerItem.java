/*
 * Shows a web banner in a list row. bindViewHolder sizes the row container from the item's dp
 * height, then loads the banner URL into a WebView with JavaScript on. Its BannerWebViewClient
 * watches navigation once a page has started loading. A link whose address, ignoring scheme and a
 * trailing slash, differs from the banner URL and does not contain "iframe" is handed to the
 * OnArticleClickListener instead of being loaded in place.
 */
package it.allerio.android.activities.home.adapter.items;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import java.util.List;
import java.util.Locale;

import app.util.UiHelper;

import app.logging.Logger;

import recycler.BaseRecyclerAdapter;

import items.AbstractFlexibleItem;

import viewholders.FlexibleViewHolder;

public class HeaderBannerItem extends AbstractFlexibleItem<HeaderBannerItem.ViewHolder> {
    private String url;
    private int height;
    private OnArticleClickListener listener;
    /**
     * Set on each bind to the URL being loaded. The web client compares clicked links against it
     * to tell them apart from the banner page itself.
     */
    private String loadedUrl;

    public HeaderBannerItem(String url, int height, OnArticleClickListener listener) {
        this.url = url;
        this.height = height;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof HeaderBannerItem) {
            HeaderBannerItem item = (HeaderBannerItem) o;
            // Items with the same non-null URL are equal. If either URL is null, only the same
            // instance is equal.
            return (getUrl() != null && item.getUrl() != null) ?
                    getUrl().equals(item.getUrl()) :
                    this == o;
        } else {
            return false;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_header_banner;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {
        ViewGroup.LayoutParams params = holder.mParentLayout.getLayoutParams();
        // Only the height is overwritten, using the pixel value UiHelper.dpToPx derives from the
        // item's height; the other layout params stay as inflated.
        params.height = (int) UiHelper.dpToPx(height, holder.mParentLayout.getContext());
        holder.mParentLayout.setLayoutParams(params);
        // Each bind installs a fresh client, so its interceptClicks flag starts false again for
        // every load.
        holder.mHeaderBanner.setWebViewClient(new BannerWebViewClient());
        holder.mHeaderBanner.getSettings().setJavaScriptEnabled(true);
        // loadedUrl is assigned before loadUrl starts, so the client already has the banner
        // address when navigation callbacks run.
        holder.mHeaderBanner.loadUrl(loadedUrl = url);
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    public interface OnArticleClickListener {
        void onArticleClick(String url, String data);
    }

    public String getUrl() {
        return this.url;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.parent_layout)
        ViewGroup mParentLayout;
        @BindView(R.id.header_banner)
        WebView mHeaderBanner;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    private class BannerWebViewClient extends WebViewClient {
        /**
         * Stays false until the first onPageStarted. Navigations reported before then are never
         * redirected to the listener.
         */
        private boolean interceptClicks = false;

        public BannerWebViewClient() {}

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.log("[WebView] InterceptClicks = " + (interceptClicks = true));
            super.onPageStarted(view, url, favicon);
        }

        private String stripScheme(String url) {
            if (url.startsWith("http://")) {
                url = url.substring(7);
            } else if (url.startsWith("https://")) {
                url = url.substring(8);
            }

            return url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Addresses containing "iframe", in any case, are left for the WebView to load, so
            // embedded frames inside the banner still render.
            if (interceptClicks && !url.toLowerCase(Locale.US).contains("iframe")) {
                String cleanedUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
                if (!stripScheme(cleanedUrl).equals(stripScheme(loadedUrl))) {
                    Logger.log("[WebView] Click on article: '%1$s'", cleanedUrl);
                    Uri uri = Uri.parse(url);
                    // When the link carries an adurl query parameter, that value is parsed as the
                    // real destination, and data-webview is read from it instead of from the outer
                    // link.
                    if(uri.getQueryParameter("adurl") != null){
                       uri = Uri.parse(uri.getQueryParameter("adurl"));
                    }
                    String webviewData = uri.getQueryParameter("data-webview");
                    // The listener receives the raw clicked url, not the adurl target, along with
                    // the data-webview value, which may be null.
                    listener.onArticleClick(url, webviewData);
                    // Returning true stops the WebView from navigating, so the banner stays on its
                    // page while the listener handles the link.
                    return true;
                }
            }

            Logger.log("[WebView] Not overriding url: '%1$s'", url);
            // Returning false lets the WebView load the address itself, as it does for the banner
            // page and for iframe content.
            return false;
        }
    }
}
