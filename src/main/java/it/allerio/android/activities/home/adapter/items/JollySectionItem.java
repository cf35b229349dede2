/*
 * Shows a remote web page inside a list row and turns link taps in that page into article clicks.
 * Binding first shrinks the row to 1 dp, gives the WebView a fresh ArticleWebViewClient and loads
 * url, recording it as loadedUrl. When the page finishes, the client waits half a second and then
 * sets the row's container to contentHeight dp. Later navigations that are neither the loaded page
 * nor an iframe are cancelled and passed to the OnArticleClickListener, along with an optional
 * data-webview value.
 */
package it.allerio.android.activities.home.adapter.items;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import app.util.UiHelper;

import java.util.List;
import java.util.Locale;

import recycler.BaseRecyclerAdapter;
import items.AbstractFlexibleItem;
import viewholders.FlexibleViewHolder;
import app.logging.Logger;

public class JollySectionItem extends AbstractFlexibleItem<JollySectionItem.ViewHolder> {

    /**
     * loadedUrl is set at each bind and is the value shouldOverrideUrlLoading compares taps
     * against.
     */
    private String url, loadedUrl;
    private int contentHeight;
    private OnArticleClickListener listener;

    public JollySectionItem(String url, int contentHeight, OnArticleClickListener listener) {
        this.url = url;
        this.contentHeight = contentHeight;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        // Two items match by url when both have one; if either url is null only the same instance
        // matches, and any non-JollySectionItem is unequal.
        if (o instanceof JollySectionItem) {
            JollySectionItem inItem = (JollySectionItem) o;
            if (this.getUrl() != null && inItem.getUrl() != null) {
                return this.getUrl().equals((inItem).getUrl());
            }
            return this == o;
        }
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_jolly_section;
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {
        ViewGroup.LayoutParams layoutParams = holder.mParentLayout.getLayoutParams();
        // The row starts 1 dp tall, so it stays almost invisible until onPageFinished schedules
        // the resize to its full height.
        layoutParams.height = (int) UiHelper.dpToPx(1, holder.mParentLayout.getContext());
        holder.mParentLayout.setLayoutParams(layoutParams);
        // A new client for each bind resets interceptClicks to false for the load started below.
        holder.mJollySection.setWebViewClient(new ArticleWebViewClient());
        holder.mJollySection.getSettings().setJavaScriptEnabled(true);
        holder.mJollySection.setHorizontalScrollBarEnabled(false);
        holder.mJollySection.setFocusable(false);
        holder.mJollySection.setFocusableInTouchMode(false);
        // loadedUrl is assigned in the same expression, so the client compares against the url
        // passed to the latest bind.
        holder.mJollySection.loadUrl(loadedUrl = url);
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    public String getUrl() {
        return url;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.parent_layout)
        ViewGroup mParentLayout;
        @BindView(R.id.jolly_section)
        WebView mJollySection;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A non-static inner class, so it reads the enclosing item's contentHeight, loadedUrl and
     * listener.
     */
    private class ArticleWebViewClient extends WebViewClient {

        /**
         * Stays false until the first onPageStarted; before that, every url loads in the WebView
         * unchanged.
         */
        private boolean interceptClicks = false;

        /**
         * The height in pixels is contentHeight scaled by the display density, so contentHeight acts
         * as a dp value. For example, 250 on a density 2.0 screen gives 500 px.
         */
        private void resizeToContent(ViewGroup.LayoutParams layoutParams, ViewGroup parent) {
            layoutParams.height = (int) (contentHeight * parent.getResources().getDisplayMetrics()
                    .density);
            parent.setLayoutParams(layoutParams);
        }

        private String stripScheme(String url) {
            if (url.startsWith("http://")) {
                return url.substring(7);
            }
            if (url.startsWith("https://")) {
                return url.substring(8);
            }
            return url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The container is the WebView's direct parent. Its params are captured now and
            // changed later on this thread's looper.
            ViewGroup parent = (ViewGroup) view.getParent();
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            // Resize the container once the page content has had time to lay out
            new Handler().postDelayed(() -> resizeToContent(layoutParams, parent), 500);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.log("[WebView] InterceptClicks = true");

            interceptClicks = true;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Urls containing iframe in any letter case are left to the WebView, so embedded
            // frames keep loading.
            if (!interceptClicks || url.toLowerCase(Locale.US).contains("iframe")) {
                Logger.log("[WebView] Not overriding url: '%1$s'", url);
                return false;
            }

            // Strip trailing "/"
            String trimmedUrl = url;
            if (url.endsWith("/")) {
                trimmedUrl = url.substring(0, url.length() - 1);
            }

            // A link that differs from the loaded page only by scheme, or by a trailing slash on
            // the tapped link, counts as the page itself and is not intercepted.
            if (stripScheme(trimmedUrl).equals(stripScheme(loadedUrl))) {
                Logger.log("[WebView] Not overriding url: '%1$s'", url);
                return false;
            }

            Logger.log("[WebView] Click on article: '%1$s'", trimmedUrl);

            // If the link has an adurl query parameter, data-webview is read from that target
            // instead. The listener still receives the original url. A link without a query
            // part (mailto:, tel:) has neither.
            Uri uri = Uri.parse(url);
            if (uri.isHierarchical() && uri.getQueryParameter("adurl") != null) {
                uri = Uri.parse(uri.getQueryParameter("adurl"));
            }

            // data-webview is null when the parameter is absent or when the uri is not
            // hierarchical.
            String dataWebview = uri.isHierarchical() ? uri.getQueryParameter("data-webview") : null;

            // Returning true cancels the navigation. The listener receives the untrimmed url.
            listener.onArticleClick(url, dataWebview);
            return true;
        }

    }

    public interface OnArticleClickListener {

        void onArticleClick(String articleUrl, String dataWebview);

    }

}
