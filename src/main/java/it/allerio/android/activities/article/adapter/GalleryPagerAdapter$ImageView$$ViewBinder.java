/*
 * Binds the gallery page's image view into its mImage field and returns an unbinder that clears
 * that field again. bind looks the view up by id, casts it to the field's type and stores it on
 * the target. The unbinder keeps the target only until unbind runs, so a second unbind call
 * throws.
 */
package it.allerio.android.activities.article.adapter;


import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GalleryPagerAdapter$ImageView$$ViewBinder<T extends GalleryPagerAdapter.ImageView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ImageUnbinder<T> unbinder = createUnbinder(target);
        target.mImage = finder.castView(finder.findRequiredView(source, R.id.image, "field 'mImage'"), R.id.image, "field 'mImage'");
        return unbinder;
    }

    protected ImageUnbinder<T> createUnbinder(T target) {
        return new ImageUnbinder(target);
    }

    protected static class ImageUnbinder<T extends GalleryPagerAdapter.ImageView> implements Unbinder {
        private T target;

        protected ImageUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // The field is cleared before the target reference is dropped, because unbindViews
            // needs that reference to reach mImage.
            unbindViews(this.target);
            this.target = null;
        }

        protected void unbindViews(T target) {
            target.mImage = null;
        }
    }
}
