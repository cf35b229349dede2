/*
 * Routes article display to the web view fragment or activity and checks whether an intent has a
 * handler.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.model.Article;

import it.allerio.android.activities.article.ArticleWebViewActivity;
import it.allerio.android.fragments.article.ArticleWebViewFragment;

public class ArticleNavigation {
    public static Fragment createArticleFragment(Article article, boolean scrollToComments) {
        return ArticleWebViewFragment.newInstance(article, scrollToComments);
    }

    public static Intent createArticleIntent(Context fromContext, Article article) {
        return ArticleWebViewActivity.createArticleIntent(fromContext, article);
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        // With flags 0 this returns null when no installed activity matches, so callers can check
        // before startActivity would throw ActivityNotFoundException.
        return intent.resolveActivityInfo(context.getPackageManager(), 0) != null;
    }
}
