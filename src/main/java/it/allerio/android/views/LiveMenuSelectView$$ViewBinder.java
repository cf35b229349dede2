/*
 * Finds three buttons in the source and gives each a click listener that calls the matching stream
 * method on the target. The buttons are kept in a Bindings holder, not on the target, and unbind
 * later detaches all three listeners. The target's own fields are never touched, and unbind may
 * run only once.
 */
package it.allerio.android.views;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class LiveMenuSelectView$$ViewBinder<T extends LiveMenuSelectView> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target,
      Object source) {
    Bindings<T> unbinder = createHolder(target);
    // The description string names the method only for the failure message when the id is missing.
    // Dispatch is the call hard-wired in doClick.
    unbinder.lacNewsButton = finder.findRequiredView(source, R.id.button_allerio, "method 'onLaCNews24StreamClick'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches the target once.
    unbinder.lacNewsButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLaCNews24StreamClick();
      }
    });
    unbinder.lacButton = finder.findRequiredView(source, R.id.button_lac, "method 'onLaCStreamClick'");
    unbinder.lacButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLaCStreamClick();
      }
    });
    unbinder.lacRadioButton = finder.findRequiredView(source, R.id.button_laconair, "method 'onLaCRadioStreamClick'");
    unbinder.lacRadioButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLaCRadioStreamClick();
      }
    });
    return unbinder;
  }

  protected Bindings<T> createHolder(T target) {
    return new Bindings(target);
  }

  /**
   * Keeps the views that received click listeners until the bindings are released.
   */
  protected static class Bindings<T extends LiveMenuSelectView> implements Unbinder {
    /**
     * These are set only by bind. clear uses all three without null checks, so unbind is valid
     * only after a complete bind.
     */
    View lacNewsButton;
    View lacButton;
    View lacRadioButton;

    private T target;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      final T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clear(target);
      // A repeat unbind now finds null and throws, and a clear that throws leaves the holder able
      // to retry.
      this.target = null;
    }

    /**
     * Removes the click listeners set on the bound views.
     */
    protected void clear(T target) {
      lacNewsButton.setOnClickListener(null);
      lacButton.setOnClickListener(null);
      lacRadioButton.setOnClickListener(null);
    }
  }
}
