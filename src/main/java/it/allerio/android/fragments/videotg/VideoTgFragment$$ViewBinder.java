/*
 * Binds the six views of the video news layout into VideoTgFragment's fields and returns a holder
 * that clears them. bind does one findRequiredView per id, and castView narrows the result
 * wherever the field is more specific than View. The returned Unbinder is the holder from
 * createHolder. Its unbind nulls all six fields, then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package it.allerio.android.fragments.videotg;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class VideoTgFragment$$ViewBinder<T extends VideoTgFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // Holder is made first and wraps the target being filled.
        VideoTgFragment$$ViewBinder.ViewBinderHolder<T> viewHolder = createHolder(target);
        View view;
        view = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
        // mMainLayout and mNoContentMessage are plain View fields, so no cast is needed.
        target.mMainLayout = view;
        view = finder.findRequiredView(source, R.id.content_progress_bar, "field 'mContentProgressBar'");
        target.mContentProgressBar = finder.castView(view, R.id.content_progress_bar, "field 'mContentProgressBar'");
        view = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
        target.mNoContentMessage = view;
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        // SwipeRefreshLayout and both recyclers need castView to match their field types.
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.subcategory_recycler, "field 'mSubcategoryRecycler'");
        target.mSubcategoryRecycler = finder.castView(view, R.id.subcategory_recycler, "field 'mSubcategoryRecycler'");
        view = finder.findRequiredView(source, R.id.complete_edition_recycler, "field 'mCompleteEditionRecycler'");
        target.mCompleteEditionRecycler = finder.castView(view, R.id.complete_edition_recycler, "field 'mCompleteEditionRecycler'");
        return viewHolder;
    }

    /**
     * Overridable hook that lets a subclass supply a holder clearing extra fields.
     */
    protected VideoTgFragment$$ViewBinder.ViewBinderHolder<T> createHolder(T target) {
        return new VideoTgFragment$$ViewBinder.ViewBinderHolder<>(target);
    }

    protected static class ViewBinderHolder<T extends VideoTgFragment> implements Unbinder {
        private T target;

        protected ViewBinderHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The local copy keeps the null check and the clearing on one instance.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            // Cleared target is dropped last, so only the first unbind succeeds.
            this.target = null;
        }

        /**
         * These must match the six fields set in bind; the fragment's null checks depend on them
         * being null after unbind.
         */
        protected void clearFields(T target) {
            target.mMainLayout = null;
            target.mContentProgressBar = null;
            target.mNoContentMessage = null;
            target.mSwipeRefreshLayout = null;
            target.mSubcategoryRecycler = null;
            target.mCompleteEditionRecycler = null;
        }
    }
}
