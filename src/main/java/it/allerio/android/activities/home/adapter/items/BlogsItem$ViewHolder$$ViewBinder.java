/*
 * Wires a BlogsItem.ViewHolder to its layout. bind looks up each view by resource id and stores it
 * in the holder's public fields. It also attaches debounced click listeners to the top and bottom
 * containers, and those listeners call the holder's two click methods. The returned unbinder keeps
 * both containers so it can later detach their listeners and null every field bind set. Each
 * binding can be unbound once; a second unbind call throws.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class BlogsItem$ViewHolder$$ViewBinder<T extends BlogsItem.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so the two clickable containers can be recorded on it as
        // they are found. createUnbinder is a protected hook that a subclass can override to
        // return its own BlogItemUnbinder.
        BlogItemUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent from the source. The description string
        // names both the field and the click method, so the failure message points at the binding
        // that broke.
        View view = finder.findRequiredView(source, R.id.blog_item_top, "field 'mBlogTop' and method 'onBlogItemTopClick'");
        target.mBlogTop = view;
        unbinder.topView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it resets, so rapid repeated
        // taps on the top block give a single onBlogItemTopClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBlogItemTopClick();
            }
        });
        target.mBlogTopAge = finder.castView(finder.findRequiredView(source, R.id.blog_top_age, "field 'mBlogTopAge'"), R.id.blog_top_age, "field 'mBlogTopAge'");
        target.mBlogTopTitle = finder.castView(finder.findRequiredView(source, R.id.blog_top_title, "field 'mBlogTopTitle'"), R.id.blog_top_title, "field 'mBlogTopTitle'");
        target.mBlogTopThumbnail = finder.castView(finder.findRequiredView(source, R.id.blog_top_image, "field 'mBlogTopThumbnail'"), R.id.blog_top_image, "field 'mBlogTopThumbnail'");
        // The author thumbnail and name are looked up with findOptionalView. A layout without
        // these ids leaves both fields null, so code that reads them must check for null.
        target.mAuthorTopThumbnail = finder.castView(finder.findOptionalView(source, R.id.blog_top_author_thumbnail), R.id.blog_top_author_thumbnail, "field 'mAuthorTopThumbnail'");
        target.mAutorTopName = finder.castView(finder.findOptionalView(source, R.id.blog_top_author_name), R.id.blog_top_author_name, "field 'mAutorTopName'");
        // The bookmark icons are kept as plain View fields, so they skip the castView step.
        target.mBlogTopBookmarkIcon = finder.findRequiredView(source, R.id.blog_top_bookmark_icon, "field 'mBlogTopBookmarkIcon'");
        // The bottom block mirrors the top one: the same kinds of views, looked up through the
        // blog_bottom ids, plus its own debounced listener.
        View view2 = finder.findRequiredView(source, R.id.blog_item_bottom, "field 'mBlogBottom' and method 'onBlogItemBottomClick'");
        target.mBlogBottom = view2;
        unbinder.bottomView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBlogItemBottomClick();
            }
        });
        target.mBlogBottomAge = finder.castView(finder.findRequiredView(source, R.id.blog_bottom_age, "field 'mBlogBottomAge'"), R.id.blog_bottom_age, "field 'mBlogBottomAge'");
        target.mBlogBottomTitle = finder.castView(finder.findRequiredView(source, R.id.blog_bottom_title, "field 'mBlogBottomTitle'"), R.id.blog_bottom_title, "field 'mBlogBottomTitle'");
        target.mBlogBottomThumbnail = finder.castView(finder.findRequiredView(source, R.id.blog_bottom_image, "field 'mBlogBottomThumbnail'"), R.id.blog_bottom_image, "field 'mBlogBottomThumbnail'");
        target.mAuthorBottomThumbnail = finder.castView(finder.findOptionalView(source, R.id.blog_bottom_author_thumbnail), R.id.blog_bottom_author_thumbnail, "field 'mAuthorBottomThumbnail'");
        target.mAutorBottomName = finder.castView(finder.findOptionalView(source, R.id.blog_bottom_author_name), R.id.blog_bottom_author_name, "field 'mAutorBottomName'");
        target.mBlogBottomBookmarkIcon = finder.findRequiredView(source, R.id.blog_bottom_bookmark_icon, "field 'mBlogBottomBookmarkIcon'");
        return unbinder;
    }

    protected BlogItemUnbinder<T> createUnbinder(T target) {
        return new BlogItemUnbinder<>(target);
    }

    /**
     * Holds the target and both clickable containers. bind fills topView and bottomView, and
     * clearFields needs them to remove the listeners.
     */
    protected static class BlogItemUnbinder<T extends BlogsItem.ViewHolder> implements Unbinder {
        View topView;
        View bottomView;
        private T target;

        protected BlogItemUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is copied to a local and the field is nulled after clearing, which makes
            // unbind one-shot: a repeat call sees null and throws.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            this.target = null;
        }

        protected void clearFields(T target) {
            // Each listener is removed before the fields are nulled. The anonymous listeners
            // capture the holder, so without this the views would keep referencing it.
            topView.setOnClickListener(null);
            target.mBlogTop = null;
            target.mBlogTopAge = null;
            target.mBlogTopTitle = null;
            target.mBlogTopThumbnail = null;
            target.mAuthorTopThumbnail = null;
            target.mAutorTopName = null;
            target.mBlogTopBookmarkIcon = null;
            bottomView.setOnClickListener(null);
            target.mBlogBottom = null;
            target.mBlogBottomAge = null;
            target.mBlogBottomTitle = null;
            target.mBlogBottomThumbnail = null;
            target.mAuthorBottomThumbnail = null;
            target.mAutorBottomName = null;
            target.mBlogBottomBookmarkIcon = null;
        }
    }
}
