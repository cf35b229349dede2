/*
 * Wires the blog article screen's views to the activity's fields and routes clicks on the article
 * head to onArticleHeadClick. bind looks up each required view by id, casts it to the field's type
 * and assigns it. The article head view is fetched once, then used both as the field value and as
 * the click target, and it is kept on the unbinder. unbind clears every field and detaches the
 * click listener, and it may run only once.
 */
package it.allerio.android.activities.blog_article;

import android.view.View;


import butterknife.Unbinder;

import com.ramanet.retekalabria.R;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BlogArticleActivity$$ViewBinder<T extends BlogArticleActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        BlogArticleUnbinder<T> unbinder = createUnbinder(target);
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        // The description names both the field and the method, so the error raised for a missing
        // view covers both uses of this single lookup.
        View view = finder.findRequiredView(source, R.id.article_head, "field 'mArticleHead' and method 'onArticleHeadClick'");
        target.mArticleHead = finder.castView(view, R.id.article_head, "field 'mArticleHead'");
        // The view is kept on the unbinder so unbindViews can still remove the listener from it
        // after target.mArticleHead has been set to null.
        unbinder.clickView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive while one is already being
        // handled, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onArticleHeadClick();
            }
        });
        target.mBlogThumbnail = finder.castView(finder.findRequiredView(source, R.id.blog_thumbnail, "field 'mBlogThumbnail'"), R.id.blog_thumbnail, "field 'mBlogThumbnail'");
        target.mBlogName = finder.castView(finder.findRequiredView(source, R.id.blog_name, "field 'mBlogName'"), R.id.blog_name, "field 'mBlogName'");
        target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'"), R.id.scrollview, "field 'mScrollView'");
        return unbinder;
    }

    protected BlogArticleUnbinder<T> createUnbinder(T target) {
        return new BlogArticleUnbinder(target);
    }

    protected static class BlogArticleUnbinder<T extends BlogArticleActivity> implements Unbinder {
        View clickView;
        private T target;

        protected BlogArticleUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target null and throws, so each bind allows at most one
            // unbind.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(this.target);
            this.target = null;
        }

        protected void unbindViews(T target) {
            target.mToolbar = null;
            this.clickView.setOnClickListener(null);
            target.mArticleHead = null;
            target.mBlogThumbnail = null;
            target.mBlogName = null;
            target.mScrollView = null;
        }
    }
}
