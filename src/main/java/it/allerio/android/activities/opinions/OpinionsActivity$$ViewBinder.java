/*
 * Binds the opinions screen's view fields to views looked up by id, and clears them again on
 * unbind. bind fills all seven fields from the source through the Finder, failing if any required
 * view is absent, and returns a ViewUnbinder that holds the target. unbind nulls the same seven
 * fields and drops the target, so it can succeed only once.
 */
package it.allerio.android.activities.opinions;



import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class OpinionsActivity$$ViewBinder<T extends OpinionsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup; createUnbinder is protected so a subclass binder
    // can return its own unbinder type.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    target.mMainLayout = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
    // castView casts the found view to the field's declared type; the lookups for mMainLayout and
    // mNoContentMessage skip this because those fields are typed View.
    target.mContentProgressBar = finder.castView(finder.findRequiredView(source, R.id.content_progress_bar, "field 'mContentProgressBar'"), R.id.content_progress_bar, "field 'mContentProgressBar'");
    target.mNoContentMessage = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.content_recyclerview, "field 'mRecyclerView'"), R.id.content_recyclerview, "field 'mRecyclerView'");
    target.mOpinionsLinearLayout = finder.castView(finder.findRequiredView(source, R.id.opinions_linear_layout, "field 'mOpinionsLinearLayout'"), R.id.opinions_linear_layout, "field 'mOpinionsLinearLayout'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends OpinionsActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first clear.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clear(this.target);
      this.target = null;
    }

    /**
     * clear must reset exactly the fields that bind assigns, so the activity keeps no view
     * references after unbind.
     */
    protected void clear(T target) {
      target.mMainLayout = null;
      target.mContentProgressBar = null;
      target.mNoContentMessage = null;
      target.mToolbar = null;
      target.mSwipeRefreshLayout = null;
      target.mRecyclerView = null;
      target.mOpinionsLinearLayout = null;
    }
  }
}
