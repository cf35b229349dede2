/*
 * Binds the placeholder view of an empty-category holder and returns an unbinder that clears it.
 * The unbinder works once: after clearing, it forgets the holder, so a second unbind call throws.
 */
package it.allerio.android.activities.home.adapter.items;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class EmptyCategoryArticlesItem$ViewHolder$$ViewBinder<T extends EmptyCategoryArticlesItem$ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        EmptyCategoryArticlesItem$ViewHolder$$ViewBinder.EmptyCategoryUnbinder<T> unbinder = this.createUnbinder(target);
        // The field is a plain View, so no cast is needed. A layout lacking cat_no_articles still
        // fails here because the lookup is required.
        target.mView = finder.findRequiredView(source, R.id.cat_no_articles, "field \'mView\'");
        return unbinder;
    }

    protected EmptyCategoryArticlesItem$ViewHolder$$ViewBinder.EmptyCategoryUnbinder<T> createUnbinder(T target) {
        return new EmptyCategoryArticlesItem$ViewHolder$$ViewBinder.EmptyCategoryUnbinder(target);
    }

    protected static class EmptyCategoryUnbinder<T extends EmptyCategoryArticlesItem$ViewHolder> implements Unbinder {
        private T target;

        protected EmptyCategoryUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The local copy lets the unbinder drop its reference to the holder after clearing,
            // which is how a repeat call gets detected.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException(("Bindings already cleared."));
            } else {
                this.clearFields(target);
                this.target = null;
            }
        }

        protected void clearFields(T target) {
            target.mView = null;
        }

    }
}
