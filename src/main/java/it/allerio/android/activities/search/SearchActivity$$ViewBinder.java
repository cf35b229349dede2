/*
 * Binds the search screen's views to the activity's fields by resource id and returns an unbinder
 * that later nulls those same fields. Each view is looked up with findRequiredView, whose
 * description string names the field when a required view is missing. Fields typed more narrowly
 * than View pass through castView first.
 */
package it.allerio.android.activities.search;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the target until unbind is called.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
    target.mMainLayout = view;
    view = finder.findRequiredView(source, R.id.content_progress_bar, "field 'mContentProgressBar'");
    // castView converts the plain View to the field's declared type; plain View fields are
    // assigned directly.
    target.mContentProgressBar = finder.castView(view, R.id.content_progress_bar, "field 'mContentProgressBar'");
    view = finder.findRequiredView(source, R.id.network_error_message, "field 'mNetworkErrorMessage'");
    target.mNetworkErrorMessage = view;
    view = finder.findRequiredView(source, R.id.no_result_message, "field 'mNoResultMessage'");
    target.mNoResultMessage = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can supply an unbinder that clears further fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends SearchActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once: the first call nulls target, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference both marks the bindings as cleared and stops the unbinder from
      // keeping the activity reachable.
      target = null;
    }

    /**
     * Clears exactly the six fields assigned in bind.
     */
    protected void clearFields(T target) {
      target.mMainLayout = null;
      target.mContentProgressBar = null;
      target.mNetworkErrorMessage = null;
      target.mNoResultMessage = null;
      target.mToolbar = null;
      target.mRecyclerView = null;
    }
  }
}
