/*
 * Binds the fullscreen player layout's views to the activity's fields and click handlers, and
 * returns an Unbinder that undoes both. bind looks up each view by id in source and casts it into
 * the target field where there is one. It records the view in a bindings object and sets a
 * debouncing listener that calls the target's handler. unbind clears the fields and listeners once
 * and throws on any later call. The pause and fullscreen-exit views have no activity field and are
 * kept only so their listeners can be removed.
 */
package it.allerio.android.activities.fullscreen_player;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FullscreenPlayerActivity$$ViewBinder<T extends FullscreenPlayerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The bindings object is created first so each view can be recorded as soon as it is bound,
    // because unbindViews later reads these references to detach listeners.
    PlayerActivityBindings<T> bindings = createBindings(target);
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // every id here must exist in the bound layout.
    target.mPlayerView = finder.castView(
        finder.findRequiredView(source, R.id.main_video_player_view_content_fullscreen, "field 'mPlayerView'"),
        R.id.main_video_player_view_content_fullscreen, "field 'mPlayerView'");
    // The same view backs both a field and a click handler, so it is looked up once and reused for
    // the cast, the bindings record and the listener.
    view = finder.findRequiredView(source, R.id.exo_play, "field 'mPlayButton' and method 'onPlayClick'");
    target.mPlayButton = finder.castView(
        view,
        R.id.exo_play, "field 'mPlayButton'");
    bindings.playView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick, so the
    // handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.audio_off, "field 'mAudioOffButton' and method 'onAudioOffClick'");
    target.mAudioOffButton = finder.castView(
        view,
        R.id.audio_off, "field 'mAudioOffButton'");
    bindings.audioOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioOffClick();
      }
    });
    view = finder.findRequiredView(source, R.id.audio_on, "field 'mAudioOnButton' and method 'onAudioOnClick'");
    target.mAudioOnButton = finder.castView(
        view,
        R.id.audio_on, "field 'mAudioOnButton'");
    bindings.audioOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.error_message, "field 'mErrorMessage' and method 'retryAfterError'");
    target.mErrorMessage = finder.castView(
        view,
        R.id.error_message, "field 'mErrorMessage'");
    bindings.errorMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryAfterError();
      }
    });
    view = finder.findRequiredView(source, R.id.exit_fullscreen_error, "field 'mExitFullscreenError' and method 'onFullscreenExitClick'");
    target.mExitFullscreenError = finder.castView(
        view,
        R.id.exit_fullscreen_error, "field 'mExitFullscreenError'");
    bindings.exitFullscreenErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullscreenExitClick();
      }
    });
    // Pause has only a handler and no activity field, so bindings.pauseView is the only reference
    // used to clear its listener later.
    view = finder.findRequiredView(source, R.id.exo_pause, "method 'onPauseClick'");
    bindings.pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClick();
      }
    });
    // This exit button and exit_fullscreen_error both route to onFullscreenExitClick.
    view = finder.findRequiredView(source, R.id.fullscreen_exit, "method 'onFullscreenExitClick'");
    bindings.fullscreenExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullscreenExitClick();
      }
    });
    return bindings;
  }

  /**
   * Protected factory, so a binder subclass can return its own bindings subclass.
   */
  protected PlayerActivityBindings<T> createBindings(T target) {
    return new PlayerActivityBindings<T>(target);
  }

  /**
   * Holds the target and each clickable view so unbind can null the fields and detach the
   * listeners.
   */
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
      // target is set to null after the first unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * mPlayerView has only a field, pause and fullscreen-exit have only listeners, and the other
     * views have both.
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
