/*
 * Fills the article screen for one Article: the description, an HTML body in a WebView, an
 * optional video thumbnail, a photo gallery and up to three related articles drawn from cached
 * ones. A constructor binds the views from an activity or a fragment's root view, then registers a
 * JavaScript bridge on the WebView. setArticle must come before showArticle, showImageViewer or
 * onVideoClick. showArticle rewrites the body's anchors to call the bridge, which opens tapped
 * links in a custom tab, with a plain view intent as fallback. stopVideo releases the thumbnail
 * loader that showArticle obtains.
 */
package it.allerio.android.views.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import browser.CustomTabsLauncher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.data.Repository;
import app.data.RepositoryCallback;
import app.storage.CacheResult;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.ramanet.retekalabria.R;
import com.stfalcon.frescoimageviewer.ImageViewer;
import com.viewpagerindicator.CirclePageIndicator;

import app.cache.CacheManager;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.article.adapter.GalleryPagerAdapter;
import it.allerio.android.views.LinkedArticle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.logging.Logger;

import app.model.Article;
import app.model.ArticleList;

import settings.ReadabilitySettings;

import app.util.AnalyticsEvents;
import app.util.ImageUtils;

/**
 * Helper methods used inside the Article page
 *
 */
public class ArticleContentHelper {

    private Context context;
    private Article article;
    private Activity activity;
    private Fragment fragment;
    /**
     * Filled by ButterKnife.bind in the constructors; the linked articles layout and the gallery
     * views may be null when the bound layout lacks them.
     */
    @BindView(R.id.webview) WebView mWebView;
    @BindView(R.id.description) TextView mDescriptionView;
    @BindView(R.id.linked_articles_main_layout) LinearLayout mLinkedArticlesMainLayout;
    @BindView(R.id.gallery_pager) ViewPager mGalleryPager;
    @BindView(R.id.gallery_pager_indicator) CirclePageIndicator mGalleryPagerIndicator;
    @BindView(R.id.photo_gallery_label) TextView mPhotoGalleryLabel;
    @BindView(R.id.photo_gallery) View mPhotoGalleryLayout;
    @BindView(R.id.scrollview) View mScrollView;
    @BindView(R.id.video_thumbnail) YouTubeThumbnailView mVideoThumbnail;
    @BindView(R.id.video_layout) View mVideoLayout;
    /**
     * Receives taps on linked article rows; while it is null those taps do nothing.
     */
    private ArticleClickListener listener;
    /**
     * Set only after the thumbnail view initialises successfully; stopVideo releases it.
     */
    private YouTubeThumbnailLoader thumbnailLoader;

    public ArticleContentHelper(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
        // Binding has to come before setupWebView, which dereferences mWebView.
        ButterKnife.bind(this, activity);

        setupWebView();
    }

    public ArticleContentHelper(Context context, Fragment fragment, View view){
        this.context = context;
        this.fragment = fragment;
        // Views are looked up under the given root view; the activity field stays null and is
        // resolved through the fragment when needed.
        ButterKnife.bind(this, view);

        setupWebView();
    }

    private static String buildAdvHtml(Context context){
        // Formats the ad snippet with a random int from 0 to 999999998, obtained by truncating
        // Math.random() times 999999999.
        return context.getString(R.string.adv_html_code, (int)(Math.random()*999999999));
    }

    private static String replaceBanners(Context context, String htmlBody){
        // Matches an anchor whose first attribute is a double-quoted href and whose text holds no
        // tag: group 1 is the href, group 2 the remaining attributes, group 3 the text. Anchors
        // wrapping other tags, such as an image, stay unchanged.
        String adClickExpression = "<a\\s*href=\"([^\"]+)\"([^>]*)>([^<]*)<\\/a>";
        // route link taps through the android JavaScript interface
        String replacementString = "<a href=\"#\" onclick=\"android.onClick('$1')\" $2>$3<\\/a>";
        // Example: an anchor with href p.html, class x and text More becomes one with href # and
        // onclick android.onClick('p.html'), still carrying class x and More. The backslash before
        // the slash only escapes it in the replacement, so the closing tag comes out plain.
        Pattern p = Pattern.compile(adClickExpression);
        htmlBody = p.matcher(htmlBody).replaceAll(replacementString);

        // buildAdvHtml runs once per call here, so every marker in one body gets the same snippet
        // and the same random number.
        p = Pattern.compile("<-banner->");
        return p.matcher(htmlBody).replaceAll(buildAdvHtml(context));
    }

