/*
 * Binds five views of the category fragment's layout to its fields and returns an Unbinder that
 * nulls them again. The main layout and the no-content message are stored as plain View. The
 * progress bar, swipe layout and recycler are cast to their declared types through castView. No
 * listeners are attached, so unbinding only clears the five fields, and a second unbind throws
 * because the target was already cleared.
 */
package it.allerio.android.fragments.categories;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class CategoriesFragment$$ViewBinder<T extends CategoriesFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The binding is created before the lookups, but it is returned only after every required view
    // was found and cast.
    Binding<T> binding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
    // No cast is needed here because the field is declared as View.
    target.mMainLayout = view;
    view = finder.findRequiredView(source, R.id.content_progress_bar, "field 'mContentProgressBar'");
    target.mContentProgressBar = finder.castView(view, R.id.content_progress_bar, "field 'mContentProgressBar'");
    view = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
    target.mNoContentMessage = view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    return binding;
  }

  protected Binding<T> createUnbinder(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends CategoriesFragment> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Nulling the target after clearing makes the binding single-use; a repeated unbind fails
      // fast instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Only the fields are cleared here because bind registers no listeners that would need
     * detaching.
     */
    protected void clearFields(T target) {
      target.mMainLayout = null;
      target.mContentProgressBar = null;
      target.mNoContentMessage = null;
      target.mSwipeRefreshLayout = null;
      target.mRecyclerView = null;
    }
  }
}
