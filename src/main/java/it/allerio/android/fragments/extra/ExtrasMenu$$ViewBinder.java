/*
 * Extends the TabletBaseSubmenu binder for ExtrasMenu: the parent's bind runs first, then the
 * extras LinearLayout is looked up and assigned. On unbind the parent's unbindViews runs before
 * mExtrasList is nulled.
 */
package it.allerio.android.fragments.extra;

import android.view.View;

import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.TabletBaseSubmenu$$ViewBinder;

public class ExtrasMenu$$ViewBinder<T extends ExtrasMenu> extends TabletBaseSubmenu$$ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The cast holds because createBindings is overridden to return an ExtrasMenuUnbinder.
        ExtrasMenu$$ViewBinder.ExtrasMenuUnbinder<T> unbinder = (ExtrasMenu$$ViewBinder.ExtrasMenuUnbinder<T>)super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.extras_list, "field 'mExtrasList'");
        target.mExtrasList = finder.castView(view, R.id.extras_list, "field 'mExtrasList'");
        return unbinder;
    }

    /**
     * Overriding this factory is what makes the parent's bind return an ExtrasMenuUnbinder.
     */
    @Override protected ExtrasMenuUnbinder<T> createBindings(T target) {
        return new ExtrasMenuUnbinder<T>(target);
    }

    protected static class ExtrasMenuUnbinder<T extends ExtrasMenu> extends TabletBaseSubmenu$$ViewBinder.SubmenuBindings<T> {
        protected ExtrasMenuUnbinder(T target) {
            super(target);
        }
        @Override protected void unbindViews(T target) {
            super.unbindViews(target);

            // Once this is null, ExtrasMenu's pending layout callback returns early instead of
            // touching the list.
            target.mExtrasList = null;
        }
    }
}
