/*
 * Binds the thumbnail and title of a BlogTabView from the inflated view tree and hands back a
 * holder that later clears them. Both views are required, so binding stops with an error if either
 * id is missing or has another type. The holder references the target only between bind and its
 * first unbind.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

public class BlogTabView$$ViewBinder<T extends BlogTabView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        BlogTabViewHolder holder = createHolder(target);
        target.mThumbnail = (SimpleDraweeView)finder.castView((View)finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'"), R.id.thumbnail, "field 'mThumbnail'");
        target.mTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        return holder;
    }

    /**
     * Kept as a separate method so that a subclass binder can return a holder that also clears its
     * own fields.
     */
    protected BlogTabViewHolder<T> createHolder(T target) {
        return new BlogTabViewHolder<>(target);
    }

    protected static class BlogTabViewHolder<T extends BlogTabView> implements Unbinder {
        private T target;

        protected BlogTabViewHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because the first one set target to null.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindFields((T)this.target);
                this.target = null;
            }
        }

        protected void unbindFields(T target) {
            target.mThumbnail = null;
            target.mTitle = null;
        }
    }
}
