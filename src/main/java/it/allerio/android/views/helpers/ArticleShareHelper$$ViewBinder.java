/*
 * Binds the optional share menu view of an ArticleShareHelper and returns an unbinder that clears
 * it. The lookup yields null when the layout has no such id, and unbind throws if called twice
 * because the first call drops the target.
 */
package it.allerio.android.views.helpers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.ShareArcFab;

public class ArticleShareHelper$$ViewBinder<T extends ArticleShareHelper> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ShareUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findOptionalView(source, R.id.share_menu);
    target.mShareMenu = finder.castView(view, R.id.share_menu, "field 'mShareMenu'");
    return unbinder;
  }

  protected ShareUnbinder<T> createUnbinder(T target) {
    return new ShareUnbinder<>(target);
  }

  protected static class ShareUnbinder<T extends ArticleShareHelper> implements Unbinder {
    private T target;

    protected ShareUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mShareMenu = null;
    }
  }
}
