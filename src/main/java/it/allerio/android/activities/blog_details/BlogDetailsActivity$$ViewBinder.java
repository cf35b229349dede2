/*
 * Connects the blog details screen's views to the activity's fields, and its previous and next
 * buttons to onPrecButtonClick and onSuccButtonClick. bind assigns each required view in turn,
 * attaches a debouncing click listener to each button and keeps both button views on the unbinder.
 * unbind nulls every field, removes both listeners and drops the target, and a second call throws.
 */
package it.allerio.android.activities.blog_details;

import android.view.View;


import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds ten fields and two click targets; mMainLayout and mThumbnailLayout skip the castView step
 * because they stay plain View.
 */
public class BlogDetailsActivity$$ViewBinder<T extends BlogDetailsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        BlogDetailsUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws when the id is missing from the layout, so bind fails instead of
        // leaving a field null.
        target.mMainLayout = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mThumbnailLayout = finder.findRequiredView(source, R.id.thumbnail_layout, "field 'mThumbnailLayout'");
        target.mBlogThumbnail = finder.castView(finder.findRequiredView(source, R.id.blog_thumbnail, "field 'mBlogThumbnail'"), R.id.blog_thumbnail, "field 'mBlogThumbnail'");
        target.mBlogName = finder.castView(finder.findRequiredView(source, R.id.blog_name, "field 'mBlogName'"), R.id.blog_name, "field 'mBlogName'");
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
        target.mPageIndicator = finder.castView(finder.findRequiredView(source, R.id.pager_indicator, "field 'mPageIndicator'"), R.id.pager_indicator, "field 'mPageIndicator'");
        target.mPageNumberIndicator = finder.castView(finder.findRequiredView(source, R.id.page_number_indicator, "field 'mPageNumberIndicator'"), R.id.page_number_indicator, "field 'mPageNumberIndicator'");
        target.mProgressBar = finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
        target.mNoContentMessage = finder.castView(finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'"), R.id.no_content_message, "field 'mNoContentMessage'");
        // The buttons have no fields on the activity; the unbinder holds them only so their
        // listeners can be removed later.
        View view = finder.findRequiredView(source, R.id.prec_button, "method 'onPrecButtonClick'");
        unbinder.precButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPrecButtonClick();
            }
        });
        // Reusing the local is harmless here, because the first button's listener is already
        // attached and its view is already saved on the unbinder.
        view = finder.findRequiredView(source, R.id.succ_button, "method 'onSuccButtonClick'");
        unbinder.succButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSuccButtonClick();
            }
        });
        return unbinder;
    }

    protected BlogDetailsUnbinder<T> createUnbinder(T target) {
        return new BlogDetailsUnbinder(target);
    }

    protected static class BlogDetailsUnbinder<T extends BlogDetailsActivity> implements Unbinder {
        View precButton;
        View succButton;
        private T target;

        protected BlogDetailsUnbinder(T target) {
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
            target.mMainLayout = null;
            target.mToolbar = null;
            target.mThumbnailLayout = null;
            target.mBlogThumbnail = null;
            target.mBlogName = null;
            target.mViewPager = null;
            target.mPageIndicator = null;
            target.mPageNumberIndicator = null;
            target.mProgressBar = null;
            target.mNoContentMessage = null;
            // The listeners are removed through the views the unbinder kept, because the activity
            // holds no reference to either button.
            this.precButton.setOnClickListener(null);
            this.succButton.setOnClickListener(null);
        }
    }
}
