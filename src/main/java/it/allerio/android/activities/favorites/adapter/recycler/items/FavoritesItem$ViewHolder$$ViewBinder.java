/*
 * Binds the single article view of a favourites grid row into FavoritesItem.ViewHolder and returns
 * an unbinder that nulls it again. The id must exist in the row's view and is cast to the field's
 * type; the unbinder runs once, after which it throws.
 */
package it.allerio.android.activities.favorites.adapter.recycler.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ramanet.retekalabria.R;

public class FavoritesItem$ViewHolder$$ViewBinder<T extends FavoritesItem.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.article, "field 'mFavoriteCategoryArticle'");
    target.mFavoriteCategoryArticle = finder.castView(view, R.id.article, "field 'mFavoriteCategoryArticle'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<>(target);
  }

  protected static class HolderUnbinder<T extends FavoritesItem.ViewHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    /**
     * Keeps bind and unbind symmetric: the one field set in bind is the one cleared here.
     */
    protected void unbindFields(T target) {
      target.mFavoriteCategoryArticle = null;
    }
  }
}