    private Activity resolveActivity() {
        // Prefers the activity given at construction; otherwise asks the fragment, but only while
        // it is added. Returns null when neither applies.
        Activity a = activity;
        if(a == null && fragment != null && fragment.isAdded())
            a = fragment.getActivity();
        return a;
    }

    @SuppressLint("AddJavascriptInterface")
    private void setupWebView(){
        // Registered under the name android, the same name the rewritten anchors call. showArticle
        // turns JavaScript on so those calls can run.
        mWebView.addJavascriptInterface(new Object() {
            /**
             * Taps on a link opens it in a custom tabs or native browser
             */
            @JavascriptInterface public void onClick(final String url) {
                // prepare custom tabs
                AnalyticsEvents.trackScreen("Browser web", (LaCApplication) resolveActivity().getApplication());
                // The custom tab shows the page title and uses the primary colour for its toolbar.
                CustomTabsIntent customTabs = new CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .setToolbarColor(context.getResources().getColor(R.color.colorPrimary))
                        .build();

                // If the custom tab cannot be used, the fallback parses the captured url again and
                // starts a generic view intent from the resolved activity.
                CustomTabsLauncher.openCustomTab(resolveActivity(), customTabs, Uri.parse(url), new CustomTabsLauncher.Fallback() {
                    @Override
                    public void openUri(Activity activity, Uri uri) {
                        // open on native browser
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        resolveActivity().startActivity(i);
                    }
                });
            }
        }, "android");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request code of the YouTube error dialog
        if(requestCode == 2){
            showArticle();
        }
    }

    public void showImageViewer() {
        // Shows only the article's main image in the full-screen viewer, at its single position.
        ArrayList<String> images = new ArrayList<>();
        images.add(article.getImageUri());
        new ImageViewer.Builder(resolveActivity(), images).setStartPosition(0).setBackgroundColorRes(R.color.colorPrimaryDark).show();
    }

    public void stopVideo(){
        // Does nothing when the thumbnail never initialised or showArticle was never called.
        if(thumbnailLoader != null)
            thumbnailLoader.release();
    }

    public void setArticle(Article article){
        this.article = article;
    }
    
    public void setListener(ArticleClickListener listener){
        this.listener = listener;
    }
    
    @OnClick(R.id.video_layout) public void onVideoClick(){
        Activity a = resolveActivity();
        if(a != null){
            // The video id is extracted from the article's video field. The intent starts at 0 ms
            // with autoplay on and lightbox mode off, and is launched from the context once an
            // activity is found to build it.
            Intent intent = YouTubeStandalonePlayer.createVideoIntent(a, context.getString(R.string.youtube_data_api_key),
                    ImageUtils.extractVideoId(article.getVideo()), 0, true, false);
            context.startActivity(intent);
        } else
            Logger.warn("Unable to start video intent because there is no activity instance");
    }

