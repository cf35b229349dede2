/*
 * Connects FullscreenBannerActivity to its layout. bind looks up the web view and the close
 * button, stores the web view on the activity and makes taps on the button call onCloseClick. The
 * returned holder keeps the activity and the button so that unbind can clear the field and the
 * listener, and unbind works only once.
 */
package it.allerio.android.activities;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FullscreenBannerActivity$$ViewBinder<T extends FullscreenBannerActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        FullscreenBannerBindingHolder<T> bindingHolder = createHolder(target);
        target.mWebView = finder.castView(finder.findRequiredView(source, R.id.fullscreen_banner_webview, "field 'mWebView'"), R.id.fullscreen_banner_webview, "field 'mWebView'");
        // Kept on the holder only so that unbindTarget can remove this listener later.
        bindingHolder.closeButton = finder.findRequiredView(source, R.id.close_button, "method 'onCloseClick'");
        // The debouncing listener drops a click that follows another one too quickly.
        bindingHolder.closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClick();
            }
        });
        return bindingHolder;
    }

    protected FullscreenBannerBindingHolder<T> createHolder(T target) {
        return new FullscreenBannerBindingHolder<>(target);
    }

    protected static class FullscreenBannerBindingHolder<T extends FullscreenBannerActivity> implements Unbinder {
        private T target;
        View closeButton;

        protected FullscreenBannerBindingHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is cleared below.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            this.unbindTarget(this.target);
            this.target = null;
        }

        protected void unbindTarget(T target) {
            target.mWebView = null;

            closeButton.setOnClickListener(null);
        }
    }
}
