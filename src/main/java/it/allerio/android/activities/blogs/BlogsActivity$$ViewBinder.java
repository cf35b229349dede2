/*
 * Binds the BlogsActivity layout's views into the activity's fields and hooks the toolbar and
 * header article taps up to onTopArticleClick. bind looks up each required view by id through the
 * Finder and casts it where the field type needs one. It records the two clickable views in a
 * BindingsHolder, which it returns as the Unbinder. Calling unbind later removes those listeners
 * and nulls every bound field, and it can only succeed once per holder.
 */
package it.allerio.android.activities.blogs;

import android.view.View;


import butterknife.Unbinder;

import com.ramanet.retekalabria.R;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BlogsActivity$$ViewBinder<T extends BlogsActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The holder is created before any lookup so the toolbar and header views can be stored in it
    // as their listeners are attached.
    BindingsHolder<T> unbinder = createUnbinder(target);
    View view;

    view = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
    // mMainLayout is declared as a plain View, so no cast is needed here.
    target.mMainLayout = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar' and method 'onTopArticleClick'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The view is kept separately because unbindFields nulls target.mToolbar but still has to
    // reach the view to remove its listener.
    unbinder.toolbarView = view;
    // Toolbar and header article both route through a debouncing listener to the same
    // onTopArticleClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTopArticleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.header_article, "field 'mHeaderArticleView' and method 'onTopArticleClick'");
    target.mHeaderArticleView = finder.castView(view, R.id.header_article, "field 'mHeaderArticleView'");
    unbinder.headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTopArticleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.content_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.content_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.content_progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.content_progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
    target.mNoContentMessage = finder.castView(view, R.id.no_content_message, "field 'mNoContentMessage'");

    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass can return its own BindingsHolder subclass that clears
   * more fields.
   */
  protected BindingsHolder<T> createUnbinder(T target) {
    return new BindingsHolder<T>(target);
  }

  protected static class BindingsHolder<T extends BlogsActivity> implements Unbinder {
    private T target;

    View toolbarView;
    View headerView;

    protected BindingsHolder(T target) {
      this.target = target;
    }

    /**
     * Clears the fields and then drops the target, so a second unbind throws IllegalStateException
     * instead of repeating the work.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);

      this.target = null;
    }

    protected void unbindFields(T target) {
      target.mMainLayout = null;
      // Listeners are detached through the stored views, which bind sets, so unbind only works on
      // a holder returned by a completed bind.
      toolbarView.setOnClickListener(null);
      target.mToolbar = null;
      target.mAppBarLayout = null;
      headerView.setOnClickListener(null);
      target.mHeaderArticleView = null;
      target.mRecyclerView = null;
      target.mProgressBar = null;
      target.mNoContentMessage = null;
    }
  }
}
