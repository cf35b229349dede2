/*
 * Binds BookmarksFragment's recycler view and empty-state message from the source and returns an
 * unbinder that nulls both fields. findRequiredView fails when an id is absent, so the layout must
 * contain both views.
 */
package it.allerio.android.fragments.extra;

import android.view.View;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class BookmarksFragment$$ViewBinder<T extends BookmarksFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        BookmarksFragment$$ViewBinder.BookmarksFragmentUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");

        view = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
        target.mNoContentMessage = finder.castView(view, R.id.no_content_message, "field 'mNoContentMessage'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply an unbinder that clears further fields.
     */
    protected BookmarksFragmentUnbinder<T> createUnbinder(T target) {
        return new BookmarksFragmentUnbinder<T>(target);
    }

    protected static class BookmarksFragmentUnbinder<T extends BookmarksFragment> implements Unbinder {
        private T target;

        protected BookmarksFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind call throws rather than silently doing nothing, because target is
            // nulled after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearFields(target);
            this.target = null;
        }

        /**
         * Called once, from unbind, while target is still set.
         */
        protected void clearFields(T target) {
            target.mRecyclerView = null;
            target.mNoContentMessage = null;

        }
    }
}
