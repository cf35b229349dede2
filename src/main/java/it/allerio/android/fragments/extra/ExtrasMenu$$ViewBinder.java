package it.allerio.android.fragments.extra;

import android.view.View;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.TabletBaseSubmenu$$ViewBinder;

/**
 * Adds mExtrasList to the bindings made by TabletBaseSubmenu$$ViewBinder.
 */
public class ExtrasMenu$$ViewBinder<T extends ExtrasMenu> extends TabletBaseSubmenu$$ViewBinder<T> {
    @Override public Unbinder bind(ViewFinder finder, T target, Object source) {
        // The cast holds because createUnbinder is overridden to return an ExtrasMenuUnbinder.
        ExtrasMenu$$ViewBinder.ExtrasMenuUnbinder<T> unbinder = (ExtrasMenu$$ViewBinder.ExtrasMenuUnbinder<T>)super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.extras_list, "field 'mExtrasList'");
        target.mExtrasList = finder.castView(view, R.id.extras_list, "field 'mExtrasList'");
        return unbinder;
    }

    @Override protected ExtrasMenuUnbinder<T> createUnbinder(T target) {
        return new ExtrasMenuUnbinder<T>(target);
    }

    protected static class ExtrasMenuUnbinder<T extends ExtrasMenu> extends TabletBaseSubmenu$$ViewBinder.SubmenuBindings<T> {
        protected ExtrasMenuUnbinder(T target) {
            super(target);
        }
        /**
         * Parent fields are cleared first, then this class's own field.
         */
        @Override protected void clearFields(T target) {
            super.clearFields(target);

            target.mExtrasList = null;
        }
    }
}
