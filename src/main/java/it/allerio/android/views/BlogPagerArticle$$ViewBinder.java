/*
 * Binds the four required child views of a BlogPagerArticle into its public fields and returns a
 * holder that can null them again. bind asks the finder for each id inside the source view, casts
 * the view to the field's type and assigns it. createHolder is the hook a subclass binder can
 * override to return its own holder. The holder keeps the target only until its single allowed
 * unbind.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

public class BlogPagerArticle$$ViewBinder<T extends BlogPagerArticle> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        BlogPagerArticleHolder holder = createHolder(target);
        // The quoted string names the field in the error raised when the id is missing or the view
        // has another type.
        target.mAge = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.age, "field 'mAge'"), R.id.age, "field 'mAge'");
        target.mTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mThumbnail = (SimpleDraweeView)finder.castView((View)finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'"), R.id.thumbnail, "field 'mThumbnail'");
        // The bookmark icon is kept as a plain View, so it needs no castView check.
        target.mBookmarkIcon = (View)finder.findRequiredView(source, R.id.bookmark_icon, "field 'mBookmarkIcon'");
        return holder;
    }

    protected BlogPagerArticleHolder<T> createHolder(T target) {
        return new BlogPagerArticleHolder<>(target);
    }

    protected static class BlogPagerArticleHolder<T extends BlogPagerArticle> implements Unbinder {
        private T target;

        protected BlogPagerArticleHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: null means unbind already ran, so a second call
            // throws instead of clearing again.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindFields((T)this.target);
                this.target = null;
            }
        }

        protected void unbindFields(T target) {
            target.mAge = null;
            target.mTitle = null;
            target.mThumbnail = null;
            target.mBookmarkIcon = null;
        }
    }
}
