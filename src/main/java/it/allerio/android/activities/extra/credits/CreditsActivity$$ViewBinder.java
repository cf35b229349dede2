package it.allerio.android.activities.extra.credits;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the toolbar and content views of a CreditsActivity. Each lookup is given a text naming the
 * field it fills.
 */
public class CreditsActivity$$ViewBinder<T extends CreditsActivity> implements ViewBinder<T> {

    /**
     * Creates the unbinder that clears the bindings of the target.
     *
     * @param target The activity where the binding will occur.
     */
    protected CreditsUnbinder<T> createBinding(final T target) {
        return new CreditsUnbinder<>(target);
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // The unbinder is made before any lookup and holds the target, so unbind can later clear
        // exactly these fields.
        final CreditsUnbinder<T> unbinder = createBinding(target);

        final View toolbarView = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(toolbarView, R.id.toolbar, "field 'mToolbar'");

        final View contentView = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = finder.castView(contentView, R.id.content, "field 'mContent'");

        return unbinder;
    }

    /**
     * Concrete implementation of {@link Unbinder} that nullifies the fields annotated in {@link
     * CreditsActivity}.
     */
    protected static class CreditsUnbinder<T extends CreditsActivity> implements Unbinder {
        private T target;

        protected CreditsUnbinder(final T target) {
            this.target = target;
        }

        /**
         * Clears all the references to views of the target.
         */
        @Override
        public final void unbind() {
            final T target = this.target;
            // Unbinding works only once: target is set to null after the first call, so a second
            // call throws.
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
            // Both bound fields are cleared. A field added to the binding must also be cleared
            // here, or its view stays referenced.
            target.mToolbar = null;
            target.mContent = null;
        }
    }
}
