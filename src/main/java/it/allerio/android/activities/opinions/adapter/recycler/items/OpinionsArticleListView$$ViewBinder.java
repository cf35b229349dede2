/*
 * Binds an article row's author, title, thumbnail and age fields to views by id, and nulls them
 * again on unbind. bind casts each required view to its field type and returns a ViewUnbinder that
 * works once; a second unbind throws because the stored target is cleared after the first.
 */
package it.allerio.android.activities.opinions.adapter.recycler.items;


import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class OpinionsArticleListView$$ViewBinder<T extends OpinionsArticleListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass binder can supply its own unbinder.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.mAuthor = finder.castView(finder.findRequiredView(source, R.id.author, "field 'mAuthor'"), R.id.author, "field 'mAuthor'");
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mThumbnail = finder.castView(finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'"), R.id.thumbnail, "field 'mThumbnail'");
    target.mAge = finder.castView(finder.findRequiredView(source, R.id.age, "field 'mAge'"), R.id.age, "field 'mAge'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends OpinionsArticleListView> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clear(this.target);
      this.target = null;
    }

    /**
     * Resets exactly the four fields that bind assigns.
     */
    protected void clear(T target) {
      target.mAuthor = null;
      target.mTitle = null;
      target.mThumbnail = null;
      target.mAge = null;
    }
  }
}
