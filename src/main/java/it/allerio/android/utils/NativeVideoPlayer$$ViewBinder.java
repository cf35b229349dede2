package it.allerio.android.utils;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ramanet.retekalabria.R;

import y0.a_2;
import y0.b_2;
import y0.e_2;

/**
 * Binds each view by id and attaches click handlers. The string passed with each id names the
 * field and method it feeds.
 */
public class NativeVideoPlayer$$ViewBinder<T extends NativeVideoPlayer> implements e_2<T> {

	@Override
	public Unbinder a(b_2 finder, final T target, Object source) {
		// Created first so every view that gets a listener is recorded for unbind.
		Bindings<T> bindings = createBindings(target);
		target.mPlayerViewContainer = (FrameLayout) finder.d((View) finder.g(source, R.id.player_view_container, "field 'mPlayerViewContainer'"), R.id.player_view_container, "field 'mPlayerViewContainer'");
		target.mPlayerView = (PlayerView) finder.d((View) finder.g(source, R.id.main_video_player_view_content, "field 'mPlayerView'"), R.id.main_video_player_view_content, "field 'mPlayerView'");
        View playView = (View) finder.g(source, R.id.exo_play, "field 'mPlayButton' and method 'onPlayClick'");
        target.mPlayButton = (ImageButton) finder.d(playView, R.id.exo_play, "field 'mPlayButton'");
        bindings.playView = playView;
        playView.setOnClickListener(new a_2() {
			@Override
			public void a(View view) {
				target.onPlayClick();
			}
		});
        View audioOffView = (View) finder.g(source, R.id.audio_off, "field 'mAudioOffButton' and method 'onAudioOffClick'");
        target.mAudioOffButton = (Button) finder.d(audioOffView, R.id.audio_off, "field 'mAudioOffButton'");
        bindings.audioOffView = audioOffView;
        audioOffView.setOnClickListener(new a_2() {
			@Override
			public void a(View view) {
				target.onAudioOffClick();
			}
		});
        View audioOnView = (View) finder.g(source, R.id.audio_on, "field 'mAudioOnButton' and method 'onAudioOnClick'");
        target.mAudioOnButton = (Button) finder.d(audioOnView, R.id.audio_on, "field 'mAudioOnButton'");
        bindings.audioOnView = audioOnView;
        audioOnView.setOnClickListener(new a_2() {
			@Override
			public void a(View view) {
				target.onAudioOnClick();
			}
		});
        View fullscreenEnterView = (View) finder.g(source, R.id.fullscreen_enter, "field 'mFullscreenEnterButton' and method 'onFullscreenEnterClick'");
		target.mFullscreenEnterButton = (Button) finder.d(fullscreenEnterView, R.id.fullscreen_enter, "field 'mFullscreenEnterButton'");
        bindings.fullscreenEnterView = fullscreenEnterView;
        fullscreenEnterView.setOnClickListener(new a_2() {
			@Override
			public void a(View view) {
				target.onFullscreenEnterClick();
			}
		});
		// No listener is attached here, so clearFields has only the field to reset.
		target.mFullscreenExitButton = (Button) finder.d((View) finder.g(source, R.id.fullscreen_exit, "field 'mFullscreenExitButton'"), R.id.fullscreen_exit, "field 'mFullscreenExitButton'");
        View dismissFloatingPlayerView = (View) finder.g(source, R.id.dismiss_floating_player, "field 'mDismissFloatingPlayerButton' and method 'dismissFloatingPlayer'");
        target.mDismissFloatingPlayerButton = (Button) finder.d(dismissFloatingPlayerView, R.id.dismiss_floating_player, "field 'mDismissFloatingPlayerButton'");
        bindings.dismissFloatingView = dismissFloatingPlayerView;
        dismissFloatingPlayerView.setOnClickListener(new a_2() {
			@Override
			public void a(View view) {
				target.dismissFloatingPlayer();
			}
		});
        View errorView = (View) finder.g(source, R.id.error_message, "field 'mErrorMessage' and method 'retryAfterError'");
		target.mErrorMessage = (LinearLayout) finder.d(errorView, R.id.error_message, "field 'mErrorMessage'");
        bindings.errorView = errorView;
        errorView.setOnClickListener(new a_2() {
			@Override
			public void a(View view) {
				target.retryAfterError();
			}
		});
        // exo_pause has no field on the target. Only the bindings keep it, so its listener can be
        // removed.
        bindings.pauseView = (View) finder.g(source, R.id.exo_pause, "method 'onPauseClick'");
        bindings.pauseView.setOnClickListener(new a_2() {
			@Override
			public void a(View view) {
				target.onPauseClick();
			}
		});
		// The returned bindings must be unbound exactly once.
		return bindings;
	}

	/**
	 * Overridable so a subclass can supply its own Bindings.
	 */
	protected Bindings<T> createBindings(T target) {
		return new Bindings<>(target);
	}

	/**
	 * Keeps the bound views so their click listeners can be cleared on unbind.
	 */
	protected static class Bindings<T extends NativeVideoPlayer> implements Unbinder {
        View playView;
        View audioOffView;
        View audioOnView;
        View fullscreenEnterView;
        View dismissFloatingView;
        View errorView;
        View pauseView;
		private T target;
	
		protected Bindings(final T target) {
		    this.target = target;
		}

		/**
		 * Nulls the target after clearing, so a second unbind throws instead of clearing twice.
		 */
		@Override public final void unbind() {
			T target = this.target;
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			clearFields(target);
			this.target = null;
		}
	
	    /**
	     * Detaches listeners as well as nulling fields. Each anonymous listener captures the
	     * target, so views that outlive it would otherwise keep it reachable.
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
