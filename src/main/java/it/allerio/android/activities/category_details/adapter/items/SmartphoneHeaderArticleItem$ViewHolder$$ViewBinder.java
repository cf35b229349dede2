/*
 * Finds the required view with id title in the source, casts it into the holder's mTitle field and
 * returns a Binding whose unbind nulls that field again. A missing view makes the bind fail, and a
 * second unbind throws IllegalStateException.
 */
package it.allerio.android.activities.category_details.adapter.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SmartphoneHeaderArticleItem$ViewHolder$$ViewBinder<T extends SmartphoneHeaderArticleItem.ViewHolder>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Binding<T> unbinder = createBinding(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    return unbinder;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<>(target);
  }

  static protected class Binding<T extends SmartphoneHeaderArticleItem.ViewHolder> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target here is what lets the check above detect a repeated unbind.
      target = null;
    }

    protected void unbind(T target) {
      target.mTitle = null;
    }
  }
}
