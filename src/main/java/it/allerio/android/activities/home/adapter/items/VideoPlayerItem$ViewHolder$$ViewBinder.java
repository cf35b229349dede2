/*
 * Binds the view holder's video player field to the view with id
 * main_video_player_fragment_container and returns an unbinder that later nulls that one field.
 * The unbinder holds its target only until the first unbind.
 */
package it.allerio.android.activities.home.adapter.items;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class VideoPlayerItem$ViewHolder$$ViewBinder<T extends VideoPlayerItem.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent, and castView fails when the view is not a
    // NativeVideoPlayer, so bind stops here rather than leaving the field null.
    target.mNativeVideoPlayerFragment = finder.castView(
        finder.findRequiredView(source, R.id.main_video_player_fragment_container, "field 'mNativeVideoPlayerFragment'"), R.id.main_video_player_fragment_container, "field 'mNativeVideoPlayerFragment'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends VideoPlayerItem.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding works once; the target reference is dropped afterwards, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mNativeVideoPlayerFragment = null;
    }
  }
}
