/*
 * Binds the views of an inflated NativeVideoPlayer layout to that player's fields. It attaches
 * debounced click listeners that call the player's handler methods. It returns a Bindings object
 * that records every view given a listener, so a later unbind can remove those listeners and null
 * the fields again. Each lookup is a required one, and its description string names the field or
 * method it serves.
 */
package it.allerio.android.utils;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NativeVideoPlayer$$ViewBinder<T extends NativeVideoPlayer> implements ViewBinder<T> {

	/**
	 * Bind assigns all nine view fields and registers seven click handlers before returning. The
	 * fullscreen-exit button gets a field only, and the pause button gets a handler only.
	 */
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		// Bindings is created first so that each view with a listener can be stored in it as soon
		// as it is found.
		Bindings<T> bindings = createBindings(target);
		target.mPlayerViewContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.player_view_container, "field 'mPlayerViewContainer'"), R.id.player_view_container, "field 'mPlayerViewContainer'");
		target.mPlayerView = (PlayerView) finder.castView((View) finder.findRequiredView(source, R.id.main_video_player_view_content, "field 'mPlayerView'"), R.id.main_video_player_view_content, "field 'mPlayerView'");
        // One view serves as both a field and a click target, so it is looked up once and then
        // cast for the field.
        View playView = (View) finder.findRequiredView(source, R.id.exo_play, "field 'mPlayButton' and method 'onPlayClick'");
        target.mPlayButton = (ImageButton) finder.castView(playView, R.id.exo_play, "field 'mPlayButton'");
        bindings.playView = playView;
        // A DebouncingOnClickListener ignores a second tap that arrives right after the first, so
        // a quick double tap calls onPlayClick once.
        playView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPlayClick();
			}
		});
        View audioOffView = (View) finder.findRequiredView(source, R.id.audio_off, "field 'mAudioOffButton' and method 'onAudioOffClick'");
        target.mAudioOffButton = (Button) finder.castView(audioOffView, R.id.audio_off, "field 'mAudioOffButton'");
        bindings.audioOffView = audioOffView;
        audioOffView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onAudioOffClick();
			}
		});
        View audioOnView = (View) finder.findRequiredView(source, R.id.audio_on, "field 'mAudioOnButton' and method 'onAudioOnClick'");
        target.mAudioOnButton = (Button) finder.castView(audioOnView, R.id.audio_on, "field 'mAudioOnButton'");
        bindings.audioOnView = audioOnView;
        audioOnView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onAudioOnClick();
			}
		});
        View fullscreenEnterView = (View) finder.findRequiredView(source, R.id.fullscreen_enter, "field 'mFullscreenEnterButton' and method 'onFullscreenEnterClick'");
		target.mFullscreenEnterButton = (Button) finder.castView(fullscreenEnterView, R.id.fullscreen_enter, "field 'mFullscreenEnterButton'");
        bindings.fullscreenEnterView = fullscreenEnterView;
        fullscreenEnterView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onFullscreenEnterClick();
			}
		});
		// The fullscreen-exit button has no listener, so on unbind only its field is cleared.
		target.mFullscreenExitButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.fullscreen_exit, "field 'mFullscreenExitButton'"), R.id.fullscreen_exit, "field 'mFullscreenExitButton'");
        View dismissFloatingPlayerView = (View) finder.findRequiredView(source, R.id.dismiss_floating_player, "field 'mDismissFloatingPlayerButton' and method 'dismissFloatingPlayer'");
        target.mDismissFloatingPlayerButton = (Button) finder.castView(dismissFloatingPlayerView, R.id.dismiss_floating_player, "field 'mDismissFloatingPlayerButton'");
        bindings.dismissFloatingView = dismissFloatingPlayerView;
        dismissFloatingPlayerView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.dismissFloatingPlayer();
			}
		});
        View errorView = (View) finder.findRequiredView(source, R.id.error_message, "field 'mErrorMessage' and method 'retryAfterError'");
		target.mErrorMessage = (LinearLayout) finder.castView(errorView, R.id.error_message, "field 'mErrorMessage'");
        bindings.errorView = errorView;
        errorView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.retryAfterError();
			}
		});
        // The pause button is bound only for its click method. Bindings is the only place that
        // keeps it.
        bindings.pauseView = (View) finder.findRequiredView(source, R.id.exo_pause, "method 'onPauseClick'");
        bindings.pauseView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPauseClick();
			}
		});
		return bindings;
	}

	/**
	 * This is a hook: a subclass can return its own Bindings, for example to clear extra fields.
	 */
	protected Bindings<T> createBindings(T target) {
		return new Bindings<>(target);
	}

	/**
	 * Keeps the bound views so their click listeners can be cleared on unbind.
	 */
	protected static class Bindings<T extends NativeVideoPlayer> implements Unbinder {
        /**
         * These are set by bind before it returns. clearFields calls each one without a null
         * check, so all seven must have been assigned.
         */
        View playView;
        View audioOffView;
        View audioOnView;
        View fullscreenEnterView;
        View dismissFloatingView;
        View errorView;
        View pauseView;
		/**
		 * When null, it marks the bindings as already unbound.
		 */
		private T target;
	
		protected Bindings(final T target) {
		    this.target = target;
		}

		/**
		 * Unbind works only once. A second call finds target null and throws
		 * IllegalStateException.
		 */
		@Override public final void unbind() {
			T target = this.target;
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			clearFields(target);
			// Target is cleared only after clearFields has finished. If clearing throws, a retry
			// still has the target.
			this.target = null;
		}
	
	    /**
	     * Clears nine fields on the target and removes the seven listeners, in the same pairs that
	     * bind created.
	     */
	    protected void clearFields(final T target) {
	        target.mPlayerViewContainer = null;
	        target.mPlayerView = null;
            playView.setOnClickListener(null);
	        target.mPlayButton = null;
            audioOffView.setOnClickListener(null);
	        target.mAudioOffButton = null;
            audioOnView.setOnClickListener(null);
	        target.mAudioOnButton = null;
            fullscreenEnterView.setOnClickListener(null);
	        target.mFullscreenEnterButton = null;
	        target.mFullscreenExitButton = null;
            dismissFloatingView.setOnClickListener(null);
	        target.mDismissFloatingPlayerButton = null;
            errorView.setOnClickListener(null);
	        target.mErrorMessage = null;
            pauseView.setOnClickListener(null);
		}
	}
}
