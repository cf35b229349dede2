/*
 * Connects LiveButtonHelper's live and reviews buttons to views from the layout and routes their
 * clicks to onLiveButtonClick and onReviewsButtonClick. Both views are required. Each view is also
 * stored on the unbinder, and clicks arrive through DebouncingOnClickListener.doClick. On unbind,
 * the click listeners are removed from those stored views and the target's fields are nulled.
 */
package it.allerio.android.views.helpers;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class LiveButtonHelper$$ViewBinder<T extends LiveButtonHelper> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LiveButtonUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.live_button, "field 'mLiveButton' and method 'onLiveButtonClick'");
    target.mLiveButton = view;
    // Kept on the unbinder so clearFields can remove the listener from the view that received it,
    // whatever the target field holds by then.
    unbinder.liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLiveButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.reviews_button, "field 'mReviewsButton' and method 'onReviewsButtonClick'");
    target.mReviewsButton = view;
    unbinder.reviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReviewsButtonClick();
      }
    });
    return unbinder;
  }

  protected LiveButtonUnbinder<T> createUnbinder(T target) {
    return new LiveButtonUnbinder<T>(target);
  }

  protected static class LiveButtonUnbinder<T extends LiveButtonHelper> implements Unbinder {
    private T target;

    View liveView;

    View reviewsView;

    protected LiveButtonUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled once cleared, so a repeated unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      liveView.setOnClickListener(null);
      target.mLiveButton = null;

      reviewsView.setOnClickListener(null);
      target.mReviewsButton = null;
    }
  }
}
