/*
 * Fills the button, text and toggle fields of a RoundButtonWithText from its inflated layout and
 * returns an Unbinder that nulls them again. Each lookup is optional, so an id absent from the
 * layout leaves its field null instead of failing the bind. No click listeners are installed here,
 * so the holder keeps only the target. Calling unbind a second time throws because that target has
 * already been cleared.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ramanet.retekalabria.R;

public class RoundButtonWithText$$ViewBinder<T extends RoundButtonWithText> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RoundButtonBindings<T> viewBinding = createBindings(target);
    View view;
    view = finder.findOptionalView(source, R.id.button);
    target.mButton = (FloatingActionButton) finder.castView(view, R.id.button, "field 'mButton'");
    view = finder.findOptionalView(source, R.id.text);
    target.mText = (TextView) finder.castView(view, R.id.text, "field 'mText'");
    view = finder.findOptionalView(source, R.id.toggle);
    target.mTabletButton = (ToggleButton) finder.castView(view, R.id.toggle, "field 'mTabletButton'");
    return viewBinding;
  }

  protected RoundButtonBindings<T> createBindings(T target) {
    return new RoundButtonBindings<T>(target);
  }

  protected static class RoundButtonBindings<T extends RoundButtonWithText> implements Unbinder {
    private T target;

    protected RoundButtonBindings(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.mButton = null;

      target.mText = null;

      target.mTabletButton = null;
    }
  }
}
