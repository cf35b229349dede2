/*
 * Looks up five required views in a HomeFragment's layout by resource id and stores them in the
 * fragment's package-visible fields, casting three of them to their declared widget types. bind
 * returns an unbinder that keeps the target; its unbind sets the same five fields to null and then
 * drops the target, so a second unbind throws IllegalStateException.
 */
package it.allerio.android.fragments.main;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binding logic for {@link HomeFragment}
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target,
                         Object source) {
        // The unbinder is created before any lookup and only holds the target, so it can be built
        // even though the fields are still empty.
        FragmentUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails with an error that includes this description string if the id is
        // not in the layout, so every field here must exist in the inflated view.
        view = finder.findRequiredView(source,
                R.id.main_layout, "field 'mMainLayout'");
        target.mMainLayout = view;

        view = finder.findRequiredView(source,
                R.id.swipe_refresh_layout,
                "field 'mSwipeRefreshLayout'");
        // castView converts the found view to the field's declared type, reporting the same
        // description if the view's type does not match.
        target.mSwipeRefreshLayout = finder.castView(view,
                R.id.swipe_refresh_layout,
                "field 'mSwipeRefreshLayout'");

        view = finder.findRequiredView(source,
                R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view,
                R.id.recycler_view, "field 'mRecyclerView'");

        view = finder.findRequiredView(source,
                R.id.recyclerview_content_progress_bar,
                "field 'mRecyclerViewProgressBar'");
        target.mRecyclerViewProgressBar =
                finder.castView(view,
                        R.id.recyclerview_content_progress_bar,
                        "field 'mRecyclerViewProgressBar'");

        view = finder.findRequiredView(source,
                R.id.no_recyclerview_content_message,
                "field 'mRecyclerViewNoContentMessage'");
        target.mRecyclerViewNoContentMessage = view;

        return unbinder;
    }

    /**
     * Protected so that a binder for a subclass of HomeFragment can return an unbinder that also
     * clears the subclass's own fields.
     */
    protected FragmentUnbinder<T>
    createUnbinder(T target) {
        return new FragmentUnbinder<T>(target);
    }

    protected static class FragmentUnbinder<T extends HomeFragment>
            implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so this check makes a repeated unbind fail
            // instead of silently clearing fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Must list the same five fields that bind assigns, or a view would stay referenced after
         * unbinding.
         */
        protected void clearFields(T target) {
            target.mMainLayout = null;
            target.mSwipeRefreshLayout = null;
            target.mRecyclerView = null;
            target.mRecyclerViewProgressBar = null;
            target.mRecyclerViewNoContentMessage = null;
        }
    }
}
