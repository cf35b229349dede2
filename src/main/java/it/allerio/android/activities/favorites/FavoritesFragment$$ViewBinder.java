/*
 * Binds six views of a FavoritesFragment's layout (main layout, progress bar, empty message,
 * swipe-refresh layout, recycler view and list container) into its fields and returns an unbinder
 * that clears them. Each id must be present in source; the main layout and empty message are plain
 * View fields, so they are assigned without a cast, while the others are cast to their field
 * types. The unbinder keeps the fragment until unbind nulls all six fields and drops its own
 * reference.
 */
package it.allerio.android.activities.favorites;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ramanet.retekalabria.R;

public class FavoritesFragment$$ViewBinder<T extends FavoritesFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
    // No cast is needed because the field's declared type is View.
    target.mMainLayout = view;
    view = finder.findRequiredView(source, R.id.content_progress_bar, "field 'mContentProgressBar'");
    target.mContentProgressBar = finder.castView(view, R.id.content_progress_bar, "field 'mContentProgressBar'");
    view = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
    target.mNoContentMessage = view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.content_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.content_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.news_linear_layout, "field 'mFavoritesLinearLayout'");
    target.mFavoritesLinearLayout = finder.castView(view, R.id.news_linear_layout, "field 'mFavoritesLinearLayout'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends FavoritesFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Guards against unbinding twice; after the first call target is null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    /**
     * Clears the same six fields that bind sets, so the fragment holds no views after unbind.
     */
    protected void unbindFields(T target) {
      target.mMainLayout = null;
      target.mContentProgressBar = null;
      target.mNoContentMessage = null;
      target.mSwipeRefreshLayout = null;
      target.mRecyclerView = null;
      target.mFavoritesLinearLayout = null;
    }
  }
}
