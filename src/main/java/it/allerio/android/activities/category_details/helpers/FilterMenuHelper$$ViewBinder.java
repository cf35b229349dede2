/*
 * Binds the three filter views of a FilterMenuHelper from the source and routes clicks on the
 * video and articles views to the helper's click methods. The returned ViewBinding keeps its own
 * references to those two clickable views. On unbind it can therefore detach their listeners and
 * null the helper's fields. A second unbind throws.
 */
package it.allerio.android.activities.category_details.helpers;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class FilterMenuHelper$$ViewBinder<T extends FilterMenuHelper>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewBinding<T> unbinder = createBinding(target);
    View view;
    view = finder.findRequiredView(source, R.id.filter_menu, "field 'mFilterMenu'");
    // Stored as a plain View, so the helper has to test the menu's type at runtime.
    target.mFilterMenu = view;
    view = finder.findRequiredView(source, R.id.filter_video, "field 'mFilterVideo' and method 'onFilterVideoClick'");
    target.mFilterVideo = view;
    unbinder.videoButton = view;
    // The debouncing listener ignores clicks that follow too quickly, so a double tap toggles the
    // filter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFilterVideoClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.filter_articles, "field 'mFilterArticles' and method 'onFilterArticlesClick'");
    target.mFilterArticles = view;
    unbinder.articlesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFilterArticlesClick(clickedView);
      }
    });
    return unbinder;
  }

  protected ViewBinding<T> createBinding(T target) {
    return new ViewBinding<>(target);
  }

  static public class ViewBinding<T extends FilterMenuHelper> implements Unbinder {
    /**
     * Held apart from the target's fields, so the listeners can still be removed in the order
     * unbind uses.
     */
    View videoButton;
    View articlesButton;
    private T target;

    protected ViewBinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mFilterMenu = null;
      // Removing the listeners drops the anonymous classes that keep a reference to the target.
      videoButton.setOnClickListener(null);
      target.mFilterVideo = null;
      articlesButton.setOnClickListener(null);
      target.mFilterArticles = null;
    }
  }
}
