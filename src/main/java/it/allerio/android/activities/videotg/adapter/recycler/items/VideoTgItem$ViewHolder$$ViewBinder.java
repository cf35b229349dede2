/*
 * Binds the single VideoTgArticle view of a VideoTgItem.ViewHolder by finding the video_tg_article
 * id in source and casting it into mVideoTgArticle, then returns an unbinder that clears that
 * field. Because the lookup is required, both item layouts that VideoTgItem can choose must
 * contain this id.
 */
package it.allerio.android.activities.videotg.adapter.recycler.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ramanet.retekalabria.R;

public class VideoTgItem$ViewHolder$$ViewBinder<T extends VideoTgItem.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.video_tg_article, "field 'mVideoTgArticle'");
    target.mVideoTgArticle = finder.castView(view, R.id.video_tg_article, "field 'mVideoTgArticle'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends VideoTgItem.ViewHolder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target reference is nulled after the first call, so unbinding twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    protected void unbindFields(T target) {
      target.mVideoTgArticle = null;
    }
  }
}
