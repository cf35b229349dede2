/*
 * Binds the HandleFavoritesFragment container for favorite choices from the source and returns an
 * unbinder that nulls it. The unbinder keeps its own target reference, nulls it after clearing,
 * and throws IllegalStateException if unbind is called again.
 */
package it.allerio.android.fragments.extra;

import android.view.View;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class HandleFavoritesFragment$$ViewBinder<T extends HandleFavoritesFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        HandleFavoritesFragment$$ViewBinder.HandleFavoritesFragmentUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails if favorite_ids_container is missing from the layout.
        view = finder.findRequiredView(source, R.id.favorite_ids_container, "field 'favoriteChooseContainer'");
        target.favoriteChooseContainer = finder.castView(view, R.id.favorite_ids_container, "field 'favoriteChooseContainer'");
        return unbinder;
    }

    /**
     * Protected factory so a subclass binder can return an unbinder that clears more fields.
     */
    protected HandleFavoritesFragmentUnbinder<T> createUnbinder(T target) {
        return new HandleFavoritesFragmentUnbinder<T>(target);
    }

    protected static class HandleFavoritesFragmentUnbinder<T extends HandleFavoritesFragment> implements Unbinder {
        private T target;

        protected HandleFavoritesFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearFields(target);
            // Dropping the target here is what makes a repeated unbind detectable.
            this.target = null;
        }

        protected void clearFields(T target) {
            target.favoriteChooseContainer = null;

        }
    }
}