    public void showArticle() {
        // Read on every call, so a changed text style applies when showArticle runs again. Dark
        // mode puts light text on a dark background; light mode does the reverse.
        ReadabilitySettings readabilitySettings = CacheManager.getInstance(context).getBodyTextStyle(context);
        mDescriptionView.setText(article.getDescription());
        mScrollView.setBackgroundColor(readabilitySettings.isDark() ?
                context.getResources().getColor(R.color.ArticleBodyColorDark) :
                context.getResources().getColor(R.color.ArticleBodyColorLight));
        mDescriptionView.setTextColor(readabilitySettings.isDark() ?
                context.getResources().getColor(R.color.ArticleBodyColorLight) :
                context.getResources().getColor(R.color.ArticleBodyColorDark));
        // Placeholders are %1$s for the background colour string, %2$d for the font size in px and
        // %3$s for the text colour string. Locale.US keeps the size in ASCII digits: a size of 18
        // gives font-size:18px.
        String html = String.format(Locale.US, "<html>" +
                "<head>" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />" +
                "<title>News</title>" +
                "<style>@font-face {\n" +
                "    font-family: 'montserrat';\n" +
                "    src: url('fonts/Montserrat-Regular.ttf');\n" +
                "}</style>" +
                "<style>a{color: #bf1f24; text-decoration: none;}</style>" +
                "</head>" +
                "<body bgcolor=\"%1$s\" style=\"margin: 0; padding: 0; font-family:montserrat; font-size:%2$dpx; color:%3$s\">",
                readabilitySettings.isDark() ? context.getString(R.string.ArticleBodyColorDark) : context.getString(R.string.ArticleBodyColorLight),
                readabilitySettings.getFontSize(),
                readabilitySettings.isDark() ? context.getString(R.string.ArticleBodyColorLight) : context.getString(R.string.ArticleBodyColorDark));

        // replace empty banners with advertising html
        // route links through the android JavaScript interface
        String urlSafeBody = replaceBanners(context, article.getBody() != null ? article.getBody().replace("&quot;", "\"") : "");
        
        // enable JS so that link taps reach the android interface
        mWebView.getSettings().setJavaScriptEnabled(true);

        // allow WebView inspection in debuggable builds
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Remote inspection of WebView contents is switched on only when the app is built
        // debuggable.
        if ((applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        {	WebView.setWebContentsDebuggingEnabled(true);
        }
        mWebView.loadUrl("about:blank");
        // The asset folder base URL lets the relative font path in the header resolve to the
        // bundled font. The closing tags are appended here because the header opens body without
        // closing it. The body had its &quot; entities turned into real quotes first, so hrefs
        // written that way match the anchor pattern; a null body yields an empty page.
        mWebView.loadDataWithBaseURL("file:///android_asset/", html + urlSafeBody + "</body></html>", "text/html", "utf-8", null);

        // The video block is shown before the asynchronous initialisation finishes, and is hidden
        // again if it fails.
        if(article.hasVideo()){
            mVideoLayout.setVisibility(View.VISIBLE);
            mVideoThumbnail.initialize(context.getString(R.string.youtube_data_api_key), new YouTubeThumbnailView.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                    // Stored so stopVideo can release it later.
                    thumbnailLoader = youTubeThumbnailLoader;
                    thumbnailLoader.setVideo(ImageUtils.extractVideoId(article.getVideo()));
                }

                @Override
                public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                    Logger.error("Youtube player initialization failed. User recoverable: %1$b", youTubeInitializationResult.isUserRecoverableError());
                    // Only recoverable errors get the dialog, opened with request code 2 so
                    // onActivityResult can retry. In every failure case the video block ends up
                    // hidden.
                    if(youTubeInitializationResult.isUserRecoverableError()){
                        Activity a = resolveActivity();
                        if(a != null)
                            youTubeInitializationResult.getErrorDialog(a, 2).show();
                        else
                            Logger.warn("Unable to show video initialization dialog because there is no activity instance");
                    }
                    // hide video view
                    mVideoLayout.setVisibility(View.GONE);
                }
            });
        }

