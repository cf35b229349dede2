/*
 * Binds the four fields of a VideoListArticle to views found by id in source, and returns a
 * Bindings whose unbind nulls them again. No click listeners are attached, so clearing only resets
 * the fields.
 */
package it.allerio.android.views;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class VideoListArticle$$ViewBinder<T extends VideoListArticle> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    Bindings<T> bindings = createBindings(target);

    View view;
    // Each lookup throws if the id is absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.age, "field 'mAge'");
    target.mAge = finder.castView(view, R.id.age, "field 'mAge'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'");
    target.mThumbnail = finder.castView(view, R.id.thumbnail, "field 'mThumbnail'");
    view = finder.findRequiredView(source, R.id.bookmark_icon, "field 'mBookmarkIcon'");
    // The bookmark field is declared as a plain View, so the found view is stored without a cast.
    target.mBookmarkIcon = view;
    return bindings;
  }

  protected Bindings<T> createBindings(T target) {
    return new Bindings<>(target);
  }

  protected static class Bindings<T extends VideoListArticle> implements Unbinder {
    private T target;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A Bindings can be cleared only once: a repeat unbind throws, because target is already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mAge = null;
      target.mTitle = null;
      target.mThumbnail = null;
      target.mBookmarkIcon = null;
    }
  }
}
