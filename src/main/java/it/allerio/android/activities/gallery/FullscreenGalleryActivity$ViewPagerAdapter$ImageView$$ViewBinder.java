/*
 * ButterKnife binder for the gallery pager's page view. bind looks up the required image view in
 * the source, assigns it to mImage, and returns an unbinder that clears it later.
 */
package it.allerio.android.activities.gallery;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds mImage for each gallery page view. There are no click handlers, so unbinding only nulls
 * the field.
 */
public class FullscreenGalleryActivity$ViewPagerAdapter$ImageView$$ViewBinder<T extends FullscreenGalleryActivity.ViewPagerAdapter.ImageView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before the lookup. If the lookup throws, the unbinder is never returned.
    ImageViewBindings<T> bindings = createBindings(target);
    // findRequiredView throws when no view has that id, and castView throws when the view is not
    // of mImage's type.
    target.mImage = finder.castView(
        finder.findRequiredView(source, R.id.image, "field 'mImage'"),
        R.id.image, "field 'mImage'");
    return bindings;
  }

  /**
   * Overridable factory, so a binder subclass can return an unbinder with extra cleanup.
   */
  protected ImageViewBindings<T> createBindings(T target) {
    return new ImageViewBindings<T>(target);
  }

  protected static class ImageViewBindings<T extends FullscreenGalleryActivity.ViewPagerAdapter.ImageView> implements Unbinder {
    private T target;

    protected ImageViewBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first one clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.mImage = null;
    }
  }
}
