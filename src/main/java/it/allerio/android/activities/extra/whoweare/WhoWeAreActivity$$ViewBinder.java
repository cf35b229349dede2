/*
 * Binds the toolbar, content text and scroll view of a WhoWeAreActivity from its view hierarchy
 * into the activity's fields, and returns an unbinder that nulls those same fields again. bind
 * looks up each required id in source, casts it to the field's type and assigns it; the unbinder
 * keeps the target until unbind is called.
 */
package it.allerio.android.activities.extra.whoweare;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ramanet.retekalabria.R;

public class WhoWeAreActivity$$ViewBinder<T extends WhoWeAreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each findRequiredView result is converted by castView
    // to the declared type of the field it fills.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollview, "field 'mScrollView'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends WhoWeAreActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call fails here because the first one already cleared target, so each
      // unbinder works only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    protected void unbindFields(T target) {
      target.mToolbar = null;
      target.mContent = null;
      target.mScrollView = null;
    }
  }
}
