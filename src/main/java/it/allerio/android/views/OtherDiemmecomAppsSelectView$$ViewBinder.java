/*
 * Binds the app entries of a popup view for Butter Knife. bind looks up five required views in
 * source, stores the first in the target's field, and gives each one a debouncing listener that
 * forwards the clicked view to onAppClick. The holder keeps all five so unbind can remove their
 * listeners and clear the one field.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

/**
 * Binds the five app views of the popup. All of them call onAppClick, which tells them
 * apart by tag.
 */
public class OtherDiemmecomAppsSelectView$$ViewBinder<T extends OtherDiemmecomAppsSelectView>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    OtherDiemmecomAppsSelectViewBindings<T> unbinder = createHolder(target);
    View view;
    // The first view is both a field, so init can change its visibility, and a click source. Its
    // description names both for the error raised if the id is missing.
    view = finder.findRequiredView(source, R.id.textview_lacplay_app, "field 'mLaCPlayTextView' and method 'onAppClick'");
    target.mLaCPlayTextView = finder.castView(view, R.id.textview_lacplay_app, "field 'mLaCPlayTextView'");
    unbinder.lacPlayView = view;
    // Each listener passes v, the clicked view, so the shared handler reads that view's own tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppClick(v);
      }
    });
    // The remaining four are bound for clicks only, with no field on the target.
    view = finder.findRequiredView(source, R.id.textview_vibonese_app, "method 'onAppClick'");
    unbinder.vibonesAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_reggino_app, "method 'onAppClick'");
    unbinder.regginoAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_diemmecom_app, "method 'onAppClick'");
    unbinder.diemmecomAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.textview_laconair_app, "method 'onAppClick'");
    unbinder.laconAirAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppClick(v);
      }
    });
    return unbinder;
  }

  /**
   * An overridable hook that creates the holder before any lookup.
   */
  protected OtherDiemmecomAppsSelectViewBindings<T> createHolder(T target) {
    return new OtherDiemmecomAppsSelectViewBindings<T>(target);
  }

  protected static class OtherDiemmecomAppsSelectViewBindings<T extends OtherDiemmecomAppsSelectView> implements Unbinder {
    private T target;

    View lacPlayView;

    View vibonesAppView;

    View regginoAppView;

    View diemmecomAppView;

    View laconAirAppView;

    protected OtherDiemmecomAppsSelectViewBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a repeat call fails here.
      if (null == target) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    /**
     * Every slot was filled in bind by a required lookup, so none is null here. Removing the
     * listeners stops the views from holding the target through them.
     */
    protected void unbindViews(T target) {
      lacPlayView.setOnClickListener(null);
      target.mLaCPlayTextView = null;
      vibonesAppView.setOnClickListener(null);
      regginoAppView.setOnClickListener(null);
      diemmecomAppView.setOnClickListener(null);
      laconAirAppView.setOnClickListener(null);
    }
  }
}
