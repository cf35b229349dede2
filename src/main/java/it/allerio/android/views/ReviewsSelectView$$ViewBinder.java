/*
 * Connects the three review text views of a ReviewsSelectView to its onReviewClick handler and
 * returns an Unbinder that detaches them again. bind looks up each id in the source and stores the
 * view in the ReviewBindings holder. It then installs a debouncing click listener that passes the
 * clicked view on to the target. The holder keeps the target and the views so that unbind can
 * later clear each listener. It works only once, because it nulls the target and a second call
 * throws.
 */
package it.allerio.android.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class ReviewsSelectView$$ViewBinder<T extends ReviewsSelectView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ReviewBindings<T> viewBinding = createBindings(target);
    View view;
    // The quoted text names the binding in the finder's error when the id is absent from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.textview_evasioni_review, "method 'onReviewClick'");
    viewBinding.evasioniView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_vietnam_review, "method 'onReviewClick'");
    viewBinding.vietnamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_perfidie_review, "method 'onReviewClick'");
    viewBinding.perfidieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewClick(p0);
      }
    });
    return viewBinding;
  }

  /**
   * bind always builds its holder through this protected factory, so a subclass binder can supply
   * its own ReviewBindings subtype.
   */
  protected ReviewBindings<T> createBindings(T target) {
    return new ReviewBindings<T>(target);
  }

  protected static class ReviewBindings<T extends ReviewsSelectView> implements Unbinder {
    private T target;

    View vietnamView;
View perfidieView;
View evasioniView;

    protected ReviewBindings(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      View view;
      view = evasioniView;
      view.setOnClickListener(null);
      view = vietnamView;
      view.setOnClickListener(null);
      view = perfidieView;
      view.setOnClickListener(null);
    }
  }
}
