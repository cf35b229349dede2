/*
 * Binds the single header article view of HeaderArticleItem.ViewHolder and releases it again. bind
 * finds the view by id, casts it to the field type, and returns a releaser that keeps the holder.
 * The releaser's unbind sets the field to null and then forgets the holder.
 */
package it.allerio.android.fragments.main.adapter.items;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

@SuppressWarnings("unchecked")
public class HeaderArticleItem$ViewHolder$$ViewBinder<T extends HeaderArticleItem.ViewHolder> implements ViewBinder<T> {
  protected static class BindingReleaser<T extends HeaderArticleItem.ViewHolder> implements Unbinder {
    private T holder;

    protected BindingReleaser(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first one cleared holder.
      if (holder == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearViews(holder);
      this.holder = null;
    }

    protected void clearViews(T holder) {
      holder.mHeaderArticle = null;
    }
  }

  @Override
  public Unbinder bind(final Finder finder, final T holder, Object source) {
    BindingReleaser unbinder = createUnbinder(holder);

    View view;
    view = finder.findRequiredView(source, R.id.header_article, "field 'mHeaderArticle'");
    // The cast uses the declared type of mHeaderArticle, so a layout whose header_article view has
    // another type fails here.
    holder.mHeaderArticle = finder.castView(view, R.id.header_article, "field 'mHeaderArticle'");
    return unbinder;
  }

  protected BindingReleaser<T> createUnbinder(T holder) {
    return new BindingReleaser<T>(holder);
  }
}
