/*
 * Wires a CategoriesFragmentFilterHelper to its views on top of the bindings the parent
 * FilterMenuHelper binder already makes. It finds the filter button and the child layout in the
 * source, routes button clicks to onFilterMenuClick, and loads the platform's medium animation
 * duration from resources. The returned unbinder first runs the parent's unbind, then detaches the
 * click listener and nulls both view fields.
 */
package it.allerio.android.fragments.categories.helpers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.activities.category_details.helpers.FilterMenuHelper$$ViewBinder;

public class CategoriesFragmentFilterHelper$$ViewBinder<T extends CategoriesFragmentFilterHelper> extends FilterMenuHelper$$ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // The cast holds because createBinding is overridden below to return a ViewUnbinder.
        CategoriesFragmentFilterHelper$$ViewBinder.ViewUnbinder<T> unbinder = (CategoriesFragmentFilterHelper$$ViewBinder.ViewUnbinder<T>)super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.filter_menu, "field 'mFilterMenu' and method 'onFilterMenuClick'");
        target.mFilterMenu = finder.castView(view, R.id.filter_menu, "field 'mFilterMenu'");
        // Kept on the unbinder so unbind can clear the click listener through its own reference
        // rather than through the target's fields.
        unbinder.menuView = view;
        // DebouncingOnClickListener collapses rapid repeated taps into a single doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onFilterMenuClick();
            }
        });

        target.mMenuChildLayout = finder.findRequiredView(source, R.id.menu_child_layout, "field 'mMenuChildLayout'");

        target.mAnimationDuration = finder.getContext(source).getResources().getInteger(android.R.integer.config_mediumAnimTime);

        return unbinder;
    }

    @Override protected ViewUnbinder<T> createBinding(T target) {
        return new ViewUnbinder<T>(target);
    }

    protected static class ViewUnbinder<T extends CategoriesFragmentFilterHelper> extends FilterMenuHelper$$ViewBinder.ViewBinding<T> {
        View menuView;
        protected ViewUnbinder(T target) {
            super(target);
        }
        @Override protected void unbind(T target) {
            super.unbind(target);

            menuView.setOnClickListener(null);
            target.mFilterMenu = null;
            target.mMenuChildLayout = null;
        }
    }
}
