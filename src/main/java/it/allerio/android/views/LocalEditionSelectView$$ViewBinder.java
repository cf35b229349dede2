/*
 * Connects six local-edition text views in the source to the target's click handlers, each through
 * its own listener, and records the views in a Bindings holder so unbind can strip the listeners
 * again. A missing id stops bind at that lookup, so views later in the sequence get no listener.
 * unbind runs once; a second call throws IllegalStateException. The target keeps no view
 * references from this binder, and the holder is the only place that does.
 */
package it.allerio.android.views;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class LocalEditionSelectView$$ViewBinder<T extends LocalEditionSelectView> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target,
      Object source) {
    Bindings<T> unbinder = createHolder(target);
    // The method name in the description string is used only in the failure message when
    // R.id.textview_catanzaro is absent. The actual dispatch is the hard-wired call in doClick.
    unbinder.catanzaroView = finder.findRequiredView(source, R.id.textview_catanzaro, "method 'onCatanzaroLocalEditionClick'");
    // Debouncing ignores a second tap delivered before the first has been handled, so one burst of
    // taps reports one selection.
    unbinder.catanzaroView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // target is final in bind so this anonymous listener can capture it. The view holds the
        // listener, and through it the target, until clear sets the listener to null.
        target.onCatanzaroLocalEditionClick();
      }
    });
    unbinder.cosenzaView = finder.findRequiredView(source, R.id.textview_cosenza, "method 'onCosenzaLocalEditionClick'");
    unbinder.cosenzaView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCosenzaLocalEditionClick();
      }
    });
    unbinder.crotoneView = finder.findRequiredView(source, R.id.textview_crotone, "method 'onCrotoneLocalEditionClick'");
    unbinder.crotoneView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCrotoneLocalEditionClick();
      }
    });
    unbinder.lameziaView = finder.findRequiredView(source, R.id.textview_lamezia, "method 'onLameziaLocalEditionClick'");
    unbinder.lameziaView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLameziaLocalEditionClick();
      }
    });
    unbinder.reggioView = finder.findRequiredView(source, R.id.textview_reggio, "method 'onReggioLocalEditionClick'");
    unbinder.reggioView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onReggioLocalEditionClick();
      }
    });
    unbinder.viboView = finder.findRequiredView(source, R.id.textview_vibo, "method 'onViboLocalEditionClick'");
    unbinder.viboView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViboLocalEditionClick();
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
  protected static class Bindings<T extends LocalEditionSelectView> implements Unbinder {
    /**
     * These are filled one by one in bind. clear dereferences all six, so unbind is valid only
     * after a bind that found every view.
     */
    View catanzaroView;
    View cosenzaView;
    View crotoneView;
    View lameziaView;
    View reggioView;
    View viboView;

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
      // Listeners are removed before the target is dropped. If clear throws, target stays set and
      // unbind can be called again.
      clear(target);
      this.target = null;
    }

    /**
     * Removes the click listeners set on the bound views.
     */
    protected void clear(T target) {
      catanzaroView.setOnClickListener(null);
      cosenzaView.setOnClickListener(null);
      crotoneView.setOnClickListener(null);
      lameziaView.setOnClickListener(null);
      reggioView.setOnClickListener(null);
      viboView.setOnClickListener(null);
    }
  }
}
