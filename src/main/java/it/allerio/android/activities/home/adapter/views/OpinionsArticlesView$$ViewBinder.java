/*
 * Looks up an opinion card's parent layout, author, title and thumbnail views in the source,
 * assigns them to the target, and returns an unbinder that later nulls those four fields. Every
 * lookup is required, so a layout lacking one of these ids fails at bind time.
 */
package it.allerio.android.activities.home.adapter.views;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class OpinionsArticlesView$$ViewBinder<T extends OpinionsArticlesView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    OpinionsArticlesViewUnbinder<T> unbinder = createUnbinder(target);
    // The parent layout is kept as a plain View, so it needs no cast; the other three lookups are
    // also checked against their field types.
    target.mParentLayout = finder.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout'");
    target.mAuthor = finder.castView(
        finder.findRequiredView(source, R.id.author, "field 'mAuthor'"), R.id.author, "field 'mAuthor'");
    target.mTitle = finder.castView(
        finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mThumbnail = finder.castView(
        finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'"), R.id.thumbnail, "field 'mThumbnail'");
    return unbinder;
  }

  protected OpinionsArticlesViewUnbinder<T> createUnbinder(T target) {
    return new OpinionsArticlesViewUnbinder<T>(target);
  }

  protected static class OpinionsArticlesViewUnbinder<T extends OpinionsArticlesView> implements Unbinder {
    private T target;

    protected OpinionsArticlesViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Clearing is allowed once; after the target is dropped, another unbind throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mParentLayout = null;
      target.mAuthor = null;
      target.mTitle = null;
      target.mThumbnail = null;
    }
  }
}
