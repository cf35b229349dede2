package it.allerio.android.activities.fullscreen_player;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import y0.a_2;
import y0.b_2;
import y0.e_2;

/**
 * Binds the activity's views and click handlers; the returned Unbinder undoes both.
 */
public class FullscreenPlayerActivity$$ViewBinder<T extends FullscreenPlayerActivity> implements e_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    PlayerActivityBindings<T> bindings = createBindings(target);
    View view;
    target.mPlayerView = finder.d(
        finder.g(source, R.id.main_video_player_view_content_fullscreen, "field 'mPlayerView'"),
        R.id.main_video_player_view_content_fullscreen, "field 'mPlayerView'");
    view = finder.g(source, R.id.exo_play, "field 'mPlayButton' and method 'onPlayClick'");
    target.mPlayButton = finder.d(
        view,
        R.id.exo_play, "field 'mPlayButton'");
    // Each clicked view is kept here so unbindViews can clear its listener after the activity
    // field is nulled.
    bindings.playView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onPlayClick();
      }
    });
    view = finder.g(source, R.id.audio_off, "field 'mAudioOffButton' and method 'onAudioOffClick'");
    target.mAudioOffButton = finder.d(
        view,
        R.id.audio_off, "field 'mAudioOffButton'");
    bindings.audioOffView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onAudioOffClick();
      }
    });
    view = finder.g(source, R.id.audio_on, "field 'mAudioOnButton' and method 'onAudioOnClick'");
    target.mAudioOnButton = finder.d(
        view,
        R.id.audio_on, "field 'mAudioOnButton'");
    bindings.audioOnView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onAudioOnClick();
      }
    });
    view = finder.g(source, R.id.error_message, "field 'mErrorMessage' and method 'retryAfterError'");
    target.mErrorMessage = finder.d(
        view,
        R.id.error_message, "field 'mErrorMessage'");
    bindings.errorMessageView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.retryAfterError();
      }
    });
    view = finder.g(source, R.id.exit_fullscreen_error, "field 'mExitFullscreenError' and method 'onFullscreenExitClick'");
    target.mExitFullscreenError = finder.d(
        view,
        R.id.exit_fullscreen_error, "field 'mExitFullscreenError'");
    bindings.exitFullscreenErrorView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onFullscreenExitClick();
      }
    });
    // exo_pause and fullscreen_exit have handlers but no activity field, so this object holds the
    // only reference needed to clear them.
    view = finder.g(source, R.id.exo_pause, "method 'onPauseClick'");
    bindings.pauseView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onPauseClick();
      }
    });
    // Both fullscreen_exit and exit_fullscreen_error call onFullscreenExitClick.
    view = finder.g(source, R.id.fullscreen_exit, "method 'onFullscreenExitClick'");
    bindings.fullscreenExitView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onFullscreenExitClick();
      }
    });
    return bindings;
  }

  /**
   * A subclass binder can override this to return bindings that clear extra views.
   */
  protected PlayerActivityBindings<T> createBindings(T target) {
    return new PlayerActivityBindings<T>(target);
  }

  protected static class PlayerActivityBindings<T extends FullscreenPlayerActivity> implements Unbinder {
    private T target;

    View playView;

    View audioOffView;

    View audioOnView;

    View errorMessageView;

    View exitFullscreenErrorView;

    View pauseView;

    View fullscreenExitView;

    protected PlayerActivityBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first one clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Every listener is cleared as well as every field. The anonymous listeners hold target, so a
     * listener left set would keep the activity reachable from its views.
     */
    protected void unbindViews(T target) {
      target.mPlayerView = null;
      playView.setOnClickListener(null);
      target.mPlayButton = null;
      audioOffView.setOnClickListener(null);
      target.mAudioOffButton = null;
      audioOnView.setOnClickListener(null);
      target.mAudioOnButton = null;
      errorMessageView.setOnClickListener(null);
      target.mErrorMessage = null;
      exitFullscreenErrorView.setOnClickListener(null);
      target.mExitFullscreenError = null;
      pauseView.setOnClickListener(null);
      fullscreenExitView.setOnClickListener(null);
    }
  }
}
