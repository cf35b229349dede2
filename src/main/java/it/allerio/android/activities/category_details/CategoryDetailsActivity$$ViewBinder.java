/*
 * Connects a CategoryDetailsActivity to its layout. bind looks up each required view in the source
 * by id, casts it to the type of the matching activity field and stores it there. It also gives
 * the app bar, toolbar and header article views a debounced click listener that calls
 * onHeaderArticleClick. It returns a Bindings holder that keeps those three clickable views;
 * unbind on it removes their listeners, nulls every field again and may run only once.
 */
package it.allerio.android.activities.category_details;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.ramanet.retekalabria.R;

import it.allerio.android.views.CategoryHeaderArticle;

public class CategoryDetailsActivity$$ViewBinder<T extends CategoryDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder is made first so the three clickable views can be stored in it as they are found
    // below.
    Bindings<T> bindings = createHolder(target);
    View view;
    // findRequiredView fails, citing the quoted description, when the id is not in the layout;
    // mMainLayout is a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
    target.mMainLayout = view;
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout' and method 'onHeaderArticleClick'");
    target.mAppBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'mAppBarLayout'");
    // Kept in the holder rather than read back from the activity, so clearViews can still reach
    // the view to remove its listener.
    bindings.appBarLayoutView = view;
    // DebouncingOnClickListener ignores further taps that arrive before the main thread re-enables
    // it, so a quick double tap calls onHeaderArticleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHeaderArticleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar' and method 'onHeaderArticleClick'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    bindings.toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHeaderArticleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.content_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.content_recyclerview, "field 'mRecyclerView'");
    // All three clickable views share the same handler, so a tap on any of them opens the header
    // article.
    view = finder.findRequiredView(source, R.id.header_article, "field 'mHeaderArticleView' and method 'onHeaderArticleClick'");
    target.mHeaderArticleView = finder.castView(view, R.id.header_article, "field 'mHeaderArticleView'");
    bindings.headerArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHeaderArticleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.category_name, "field 'mCategoryName'");
    target.mCategoryName = finder.castView(view, R.id.category_name, "field 'mCategoryName'");
    view = finder.findRequiredView(source, R.id.content_progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.content_progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
    target.mNoContentMessage = finder.castView(view, R.id.no_content_message, "field 'mNoContentMessage'");
    view = finder.findRequiredView(source, R.id.filter_menu, "field 'mFilterMenu'");
    target.mFilterMenu = view;
    // The caller keeps this holder; unbind on it undoes everything set above.
    return bindings;
  }

  /**
   * Overriding this lets a subclass return a Bindings subclass with its own clearViews.
   */
  protected Bindings<T> createHolder(T target) {
    return new Bindings<T>(target);
  }

  protected static class Bindings<T extends CategoryDetailsActivity> implements Unbinder {
    View appBarLayoutView;

    View toolbarView;

    View headerArticleView;

    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    private T target;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Each listener is detached before its field is nulled; mMainLayout and mFilterMenu only need
     * nulling, since no listener was set on them.
     */
    protected void clearViews(T target) {
      target.mMainLayout = null;
      appBarLayoutView.setOnClickListener(null);
      target.mAppBarLayout = null;
      toolbarView.setOnClickListener(null);
      target.mToolbar = null;
      target.mSwipeRefreshLayout = null;
      target.mRecyclerView = null;
      headerArticleView.setOnClickListener(null);
      target.mHeaderArticleView = null;
      target.mCategoryName = null;
      target.mProgressBar = null;
      target.mNoContentMessage = null;
      target.mFilterMenu = null;
    }
  }
}
