/*
 * Binds the gallery's ViewPager into the activity field and returns an Unbinder that nulls it
 * again; unbinding a second time throws IllegalStateException.
 */
package it.allerio.android.activities.gallery;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FullscreenGalleryActivity$$ViewBinder<T extends FullscreenGalleryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    GalleryActivityBindings<T> bindings = createBindings(target);
    // The pager is required, so binding fails with the quoted description if view_pager is not in
    // the layout.
    target.viewPager = finder.castView(
        finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"),
        R.id.view_pager, "field 'viewPager'");
    return bindings;
  }

  protected GalleryActivityBindings<T> createBindings(T target) {
    return new GalleryActivityBindings<T>(target);
  }

  protected static class GalleryActivityBindings<T extends FullscreenGalleryActivity> implements Unbinder {
    private T target;

    protected GalleryActivityBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Clearing target marks the bindings as spent for the check above.
      target = null;
    }

    protected void unbindViews(T target) {
      target.viewPager = null;
    }
  }
}
