/*
 * Binds the five views of NewsFragment: the content container, progress bar, empty message, swipe
 * refresh layout and recycler view. bind finds each view by id through the Finder, casts it to its
 * field type, and assigns it. It then returns a releaser that keeps the fragment. The releaser's
 * unbind sets all five fields to null and forgets the fragment, so the fragment's null checks on
 * these fields hold after unbinding.
 */
package it.allerio.android.fragments.news;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

@SuppressWarnings("unchecked")
public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ViewBinder<T> {
  protected static class BindingReleaser<T extends NewsFragment> implements Unbinder {
    private T fragment;

    protected BindingReleaser(T fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first one cleared the stored fragment.
      if (fragment == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearViews(fragment);
      this.fragment = null;
    }

    protected void clearViews(T fragment) {
      fragment.mContentLayout = null;
      fragment.mProgressBar = null;
      fragment.mNoContentMessage = null;
      fragment.mSwipeRefreshLayout = null;
      fragment.mRecyclerView = null;
    }
  }

  @Override
  public Unbinder bind(final Finder finder, final T fragment, Object source) {
    // The releaser is only handed back once all five required views have been found.
    BindingReleaser unbinder = createUnbinder(fragment);

    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'mContentLayout'");
    // mContentLayout is declared as a plain View, so no cast is needed.
    fragment.mContentLayout = view;
    view = finder.findRequiredView(source, R.id.content_progress_bar, "field 'mProgressBar'");
    fragment.mProgressBar = finder.castView(view, R.id.content_progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
    fragment.mNoContentMessage = finder.castView(view, R.id.no_content_message, "field 'mNoContentMessage'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    fragment.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.content_recyclerview, "field 'mRecyclerView'");
    fragment.mRecyclerView = finder.castView(view, R.id.content_recyclerview, "field 'mRecyclerView'");
    return unbinder;
  }

  protected BindingReleaser<T> createUnbinder(T fragment) {
    return new BindingReleaser<T>(fragment);
  }
}
