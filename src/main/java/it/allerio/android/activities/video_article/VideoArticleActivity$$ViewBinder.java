/*
 * Connects VideoArticleActivity's view fields to views looked up by id in the given source, and
 * routes clicks on the share toolbar button to onMoreClick. bind fills the five fields, then keeps
 * the share button in an ActivityBindings object, which it returns as the Unbinder. That object
 * holds the target until unbind, which nulls the fields and detaches the click listener. A second
 * unbind call throws.
 */
package it.allerio.android.activities.video_article;

import android.view.View;
import android.widget.ImageButton;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ramanet.retekalabria.R;

public class VideoArticleActivity$$ViewBinder<T extends VideoArticleActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The binding object is created before any lookup so it can keep the share button view,
        // which clearViews later needs in order to remove the listener.
        ActivityBindings<T> unbinder = createBinding(target);

        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mNestedScrollView = finder.castView(finder.findRequiredView(source, R.id.scrollview, "field 'mNestedScrollView'"), R.id.scrollview, "field 'mNestedScrollView'");
        target.mTagTextView = finder.castView(finder.findRequiredView(source, R.id.tag_textview, "field 'mTagTextView'"), R.id.tag_textview, "field 'mTagTextView'");
        target.mTitleTextView = finder.castView(finder.findRequiredView(source, R.id.title_textview, "field 'mTitleTextView'"), R.id.title_textview, "field 'mTitleTextView'");
        target.mAgeTextView = finder.castView(finder.findRequiredView(source, R.id.age_textview, "field 'mAgeTextView'"), R.id.age_textview, "field 'mAgeTextView'");

        // The activity has no field for this button, so the binding keeps the only reference to
        // it.
        unbinder.shareButton = finder.findRequiredView(source, R.id.share_toolbar_button, "method 'onMoreClick'");
        unbinder.shareButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // castParam casts the clicked view to ImageButton, the parameter type of
                // onMoreClick. The names and indexes only label the error if the cast fails.
                target.onMoreClick((ImageButton) finder.castParam(view, "doClick", 0, "onMoreClick", 0));
            }
        });

        return unbinder;
    }

    protected ActivityBindings<T> createBinding(T target) {
        return new ActivityBindings<T>(target);
    }

    protected static class ActivityBindings<T extends VideoArticleActivity> implements Unbinder {
        private T target;

        View shareButton;

        protected ActivityBindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding can happen only once: the target is nulled below, so a repeated call fails
            // here instead of touching cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            target.mToolbar = null;
            target.mNestedScrollView = null;
            target.mTagTextView = null;
            target.mTitleTextView = null;
            target.mAgeTextView = null;

            // Removing the listener drops the anonymous listener's reference to the target
            // activity.
            shareButton.setOnClickListener(null);
        }
    }
}
