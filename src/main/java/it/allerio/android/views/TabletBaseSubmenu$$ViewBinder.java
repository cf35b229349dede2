/*
 * Attaches a debouncing click listener to the submenu's back button that calls onBackButtonClick
 * on the target fragment, and returns a holder that can remove it. The back button id is required,
 * so binding fails if the layout lacks it. Unbinding clears the listener and can be done only
 * once; a second call throws because the target has been nulled.
 */
package it.allerio.android.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class TabletBaseSubmenu$$ViewBinder<T extends TabletBaseSubmenu> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SubmenuBindings<T> viewBinding = createBindings(target);
    View view;
    view = finder.findRequiredView(source, R.id.submenu_back_button, "method 'onBackButtonClick'");
    viewBinding.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    return viewBinding;
  }

  protected SubmenuBindings<T> createBindings(T target) {
    return new SubmenuBindings<T>(target);
  }

  public static class SubmenuBindings<T extends TabletBaseSubmenu> implements Unbinder {
    private T target;

    View backButtonView;

    protected SubmenuBindings(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      View view;
      view = backButtonView;
      view.setOnClickListener(null);
    }
  }
}
