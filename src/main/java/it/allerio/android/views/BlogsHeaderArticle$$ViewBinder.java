/*
 * Binds seven required child views of a BlogsHeaderArticle, from the content container and
 * progress bar to the text, thumbnail and bookmark views. It returns a holder that nulls them all
 * on unbind. Every lookup here is required, unlike the category header binder, where date, title
 * background and bookmark icon are optional. createHolder lets a subclass binder supply a holder
 * with more fields. The holder's final unbind runs unbindFields once and then forgets the target.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

public class BlogsHeaderArticle$$ViewBinder<T extends BlogsHeaderArticle> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        BlogsHeaderArticleHolder holder = this.createHolder(target);
        // mContent stays a plain View, so no cast is needed.
        target.mContent = (View)finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mProgressBar = (ContentLoadingProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
        target.mTag = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tag, "field 'mTag'"), R.id.tag, "field 'mTag'");
        target.mAge = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.age, "field 'mAge'"), R.id.age, "field 'mAge'");
        target.mTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mThumbnail = (SimpleDraweeView)finder.castView((View)finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'"), R.id.thumbnail, "field 'mThumbnail'");
        target.mBookmarkIcon = (View)finder.findRequiredView(source, R.id.bookmark_icon, "field 'mBookmarkIcon'");
        return holder;
    }

    protected BlogsHeaderArticleHolder<T> createHolder(T target) {
        return new BlogsHeaderArticleHolder<>(target);
    }

    protected static class BlogsHeaderArticleHolder<T extends BlogsHeaderArticle> implements Unbinder {
        private T target;

        protected BlogsHeaderArticleHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindFields((T)this.target);
                this.target = null;
            }
        }

        /**
         * After this, any setter called on the header meets null fields, so it must not be used
         * until it is bound again.
         */
        protected void unbindFields(T target) {
            target.mContent = null;
            target.mProgressBar = null;
            target.mTag = null;
            target.mAge = null;
            target.mTitle = null;
            target.mThumbnail = null;
            target.mBookmarkIcon = null;
        }
    }
}
