/*
 * Fills WhoWeAreFragment.mContent with the required R.id.content view, cast to the field's type,
 * and returns a WhoWeAreBinding whose unbind sets that field back to null. The lookup is required,
 * so a layout without that id makes bind fail rather than leave mContent null.
 */
package it.allerio.android.fragments.extra;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ramanet.retekalabria.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class WhoWeAreFragment$$ViewBinder<T extends WhoWeAreFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        WhoWeAreBinding<T> unbinder = createBinding(target);
        View view;

        view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.content, "field 'mContent'");

        return unbinder;
    }

    protected WhoWeAreBinding<T> createBinding(T target) {
        return new WhoWeAreBinding<>(target);
    }

    protected static class WhoWeAreBinding<T extends WhoWeAreFragment> implements Unbinder {

        private T target;

        protected WhoWeAreBinding(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared at the end of unbind, so a second call throws instead of clearing
            // the field twice.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearContent(target);

            this.target = null;
        }

        protected void clearContent(T target) {
            target.mContent = null;
        }
    }
}
