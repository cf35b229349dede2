/*
 * Wires MainActivity's toolbar and bottom navigation fields to the views with the matching ids,
 * and returns an unbinder that later sets both fields back to null. bind must run after the layout
 * holding both ids is in place, and a second unbind throws.
 */
package it.allerio.android.activities.main;

import android.view.View;


import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        MainActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The quoted field name only feeds the error Butter Knife raises when the id is missing
        // from the layout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.nav_view, "field 'bottomNavigationView'");
        target.bottomNavigationView = finder.castView(view, R.id.nav_view, "field 'bottomNavigationView'");
        return unbinder;
    }

    protected MainActivityUnbinder<T> createUnbinder(T target) {
        return new MainActivityUnbinder<T>(target);
    }

    protected static class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
        private T target;

        protected MainActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Nulling target below marks this unbinder as spent, so a repeat call fails here
            // instead of clearing the fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearFields(target);

            this.target = null;
        }

        protected void clearFields(T target) {
            target.mToolbar = null;
            target.bottomNavigationView = null;
        }
    }
}
