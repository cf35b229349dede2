/*
 * Binds the NewLayoutListArticle of a ForegroundArticleItem.ViewHolder and returns an unbinder
 * that nulls it. The unbinder is single-use: once it has cleared the field and forgotten the
 * holder, a further unbind call throws.
 */
package it.allerio.android.activities.home.adapter.items;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class ForegroundArticleItem$ViewHolder$$ViewBinder<T extends ForegroundArticleItem.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ForegroundArticleUnbinder<T> unbinder = createUnbinder(target);
        // The view with id article must exist and be castable to the field's NewLayoutListArticle
        // type, or binding stops here.
        target.mArticle = finder.castView(finder.findRequiredView(source, R.id.article, "field \'mArticle\'"), R.id.article, "field \'mArticle\'");
        return unbinder;
    }

    protected ForegroundArticleItem$ViewHolder$$ViewBinder.ForegroundArticleUnbinder<T> createUnbinder(T target) {
        return new ForegroundArticleItem$ViewHolder$$ViewBinder.ForegroundArticleUnbinder(target);
    }

    protected static class ForegroundArticleUnbinder<T extends ForegroundArticleItem.ViewHolder> implements Unbinder {
        private T target;

        protected ForegroundArticleUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The stored target acts as the "still bound" flag; it is set to null only after the
            // field has been cleared.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException(("Bindings already cleared."));
            } else {
                this.clearFields(target);
                this.target = null;
            }
        }

        protected void clearFields(T target) {
            target.mArticle = null;
        }

    }
}
