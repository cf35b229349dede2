/*
 * Binds the title, thumbnail and thumbnail layout views of a BlogItem.ViewHolder from the source
 * into its fields and returns an Unbinder that clears them. unbind nulls the three fields and then
 * forgets the holder, so calling it twice throws IllegalStateException.
 */
package it.allerio.android.activities.blogs.adapter.items;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BlogItem$ViewHolder$$ViewBinder<T extends BlogItem.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewHolderBindings<T> unbinder = createUnbinder(target);
    View view;

    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    // castView converts the found view to each field's declared type, TextView for mTitle and
    // SimpleDraweeView for mThumbnail.
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'");
    target.mThumbnail = finder.castView(view, R.id.thumbnail, "field 'mThumbnail'");
    view = finder.findRequiredView(source, R.id.thumbnail_layout, "field 'mThumbnailLayout'");
    // mThumbnailLayout is a plain View, so it is assigned without a cast.
    target.mThumbnailLayout = view;

    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass can return its own ViewHolderBindings that clears more
   * fields.
   */
  protected ViewHolderBindings<T> createUnbinder(T target) {
    return new ViewHolderBindings<T>(target);
  }

  protected static class ViewHolderBindings<T extends BlogItem.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderBindings(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);

      this.target = null;
    }

    protected void unbindFields(T target) {
      target.mTitle = null;
      target.mThumbnail = null;
      target.mThumbnailLayout = null;
    }
  }
}
