/*
 * Connects OpinionsArticlesItem.ViewHolder to its layout. bind finds the content_recyclerview view
 * in the source, casts it to the RecyclerView type of mOpinionContent and stores it. It then
 * returns an unbinder for that holder, whose unbind clears the field and works only once.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class OpinionsArticlesItem$ViewHolder$$ViewBinder<T extends OpinionsArticlesItem.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.content_recyclerview, "field 'mOpinionContent'");
    // If the view under that id is not a RecyclerView, the cast fails here instead of storing a
    // view of the wrong type.
    target.mOpinionContent = finder.castView(view, R.id.content_recyclerview, "field 'mOpinionContent'");
    return unbinder;
  }

  protected BindingsUnbinder<T> createUnbinder(T target) {
    return new BindingsUnbinder<>(target);
  }

  protected static class BindingsUnbinder<T extends OpinionsArticlesItem.ViewHolder> implements Unbinder {
    private T target;

    protected BindingsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Clearing target is how a repeated unbind is detected by the null check above.
      target = null;
    }

    protected void unbindViews(T target) {
      target.mOpinionContent = null;
    }
  }
}
