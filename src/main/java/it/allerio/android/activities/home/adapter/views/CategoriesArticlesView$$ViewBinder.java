/*
 * Looks up the six views an article card needs (parent layout, age, title, tag, thumbnail and
 * bookmark icon) in the source and assigns them to the target's fields. It returns an unbinder
 * that later nulls the same six fields. Each lookup is required, so a layout missing any of these
 * ids fails at bind time.
 */
package it.allerio.android.activities.home.adapter.views;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CategoriesArticlesView$$ViewBinder<T extends CategoriesArticlesView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CategoriesArticlesViewUnbinder<T> unbinder = createUnbinder(target);
    // mParentLayout and mBookmarkIcon are plain View fields, so they are assigned without
    // castView; the other four lookups are also checked against their declared types.
    target.mParentLayout = finder.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout'");
    target.mAge = finder.castView(
        finder.findRequiredView(source, R.id.age, "field 'mAge'"), R.id.age, "field 'mAge'");
    target.mTitle = finder.castView(
        finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mTag = finder.castView(
        finder.findRequiredView(source, R.id.tag, "field 'mTag'"), R.id.tag, "field 'mTag'");
    target.mThumbnail = finder.castView(
        finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'"), R.id.thumbnail, "field 'mThumbnail'");
    target.mBookmarkIcon = finder.findRequiredView(source, R.id.bookmark_icon, "field 'mBookmarkIcon'");
    return unbinder;
  }

  protected CategoriesArticlesViewUnbinder<T> createUnbinder(T target) {
    return new CategoriesArticlesViewUnbinder<T>(target);
  }

  protected static class CategoriesArticlesViewUnbinder<T extends CategoriesArticlesView> implements Unbinder {
    private T target;

    protected CategoriesArticlesViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding works once: it clears the fields and drops the target reference, and any later
      // call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mParentLayout = null;
      target.mAge = null;
      target.mTitle = null;
      target.mTag = null;
      target.mThumbnail = null;
      target.mBookmarkIcon = null;
    }
  }
}