        // The gallery is skipped for video-link articles even when they carry photos.
        if(article.hasPhotos() && !article.isVideoLink()) {
            // populate photo gallery
            mPhotoGalleryLabel.setTextColor(readabilitySettings.isDark() ?
                    context.getResources().getColor(R.color.ArticleBodyColorLight) :
                    context.getResources().getColor(R.color.ArticleBodyColorDark));
            mPhotoGalleryLayout.setVisibility(View.VISIBLE);
            GalleryPagerAdapter galleryAdapter = new GalleryPagerAdapter(context,
                    article.getPhotos(), new GalleryPagerAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(String url, int position) {
                    // The viewer gets a copy of the photo list and opens at the tapped position.
                    ArrayList<String> images = new ArrayList<>(article.getPhotos());
                    // show image viewer
                    new ImageViewer.Builder(resolveActivity(), images)
                            .setStartPosition(position).setBackgroundColorRes(R.color.colorPrimaryDark).show();
                }
            });
            mGalleryPager.setAdapter(galleryAdapter);
            // show photo indicator
            mGalleryPagerIndicator.setViewPager(mGalleryPager);
        }

        // add linked articles
        if(article.hasTags() && mLinkedArticlesMainLayout != null){
            // load the cached articles and search them for any of the tags
            Repository.getInstance().getDefaultArticles(new RepositoryCallback<ArticleList>() {
                @Override
                public void onMiss() {
                    // nothing to show
                }

                @Override
                public void onHit(CacheResult<ArticleList> result) {
                    // build the list of linked articles from the cached ones
                    List<Article> items = result.getValue().getArticles();
                    // sort so to stop at the first 3 results
                    Collections.sort(items);

                    // Sorting uses Article's natural order, so the chosen three are the first
                    // qualifying articles in that order.
                    List<Article> linked = new ArrayList<>();
                    // search for the first 3 results
                    for(int i = 0; i < items.size() && linked.size() < 3; i++){
                        Article a = items.get(i);
                        // skip if it's the same as the current article
                        if(a.getId().equals(article.getId()))
                            continue;
                        // A cached article qualifies if any tag of the current one appears in its
                        // title or description, ignoring case, or exactly in its own tag list.
                        // Example: tag Rome matches a title containing rome, but the tag list must
                        // hold Rome with the same case. The break adds each article at most once.
                        for(String tag : article.getTags()){
                            if(a.getTitle().toLowerCase().contains(tag.toLowerCase()) ||
                                    a.getDescription().toLowerCase().contains(tag.toLowerCase()) ||
                                    (a.hasTags() && a.getTags().contains(tag)))
                            {
                                linked.add(a);
                                break;
                            }
                        }
                    }

                    // keep the first child of the layout and remove the others
                    mLinkedArticlesMainLayout.removeViews(1, mLinkedArticlesMainLayout.getChildCount() - 1);

                    // populate the layout with linked articles
                    if(linked.size() > 0){
                        // show the first one always
                        final Article first = linked.get(0);
                        // Rows are built the same way for the first, second and third match,
                        // nested so each exists only when linked has that many entries. Each row
                        // spans the full width and wraps its height.
                        LinkedArticle firstView = new LinkedArticle(context);
                        firstView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        firstView.setTitle(first.getSpannedTitle());
                        firstView.setThumbnailUrl(first.getImageUri());
                        firstView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taps are ignored until setListener supplies a listener.
                                if(listener != null)
                                    listener.onArticleClick(first);
                            }
                        });
                        // Added after the first child, which the earlier removeViews call keeps;
                        // rows from a previous showArticle are dropped, so repeated calls do not
                        // pile them up.
                        mLinkedArticlesMainLayout.addView(firstView);

                        if(linked.size() > 1){
                            // second item
                            final Article second = linked.get(1);
                            LinkedArticle secondView = new LinkedArticle(context);
                            secondView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            secondView.setTitle(second.getSpannedTitle());
                            secondView.setThumbnailUrl(second.getImageUri());
                            secondView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(listener != null)
                                        listener.onArticleClick(second);
                                }
                            });
                            mLinkedArticlesMainLayout.addView(secondView);

                            if(linked.size() > 2){
                                // third item
                                final Article third = linked.get(2);
                                LinkedArticle thirdView = new LinkedArticle(context);
                                thirdView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                thirdView.setTitle(third.getSpannedTitle());
                                thirdView.setThumbnailUrl(third.getImageUri());
                                thirdView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(listener != null)
                                            listener.onArticleClick(third);
                                    }
                                });
                                mLinkedArticlesMainLayout.addView(thirdView);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Implemented by the host to open a linked article when its row is tapped.
     */
    public interface ArticleClickListener {
        void onArticleClick(Article a);
    }
}
