package it.allerio.android.activities.extra.readability;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds only the toolbar, so that is the single field this binder sets and its unbinder clears.
 */
public class ReadabilityActivity$$ViewBinder<T extends ReadabilityActivity> implements ViewBinder<T> {

    /**
     * Creates the unbinder that clears the bindings of the target.
     *
     * @param target The activity where the binding will occur.
     */
    protected ReadabilityUnbinder<T> createBinding(final T target) {
        return new ReadabilityUnbinder<>(target);
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // The unbinder is made first and keeps the target for the later clear.
        final ReadabilityUnbinder<T> unbinder = createBinding(target);

        final View toolbarView = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(toolbarView, R.id.toolbar, "field 'mToolbar'");

        return unbinder;
    }

    /**
     * Concrete implementation of {@link Unbinder} that nullifies the fields annotated in {@link
     * ReadabilityActivity}.
     */
    protected static class ReadabilityUnbinder<T extends ReadabilityActivity> implements Unbinder {
        private T target;

        protected ReadabilityUnbinder(final T target) {
            this.target = target;
        }

        /**
         * Clears all the references to views of the target.
         */
        @Override
        public final void unbind() {
            final T target = this.target;
            // Unbinding works once: target is set to null afterwards, so a repeat call throws.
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
            // Any view field added to the activity's bindings must also be nulled here.
            target.mToolbar = null;
        }
    }
}
