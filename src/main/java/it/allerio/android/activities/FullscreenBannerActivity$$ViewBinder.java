package it.allerio.android.activities;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import y0.a_2;
import y0.b_2;
import y0.e_2;

/**
 * Binds the WebView field and the close button click. The returned holder undoes both.
 */
public class FullscreenBannerActivity$$ViewBinder<T extends FullscreenBannerActivity> implements e_2<T> {
    @Override
    public Unbinder a(final b_2 finder, final T target, Object source) {
        FullscreenBannerBindingHolder<T> bindingHolder = createHolder(target);
        target.mWebView = finder.d(finder.g(source, R.id.fullscreen_banner_webview, "field 'mWebView'"), R.id.fullscreen_banner_webview, "field 'mWebView'");
        // The holder keeps the button so unbind can detach its listener.
        bindingHolder.closeButton = finder.g(source, R.id.close_button, "method 'onCloseClick'");
        bindingHolder.closeButton.setOnClickListener(new a_2() {
            @Override
            public void a(View view) {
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
            // Unbinding is single-use, and a second call throws instead of silently doing nothing.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            this.unbindTarget(this.target);
            this.target = null;
        }

        protected void unbindTarget(T target) {
            target.mWebView = null;

            // Detaching the listener stops the view from calling onCloseClick on an activity whose
            // bindings are cleared.
            closeButton.setOnClickListener(null);
        }
    }
}
