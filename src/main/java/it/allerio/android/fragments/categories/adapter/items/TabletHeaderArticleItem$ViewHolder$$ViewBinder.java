/*
 * Sets the holder's header view from the inflated layout and returns a Binding that clears it
 * again. unbind nulls the field and drops the target reference, so a second unbind throws
 * IllegalStateException. clearFields is the method subclasses can override to null more fields.
 */
package it.allerio.android.fragments.categories.adapter.items;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TabletHeaderArticleItem$ViewHolder$$ViewBinder<T extends TabletHeaderArticleItem.ViewHolder>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Binding<T> binding = createBinding(target);
    // findRequiredView requires header_article in the source, and castView types it for the
    // CategoryHeaderArticle field.
    target.mHeaderArticle = finder.castView(finder.findRequiredView(source, R.id.header_article, "field 'mHeaderArticle'"), R.id.header_article, "field 'mHeaderArticle'");
    return binding;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<>(target);
  }

  protected static class Binding<T extends TabletHeaderArticleItem.ViewHolder> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mHeaderArticle = null;
    }
  }
}
