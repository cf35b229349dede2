/*
 * Binds the tablet menu view from the given source into the activity's mTabletMenu field, and
 * returns an unbinder that sets the field back to null; calling unbind a second time fails.
 */
package it.allerio.android.activities.tablet;


import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.TabletMenu;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TabletActivity$$ViewBinder<T extends TabletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookup, so it holds the same target whose field is set
    // below.
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    target.mTabletMenu = finder.castView(
        finder.findRequiredView(source, R.id.tablet_menu, "field 'mTabletMenu'"), R.id.tablet_menu, "field 'mTabletMenu'");
    return unbinder;
  }

  protected ViewBinderUnbinder<T> createUnbinder(T target) {
      return new ViewBinderUnbinder<>(target);
  }

  protected static class ViewBinderUnbinder<T extends TabletActivity> implements Unbinder {
    private T target;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // The target is cleared after the first unbind, so a repeat call stops here instead of
      // clearing the field again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearBinding(target);
      this.target = null;
    }

    protected void clearBinding(T target) {
      target.mTabletMenu = null;
    }
  }
}
