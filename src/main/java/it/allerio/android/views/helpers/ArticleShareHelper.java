/*
 * Turns share and bookmark actions on an article into intents and cache updates. A constructor
 * binds the optional share menu from an activity or a fragment's root view; when the menu exists,
 * it raises its elevation and registers this helper for its child clicks. onMenuItemClick routes
 * popup items to the same handlers. setArticle must run before any action, since each handler
 * reads the article and first reports an analytics event through the host activity's application.
 * The article's read flag serves as the bookmark flag: setArticle loads it from saved bookmarks,
 * and toggleBookmark flips it and stores or removes the bookmark.
 */
package it.allerio.android.views.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import app.cache.CacheManager;

import it.allerio.android.LaCApplication;
import it.allerio.android.views.ShareArcFab;

import java.util.List;

import app.model.Article;

import app.util.AnalyticsEvents;
import app.util.ArticleNavigation;
import app.util.ImageUtils;

/**
 * Window menu helper to offer share
 *
 */
public class ArticleShareHelper implements ShareArcFab.ShareArcFabListener, PopupMenu.OnMenuItemClickListener {

    private Context context;
    private Article article;
    private Activity activity;
    private Fragment fragment;
    /**
     * Bound as optional, so it is null when the layout has no share menu; every use checks for
     * that.
     */
    @BindView(R.id.share_menu) ShareArcFab mShareMenu;

    public ArticleShareHelper(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
        ButterKnife.bind(this, activity);

        setupShareMenu();
    }

    /**
     * The view comes before the fragment here, the reverse of the content helper's constructor.
     */
    public ArticleShareHelper(Context context, View view, Fragment fragment){
        this.context = context;
        this.fragment = fragment;
        ButterKnife.bind(this, view);

        setupShareMenu();
    }

    /**
     * If the helper is started by an activity, returns it, otherwise checks if the helper
     * was started by a valid fragment and returns its parent activity
     * @return The host activity or null
     */
    private Activity getHostActivity(){
        Activity a = activity;
        if(a == null && fragment != null && fragment.isAdded())
            a = fragment.getActivity();
        return a;
    }

    /**
     * Video links and articles for which isTg is true get the video wording; all other articles
     * get the article wording.
     */
    private String getShareText(Context context, Article article){
        return context.getString(article.isVideoLink() || article.isTg() ?
                R.string.share_video :
                R.string.share_article);
    }

    private void setupShareMenu(){
        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mShareMenu != null)
            mShareMenu.setElevation(16.0f);

