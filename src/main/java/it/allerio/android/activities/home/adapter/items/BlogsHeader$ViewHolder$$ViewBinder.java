/*
 * Connects BlogsHeader.ViewHolder to its layout. bind looks up the go_to_blogs view in the source,
 * stores it in mGoToBlogs and returns an unbinder tied to that same holder. Calling unbind on that
 * unbinder clears the field again, and it may be called only once.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BlogsHeader$ViewHolder$$ViewBinder<T extends BlogsHeader.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own unbinder while keeping this
    // lookup.
    BindingsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.go_to_blogs, "field 'mGoToBlogs'");
    target.mGoToBlogs = view;
    return unbinder;
  }

  protected BindingsUnbinder<T> createUnbinder(T target) {
    return new BindingsUnbinder<>(target);
  }

  protected static class BindingsUnbinder<T extends BlogsHeader.ViewHolder> implements Unbinder {
    private T target;

    protected BindingsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.mGoToBlogs = null;
    }
  }
}
