/*
 * Binds the container layout and the WebView of a HeaderBannerItem.ViewHolder and returns an
 * unbinder that nulls both. The unbinder can run once; after that its target is gone and another
 * call throws.
 */
package it.allerio.android.activities.home.adapter.items;

import android.webkit.WebView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class HeaderBannerItem$ViewHolder$$ViewBinder<T extends HeaderBannerItem.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        HeaderBannerUnbinder<T> unbinder = createUnbinder(target);
        // Both lookups are required, and each is cast to its field's type, ViewGroup and WebView.
        // A missing or mistyped view fails the whole bind.
        target.mParentLayout = finder.castView(finder.findRequiredView(source, R.id.parent_layout, "field \'mParentLayout\'"), R.id.parent_layout, "field \'mParentLayout\'");
        target.mHeaderBanner = finder.castView(finder.findRequiredView(source, R.id.header_banner, "field \'mHeaderBanner\'"), R.id.header_banner, "field \'mHeaderBanner\'");
        return unbinder;
    }

    protected HeaderBannerItem$ViewHolder$$ViewBinder.HeaderBannerUnbinder<T> createUnbinder(T target) {
        return new HeaderBannerItem$ViewHolder$$ViewBinder.HeaderBannerUnbinder(target);
    }

    protected static class HeaderBannerUnbinder<T extends HeaderBannerItem.ViewHolder> implements Unbinder {
        private T target;

        protected HeaderBannerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Both fields are cleared together before the target is dropped, so a successful
            // unbind never leaves one of them set.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException(("Bindings already cleared."));
            } else {
                this.clearFields(target);
                this.target = null;
            }
        }

        protected void clearFields(T target) {
            target.mParentLayout = null;
            target.mHeaderBanner = null;
        }

    }
}