        if(mShareMenu != null)
            mShareMenu.setOnChildClickListener(this);
    }

    /**
	 * Open application's chooser after an email click
	 */
	@Override
	public void onEmailClick() {
        AnalyticsEvents.trackEmailShare((LaCApplication) getHostActivity().getApplication());
 	    final Intent emailIntent = new Intent(Intent.ACTION_SEND);
 	    // The message/rfc822 type narrows the chooser to apps that handle email.
 	    emailIntent.setType("message/rfc822");
	    emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_email_subject));
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                context.getString(R.string.share_email_content, getShareText(context, article), article.getUrl()));
	    context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.share_email_chooser_title)));
	}

    /**
     * Share on G+
     */
    @Override
    public void onGPlusClick() {
        AnalyticsEvents.trackGooglePlusShare((LaCApplication)getHostActivity().getApplication());
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(getHostActivity());
        Intent shareIntent = builder
                .setText(context.getString(R.string.share_gplus_text, getShareText(context, article), article.getUrl()))
                .setType("text/plain")
                .getIntent();

        // Pinned to one package; canResolveIntent decides between starting it and showing a toast
        // that the app is missing. The LinkedIn and WhatsApp handlers follow the same pattern with
        // their own packages and messages.
        shareIntent.setPackage("com.google.android.apps.plus");
        if(ArticleNavigation.canResolveIntent(context, shareIntent))
            context.startActivity(shareIntent);
        else
            Toast.makeText(context, R.string.gplus_share_missing_app, Toast.LENGTH_SHORT).show();
    }

	/**
     * Share on Facebook by opening a webpage that contains the sharing dialog
     */
	@Override
	public void onFacebookClick() {
        AnalyticsEvents.trackFacebookShare((LaCApplication)getHostActivity().getApplication());
		// The sharer page opens in whichever app handles the view intent.
		final String url = "https://www.facebook.com/sharer/sharer.php?u=" + article.getUrl();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(intent);
	}

    /**
     * Toggles the bookmark state of the article
     */
    @Override
    public boolean toggleBookmark() {
        // toggle read flag
        boolean newState = !article.isRead();
        // Set first, so the cache stores the new state.
        article.setRead(newState);
        // Analytics is reported only when a bookmark is added, not when one is removed.
        if(newState){
            // cache article
            AnalyticsEvents.trackBookmarkAdded((LaCApplication)getHostActivity().getApplication());
            CacheManager.getInstance(context).addBookmark(article);
        }
        else{
            CacheManager.getInstance(context).removeBookmark(article);
        }

        // signal the bookmark change to the calling activity
        if(activity != null)
            activity.setResult(Activity.RESULT_OK);
        // Only an activity-hosted helper sets RESULT_OK; with a fragment no result is set. Returns
        // the state after the flip, where true means bookmarked.
        return newState;
    }

    @Override
    public void onLinkedinClick() {
        AnalyticsEvents.trackLinkedInShare((LaCApplication)getHostActivity().getApplication());
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_email_content, getShareText(context, article), article.getUrl()));
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.linkedin.android");
        if(ArticleNavigation.canResolveIntent(context, sendIntent))
            context.startActivity(sendIntent);
        else
            Toast.makeText(context, R.string.linkedin_share_missing_app, Toast.LENGTH_SHORT).show();
    }

    /**
     * Share on Twitter through the tweet intent url, in the Twitter app when installed
     */
    @Override
    public void onTwitterClick() {
        AnalyticsEvents.trackTwitterShare((LaCApplication)getHostActivity().getApplication());
        // Both the share text and the article URL pass through ImageUtils.urlEncode before being
        // placed in the query string.
        final String url = String.format("https://twitter.com/intent/tweet?text=%s&url=%s",
                ImageUtils.urlEncode(getShareText(context, article)), ImageUtils.urlEncode(article.getUrl()));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Every activity able to view the tweet url is queried. One whose package starts with
        // com.twitter pins the intent, the last such match winning. With no match the intent goes
        // to any handler, such as a browser.
        List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
                intent.setPackage(info.activityInfo.packageName);
            }
        }
        context.startActivity(intent);
    }

    @Override
    public void onWhatsappClick() {
        AnalyticsEvents.trackWhatsappShare((LaCApplication)getHostActivity().getApplication());
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_email_content, getShareText(context, article), article.getUrl()));
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        if(ArticleNavigation.canResolveIntent(context, sendIntent))
            context.startActivity(sendIntent);
        else
            Toast.makeText(context, R.string.whatsapp_share_missing_app, Toast.LENGTH_SHORT).show();
    }

    public void setArticle(Article article){
        // Whether the article counts as bookmarked depends on contains over the saved bookmarks,
        // and so on how Article defines equality.
        this.article = article;
        // The read flag doubles as the bookmark flag: it starts from the saved bookmarks.
        article.setRead(CacheManager.getInstance(context).getBookmarks().contains(article));

        // reflect the bookmark state in the share menu
        if(mShareMenu != null)
            mShareMenu.setBookmarkState(article.isRead());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Add and remove share one handler because toggleBookmark reads the current state itself.
        switch(item.getItemId()){
            case R.id.bookmark_add:
            case R.id.bookmark_remove:
                toggleBookmark();
                break;
            case R.id.facebook_share:
                onFacebookClick();
                break;
            case R.id.googleplus_share:
                onGPlusClick();
                break;
            case R.id.linkedin_share:
                onLinkedinClick();
                break;
            case R.id.mail_share:
                onEmailClick();
                break;
            case R.id.twitter_share:
                onTwitterClick();
                break;
            case R.id.whatsapp_share:
                onWhatsappClick();
                break;
        }
        // Returns true for every item, unknown ids included, so the click always counts as
        // handled.
        return true;
    }
}
