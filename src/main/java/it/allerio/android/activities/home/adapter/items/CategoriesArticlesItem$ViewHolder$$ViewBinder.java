/*
 * Binds the single CategoriesArticlesView of a CategoriesArticlesItem.ViewHolder and returns an
 * unbinder that nulls it again. The unbinder works once: after clearing, it drops its reference to
 * the holder, and any later unbind call throws.
 */
package it.allerio.android.activities.home.adapter.items;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class CategoriesArticlesItem$ViewHolder$$ViewBinder<T extends CategoriesArticlesItem.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        CategoriesArticlesItem$ViewHolder$$ViewBinder.ArticlesUnbinder<T> unbinder = this.createUnbinder(target);
        // castView casts the found view to the field's type. If the view with id article is of
        // another type, binding fails here rather than at a later use of the field.
        target.mArticlesView = finder.castView(finder.findRequiredView(source, R.id.article, "field \'mArticlesView\'"), R.id.article, "field \'mArticlesView\'");
        return unbinder;
    }

    protected CategoriesArticlesItem$ViewHolder$$ViewBinder.ArticlesUnbinder<T> createUnbinder(T target) {
        return new CategoriesArticlesItem$ViewHolder$$ViewBinder.ArticlesUnbinder(target);
    }

    protected static class ArticlesUnbinder<T extends CategoriesArticlesItem.ViewHolder> implements Unbinder {
        private T target;

        protected ArticlesUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Nulling the stored target after clearFields is what makes a second unbind
            // detectable.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException(("Bindings already cleared."));
            } else {
                this.clearFields(target);
                this.target = null;
            }
        }

        protected void clearFields(T target) {
            target.mArticlesView = null;
        }

    }
}
