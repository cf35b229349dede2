/*
 * Binds the CategoriesHeaderView of a CategoriesHeader holder and returns an unbinder that clears
 * it. The unbinder holds the target only until its first unbind; after that it reports the
 * bindings as already cleared.
 */
package it.allerio.android.activities.home.adapter.items;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class CategoriesHeader$ViewHolder$$ViewBinder<T extends CategoriesHeader$ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        HeaderUnbinder<T> unbinder = createUnbinder(target);
        // The view with id header must exist and be a CategoriesHeaderView, or binding fails at
        // this point.
        target.mHeaderView = finder.castView(finder.findRequiredView(source, R.id.header, "field 'mHeaderView'"), R.id.header, "field 'mHeaderView'");
        return unbinder;
    }

    protected HeaderUnbinder<T> createUnbinder(T target) {
        return new HeaderUnbinder<>(target);
    }

    protected static class HeaderUnbinder<T extends CategoriesHeader$ViewHolder> implements Unbinder {
        private T target;

        protected HeaderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind has already run once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.mHeaderView = null;
        }
    }
}
