/*
 * Extends the category header binder so an ArticleHead gets every inherited view field bound plus
 * its tag label. It reuses the parent's holder mechanism, so unbinding clears the tag after the
 * parent's fields.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ramanet.retekalabria.R;

public class ArticleHead$$ViewBinder<T extends ArticleHead> extends CategoryHeaderArticle$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The parent's bind creates its holder through the overridden createHolder, so the cast to
        // ArticleHeadHolder holds. It also binds all inherited fields before the tag is looked up.
        ArticleHeadHolder holder = (ArticleHeadHolder)super.bind(finder, target, source);
        target.mTag = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tag, "field 'mTag'"), R.id.tag, "field 'mTag'");
        return holder;
    }

    @Override
    protected ArticleHeadHolder<T> createHolder(T target) {
        return new ArticleHeadHolder<>(target);
    }

    protected static class ArticleHeadHolder<T extends ArticleHead> extends CategoryHeaderArticleHolder<T> {
        protected ArticleHeadHolder(T target) {
            super(target);
        }

        @Override
        protected void unbindFields(T target) {
            // Parent fields are cleared first. The parent's final unbind calls this method and
            // then drops the target, so a second unbind throws.
            super.unbindFields(target);
            target.mTag = null;
        }
    }
}
