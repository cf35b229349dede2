/*
 * Connects OpinionsHeader.ViewHolder to its layout. bind looks up the go_to_opinions view in the
 * source and assigns it to mGoToOpinions without a cast, since that field is a plain View. It then
 * returns an unbinder for that holder.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class OpinionsHeader$ViewHolder$$ViewBinder<T extends OpinionsHeader.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.go_to_opinions, "field 'mGoToOpinions'");
    target.mGoToOpinions = view;
    return unbinder;
  }

  protected BindingsUnbinder<T> createUnbinder(T target) {
    return new BindingsUnbinder<>(target);
  }

  protected static class BindingsUnbinder<T extends OpinionsHeader.ViewHolder> implements Unbinder {
    private T target;

    protected BindingsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind clears the field and then the target, so a second call on the same unbinder finds
      // null here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.mGoToOpinions = null;
    }
  }
}
