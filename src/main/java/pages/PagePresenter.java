/*
 * Adds nothing to ArticlePresenter. The context and view go to its constructor unchanged, and all
 * behaviour is inherited.
 */
package pages;

import android.content.Context;

import app.feed.ArticlePresenter;
import app.feed.ArticleView;

/**
 * The blog feed for the tablet blog pages: the blogs (category "11") and their latest article.
 */
public class PagePresenter extends ArticlePresenter {
    public PagePresenter(Context context, ArticleView view) {
        super(context, view);
    }
}
