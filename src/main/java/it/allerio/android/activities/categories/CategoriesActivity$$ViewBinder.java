/*
 * Binds the categories screen's views into the activity's fields and later clears them. bind first
 * creates the unbinder through the overridable createUnbinder. It then looks up each required view
 * by resource id in source, casts it where the field has a specific widget type, and assigns it to
 * the target. The returned unbinder holds the activity until unbind, which nulls the same six
 * fields bound here and drops its reference, so a second unbind throws IllegalStateException.
 */
package it.allerio.android.activities.categories;

import android.view.View;


import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CategoriesActivity$$ViewBinder<T extends CategoriesActivity> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder viewFinder, final T target, Object source)
    {
        // The unbinder is created before any lookup, but it is only returned once every required
        // view has been found and assigned.
        ActivityUnbinder<T> unbinder = createUnbinder(target);

        // mMainLayout is declared as a plain View, so it is assigned straight from the lookup
        // without castView.
        target.mMainLayout = viewFinder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
        View view;
        view = viewFinder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = viewFinder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = viewFinder.findRequiredView(source, R.id.content_recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = viewFinder.castView(view, R.id.content_recyclerview, "field 'mRecyclerView'");
        view = viewFinder.findRequiredView(source, R.id.content_progress_bar, "field 'mProgressBar'");
        target.mProgressBar = viewFinder.castView(view
                , R.id.content_progress_bar, "field 'mProgressBar'");
        view = viewFinder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
        target.mNoContentMessage = viewFinder.castView(view
                , R.id.no_content_message, "field 'mNoContentMessage'");
        view = viewFinder.findRequiredView(source, R.id.sidebar_toolbar_button, "field 'mCategoriesToolbarButton'");
        target.mCategoriesToolbarButton = viewFinder.castView(view
                , R.id.sidebar_toolbar_button, "field 'mCategoriesToolbarButton'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return an unbinder that also clears fields of its own.
     */
    protected CategoriesActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target)
    {
        return new CategoriesActivity$$ViewBinder.ActivityUnbinder<>(target);
    }

    protected static class ActivityUnbinder<T extends CategoriesActivity> implements Unbinder
    {
        private T target;

        protected ActivityUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // target doubles as the bound flag: it becomes null after the first unbind, which is
            // why a repeated call throws.
            if (this.target == null)
            {
                throw new IllegalStateException("Bindings already cleared.");
            }
            else
            {
                this.clearViews(this.target);
                this.target = null;
            }
        }

        /**
         * Must mirror the assignments in bind, because any field left out here keeps its view
         * reference after unbind.
         */
        protected void clearViews(T target)
        {
            target.mMainLayout = null;
            target.mToolbar = null;
            target.mRecyclerView = null;
            target.mProgressBar = null;
            target.mNoContentMessage = null;
            target.mCategoriesToolbarButton = null;
        }
    }
}
