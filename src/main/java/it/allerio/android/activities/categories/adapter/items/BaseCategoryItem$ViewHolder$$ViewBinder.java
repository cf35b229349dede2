/*
 * Binds a category item's view holder fields, the title and the thumbnail, and clears them through
 * the returned unbinder. bind creates the unbinder first, then finds each required view by id in
 * source, casts it to the field's type and assigns it. The unbinder holds the view holder until
 * unbind nulls both fields and drops its reference. A second unbind throws IllegalStateException.
 */
package it.allerio.android.activities.categories.adapter.items;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BaseCategoryItem$ViewHolder$$ViewBinder<T extends BaseCategoryItem.ViewHolder> implements ViewBinder<T>
{

    @Override
    public Unbinder bind(Finder viewFinder, T target, Object source)
    {
        // Created before the lookups, but it is only returned once both views are found and
        // assigned.
        ViewHolderUnbinder<T> unbinder = createUnbinder(target);

        View view = viewFinder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = viewFinder.castView(view
                , R.id.title, "field 'mTitle'");
        view = viewFinder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'");
        target.mThumbnail = viewFinder.castView(view
                , R.id.thumbnail, "field 'mThumbnail'");

        return unbinder;
    }

    /**
     * Protected so that a subclass binder can return an unbinder clearing additional fields.
     */
    protected BaseCategoryItem$ViewHolder$$ViewBinder.ViewHolderUnbinder<T>
    createUnbinder(T target)
    {
        return new
                BaseCategoryItem$ViewHolder$$ViewBinder.ViewHolderUnbinder<T>(target);
    }

    protected static class ViewHolderUnbinder<T extends BaseCategoryItem.ViewHolder> implements Unbinder
    {

        private T target;

        protected ViewHolderUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // A null target means unbind already ran, so the repeated call fails instead of
            // silently passing.
            if (this.target == null)
            {
                throw new IllegalStateException("Bindings already cleared.");
            }
            else
            {
                this.clearFields(this.target);
                this.target = null;
            }
        }

        /**
         * Must null every field bound in bind(). Adding a field to the ViewHolder needs a matching
         * line here.
         */
        protected void clearFields(T target)
        {
            target.mTitle = null;
            target.mThumbnail = null;
        }
    }
}
