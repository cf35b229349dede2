package it.allerio.android.activities.extra.handle_favorites;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the toolbar and favorites container of a HandleFavoritesActivity. The container must be
 * bound before the Runnable posted in onCreate adds items to it.
 */
public class HandleFavoritesActivity$$ViewBinder<T extends HandleFavoritesActivity> implements ViewBinder<T> {

    /**
     * Creates the unbinder that clears the bindings of the target.
     *
     * @param target The activity where the binding will occur.
     */
    protected HandleFavoritesUnbinder<T> createBinding(final T target) {
        return new HandleFavoritesUnbinder<>(target);
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // The unbinder is made first and keeps the target, so it can later clear the same two
        // fields.
        final HandleFavoritesUnbinder<T> unbinder = createBinding(target);

        final View toolbarView = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(toolbarView, R.id.toolbar, "field 'mToolbar'");

        final View favoriteChooseContainerView = finder.findRequiredView(source, R.id.favorite_ids_container, "field 'favoriteChooseContainer'");
        target.favoriteChooseContainer = finder.castView(favoriteChooseContainerView, R.id.favorite_ids_container, "field 'favoriteChooseContainer'");

        return unbinder;
    }

    /**
     * Concrete implementation of {@link Unbinder} that nullifies the fields annotated in {@link
     * HandleFavoritesActivity}.
     */
    protected static class HandleFavoritesUnbinder<T extends HandleFavoritesActivity> implements Unbinder {
        private T target;

        protected HandleFavoritesUnbinder(final T target) {
            this.target = target;
        }

        /**
         * Clears all the references to views of the target.
         */
        @Override
        public final void unbind() {
            final T target = this.target;
            // A second unbind throws instead of passing silently, because target is set to null
            // after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindFields(target);
            this.target = null;
        }

        /**
         * Set each field annotated with {@code @BindView} to null.
         *
         * @param target The activity from which views will be released.
         */
        protected void unbindFields(final T target) {
            target.mToolbar = null;
            // Both bound fields are cleared. Any field added to the binding must also be cleared
            // here.
            target.favoriteChooseContainer = null;
        }
    }
}
