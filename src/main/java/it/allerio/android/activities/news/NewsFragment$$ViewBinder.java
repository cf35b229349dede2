/*
 * Connects NewsFragment's six view fields to views found by id in the inflated fragment layout,
 * and gives back an unbinder that nulls those same six fields. mMainLayout and mNoContentMessage
 * are stored as plain View, so only the other four go through castView. NewsFragment.onCreateView
 * reaches this through ButterKnife.bind(this, view), and unbinding twice throws
 * IllegalStateException.
 */
package it.allerio.android.activities.news;

import android.view.View;


import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        NewsFragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup throws if the id is absent from source, so no field is left null once bind
        // returns. The quoted names only label that error.
        view = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
        target.mMainLayout = view;
        view = finder.findRequiredView(source, R.id.content_progress_bar, "field 'mContentProgressBar'");
        target.mContentProgressBar = finder.castView(view, R.id.content_progress_bar, "field 'mContentProgressBar'");
        view = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
        target.mNoContentMessage = view;
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.content_recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.content_recyclerview, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.news_linear_layout, "field 'mNewsLinearLayout'");
        target.mNewsLinearLayout = finder.castView(view, R.id.news_linear_layout, "field 'mNewsLinearLayout'");
        return unbinder;
    }

    /**
     * Subclass binders can override this to return an unbinder that clears extra fields.
     */
    protected NewsFragmentUnbinder<T> createUnbinder(T target) {
        return new NewsFragmentUnbinder<T>(target);
    }

    protected static class NewsFragmentUnbinder<T extends NewsFragment> implements Unbinder {
        private T target;

        protected NewsFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing target below makes this check reject a second call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearFields(target);

            this.target = null;
        }

        /**
         * Drops the fragment's references to its views so they are not held after the view
         * hierarchy is gone.
         */
        protected void clearFields(T target) {
            target.mMainLayout = null;
            target.mContentProgressBar = null;
            target.mNoContentMessage = null;
            target.mSwipeRefreshLayout = null;
            target.mRecyclerView = null;
            target.mNewsLinearLayout = null;
        }
    }
}
