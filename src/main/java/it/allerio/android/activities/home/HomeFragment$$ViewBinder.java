/*
 * Binds each view field of HomeFragment to its view in a given source by resource id. bind fills
 * eight fields in turn, passing fields typed as a specific widget through castView, and returns an
 * unbinder that holds the fragment. Calling unbind on that unbinder nulls the same fields through
 * clearFields and releases the fragment, and it may be called only once.
 */
package it.allerio.android.activities.home;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // createUnbinder is a protected hook, so a subclass can return its own unbinder, for
        // example one whose clearFields also nulls extra fields.
        HomeFragment$$ViewBinder.FragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;

        view = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
        target.mMainLayout = view;

        view = finder.findRequiredView(source, R.id.main_linear_layout, "field 'mContentLayout'");
        target.mContentLayout = view;

        view = finder.findRequiredView(source, R.id.content_progress_bar, "field 'mContentProgressBar'");
        // Fields declared as a widget type such as ContentLoadingProgressBar are also passed
        // through castView; fields declared as plain View take the found view directly.
        target.mContentProgressBar = finder.castView(view, R.id.content_progress_bar, "field 'mContentProgressBar'");

        view = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
        target.mNoContentMessage = view;

        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");

        view = finder.findRequiredView(source, R.id.content_recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.content_recyclerview, "field 'mRecyclerView'");

        view = finder.findRequiredView(source, R.id.recyclerview_content_progress_bar, "field 'mRecyclerViewProgressBar'");
        target.mRecyclerViewProgressBar = finder.castView(view, R.id.recyclerview_content_progress_bar, "field 'mRecyclerViewProgressBar'");

        view = finder.findRequiredView(source, R.id.no_recyclerview_content_message, "field 'mRecyclerViewNoContentMessage'");
        target.mRecyclerViewNoContentMessage = view;

        return unbinder;
    }

    protected HomeFragment$$ViewBinder.FragmentUnbinder<T> createUnbinder(T target) {
        return new HomeFragment$$ViewBinder.FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends HomeFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind has already run, so a second call throws instead of
            // clearing the fields again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(target);
                // Nulling the reference lets the fragment be collected even if this unbinder is
                // kept, and it is what the null check above tests.
                this.target = null;
            }
        }

        /**
         * Must cover every field assigned in bind(). A field left out here keeps pointing at its view
         * after unbinding.
         */
        protected void clearFields(T target) {
            target.mMainLayout = null;
            target.mContentLayout = null;
            target.mContentProgressBar = null;
            target.mNoContentMessage = null;
            target.mSwipeRefreshLayout = null;
            target.mRecyclerView = null;
            target.mRecyclerViewProgressBar = null;
            target.mRecyclerViewNoContentMessage = null;

        }
    }
}
