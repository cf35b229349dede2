/*
 * Looks up the required view with id article in the source, casts it into the holder's mArticle
 * field and returns a Binding that can later clear that field. Under ButterKnife's required
 * lookup, a missing view makes the bind fail.
 */
package it.allerio.android.activities.category_details.adapter.items;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.CategoryListArticle;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ArticleItem$ViewHolder$$ViewBinder<T extends ArticleItem.ViewHolder>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The binding is created first so that it holds the same target whose field is filled below.
    Binding<T> unbinder = createBinding(target);

    View view;
    view = finder.findRequiredView(source, R.id.article, "field 'mArticle'");
    target.mArticle = finder.castView(view, R.id.article, "field 'mArticle'");
    return unbinder;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<>(target);
  }

  static protected class Binding<T extends ArticleItem.ViewHolder> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mArticle = null;
    }
  }
}
