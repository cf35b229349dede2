/*
 * Binds the five view fields that FavoritesFragment reads: the content container, the loading
 * progress bar, the empty message, the swipe-to-refresh layout and the recycler list. Each lookup
 * is required, so a layout missing any of these ids fails in bind instead of leaving a field null.
 * The returned FavoritesBinding's unbind nulls all five fields. The fragment's null checks on
 * mRecyclerView, mContentLayout, mContentProgressBar and mSwipeRefreshLayout handle that state.
 */
package it.allerio.android.fragments.favorites;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ramanet.retekalabria.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class FavoritesFragment$$ViewBinder<T extends FavoritesFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        FavoritesBinding<T> unbinder = createBinding(target);

        View view;
        view = finder.findRequiredView(source, R.id.content, "field 'mContentLayout'");
        // mContentLayout is a plain View, so it is assigned without a cast. The other fields go
        // through castView, which checks the found view against the field's declared type.
        target.mContentLayout = view;
        view = finder.findRequiredView(source, R.id.content_progress_bar, "field 'mContentProgressBar'");
        target.mContentProgressBar = finder.castView(view, R.id.content_progress_bar, "field 'mContentProgressBar'");
        view = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
        target.mNoContentMessage = finder.castView(view, R.id.no_content_message, "field 'mNoContentMessage'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.content_recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.content_recyclerview, "field 'mRecyclerView'");

        return unbinder;
    }

    protected FavoritesBinding<T> createBinding(T target) {
        return new FavoritesBinding<>(target);
    }

    protected static class FavoritesBinding<T extends FavoritesFragment> implements Unbinder {

        private T target;

        protected FavoritesBinding(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearViews(target);

            this.target = null;
        }

        /**
         * Any field that bind assigns must also be nulled here, or the fragment keeps holding the
         * old view after unbind.
         */
        protected void clearViews(T target) {
            target.mContentLayout = null;
            target.mContentProgressBar = null;
            target.mNoContentMessage = null;
            target.mSwipeRefreshLayout = null;
            target.mRecyclerView = null;
        }
    }
}
