/*
 * Binds CreditsFragment's single text view from the source and returns an unbinder that nulls it
 * again. Unbinding twice throws IllegalStateException, since the unbinder drops its target after
 * the first call.
 */
package it.allerio.android.fragments.extra;

import android.view.View;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class CreditsFragment$$ViewBinder<T extends CreditsFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        CreditsFragment$$ViewBinder.CreditsFragmentUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
        return unbinder;
    }

    /**
     * Kept as a separate protected method so a subclass binder can return its own unbinder type.
     */
    protected CreditsFragmentUnbinder<T> createUnbinder(T target) {
        return new CreditsFragmentUnbinder<T>(target);
    }

    protected static class CreditsFragmentUnbinder<T extends CreditsFragment> implements Unbinder {
        private T target;

        protected CreditsFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearFields(target);
            this.target = null;
        }

        /**
         * Runs only from unbind, before the target reference is released.
         */
        protected void clearFields(T target) {
            target.mContent = null;

        }
    }
}
