/*
 * Binds the five views of the search layout into SearchFragment's fields and hands back a holder
 * that can clear them again. bind looks up each id with findRequiredView, and the Unbinder it
 * returns is the holder from createHolder. After the first unbind the holder drops its target, so
 * a second unbind throws IllegalStateException.
 */
package it.allerio.android.fragments.search;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // The holder is created before any lookup, so it wraps the same target whose fields are
        // filled below.
        SearchFragment$$ViewBinder.ViewBinderHolder<T> viewHolder = createHolder(target);
        View view;
        view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
        // castView narrows the found View to the field's declared type, here SearchView.
        target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
        view = finder.findRequiredView(source, R.id.content_progress_bar, "field 'mContentProgressBar'");
        target.mContentProgressBar = finder.castView(view, R.id.content_progress_bar, "field 'mContentProgressBar'");
        view = finder.findRequiredView(source, R.id.network_error_message, "field 'mNetworkErrorMessage'");
        // Fields declared as plain View take the found view without a cast.
        target.mNetworkErrorMessage = view;
        view = finder.findRequiredView(source, R.id.no_result_message, "field 'mNoResultMessage'");
        target.mNoResultMessage = view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        return viewHolder;
    }

    /**
     * Subclasses can override this to return a holder that also clears their own added fields.
     */
    protected SearchFragment$$ViewBinder.ViewBinderHolder<T> createHolder(T target) {
        return new SearchFragment$$ViewBinder.ViewBinderHolder<>(target);
    }

    protected static class ViewBinderHolder<T extends SearchFragment> implements Unbinder {
        private T target;

        protected ViewBinderHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is read once into a local, so the null check and clearFields act on the
            // same instance.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            // The target is nulled only after its fields are cleared, so a repeated call reaches
            // the null check and throws.
            this.target = null;
        }

        /**
         * This must null exactly the fields that bind sets, so the fragment holds no views after
         * unbind.
         */
        protected void clearFields(T target) {
            target.mSearchView = null;
            target.mContentProgressBar = null;
            target.mNetworkErrorMessage = null;
            target.mNoResultMessage = null;
            target.mRecyclerView = null;
        }
    }
}
