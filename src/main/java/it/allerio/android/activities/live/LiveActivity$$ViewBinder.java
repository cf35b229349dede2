/*
 * Wires a LiveActivity to its layout with ButterKnife. bind looks up the five view fields and the
 * Play Store button by resource id, casting the typed ones, and routes button clicks to
 * openChromePlayStorePage. It returns an unbinder that keeps the target and the button, so unbind
 * can later null those fields and detach the click listener. Unbinding a second time throws.
 */
package it.allerio.android.activities.live;

import android.view.View;


import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class LiveActivity$$ViewBinder<T extends LiveActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that the button view can be stored on it and cleared
        // later.
        LiveActivityUnbinder<T> unbinder = createUnbinder(target);
        target.mMainLayout = finder.findRequiredView(source, R.id.coordinator_layout, "field 'mMainLayout'");
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'");
        target.mStreamingUnavailable = finder.findRequiredView(source, R.id.streaming_unavailable, "field 'mStreamingUnavailable'");
        target.mFullscreenVideoContainer = finder.castView(finder.findRequiredView(source, R.id.fullscreen_video, "field 'mFullscreenVideoContainer'"), R.id.fullscreen_video, "field 'mFullscreenVideoContainer'");
        // The button is kept only on the unbinder, because no LiveActivity field holds it.
        View view = finder.findRequiredView(source, R.id.go_to_play_store, "method 'openChromePlayStorePage'");
        unbinder.goToPlayStoreButton = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // starts only one store launch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openChromePlayStorePage();
            }
        });
        return unbinder;
    }

    protected LiveActivityUnbinder<T> createUnbinder(T target) {
        return new LiveActivityUnbinder<>(target);
    }

    protected static class LiveActivityUnbinder<T extends LiveActivity> implements Unbinder {
        View goToPlayStoreButton;
        private T target;

        protected LiveActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Nulling target after clearing makes unbind one-shot: a second call finds null and
            // throws.
            T target = this.target;
            if (target != null) {
                clearFields(target);
                this.target = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }

        /**
         * Detaching the listener also releases the anonymous listener's captured reference to the
         * target.
         */
        protected void clearFields(T target) {
            target.mMainLayout = null;
            target.mToolbar = null;
            target.mWebView = null;
            target.mStreamingUnavailable = null;
            target.mFullscreenVideoContainer = null;
            this.goToPlayStoreButton.setOnClickListener(null);
        }
    }
}
