/*
 * Binds the header's tab_layout view to mTabLayout as a TabLayout and returns an unbinder that
 * nulls it. The unbinder keeps its target until the first unbind, and a second call throws
 * IllegalStateException.
 */
package it.allerio.android.activities.home.adapter.views;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CategoriesHeaderView$$ViewBinder<T extends CategoriesHeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CategoriesHeaderViewUnbinder<T> unbinder = createUnbinder(target);
    // A missing tab_layout id, or a view there that is not a TabLayout, makes bind fail here
    // instead of leaving mTabLayout null.
    target.mTabLayout = finder.castView(
        finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    return unbinder;
  }

  protected CategoriesHeaderViewUnbinder<T> createUnbinder(T target) {
    return new CategoriesHeaderViewUnbinder<T>(target);
  }

  protected static class CategoriesHeaderViewUnbinder<T extends CategoriesHeaderView> implements Unbinder {
    private T target;

    protected CategoriesHeaderViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mTabLayout = null;
    }
  }
}
