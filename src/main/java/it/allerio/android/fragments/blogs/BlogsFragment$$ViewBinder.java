/*
 * Binds a BlogsFragment to its inflated layout. Each required view is looked up by id in the
 * source, cast where the field's type needs it, and stored on the fragment, while the previous and
 * next buttons get debounced listeners that call the fragment's paging handlers. The returned
 * holder keeps those two buttons so that unbind can remove their listeners and null every bound
 * field; a second unbind throws.
 */
package it.allerio.android.fragments.blogs;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class BlogsFragment$$ViewBinder<T extends BlogsFragment> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, T target, Object source) {
    BlogsFragment$$ViewBinder.BindingHolder<T> viewBinding = createHolder(target);
    View view;
    // mContentLayout and mArticleListBackground are declared as plain View, so they are stored
    // without a cast.
    view = finder.findRequiredView(source, R.id.content, "field 'mContentLayout'");
    target.mContentLayout = view;
    view = finder.findRequiredView(source, R.id.content_progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.content_progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
    target.mNoContentMessage = finder.castView(view, R.id.no_content_message, "field 'mNoContentMessage'");
    view = finder.findRequiredView(source, R.id.blogs_tablayout, "field 'mBlogsTablayout'");
    target.mBlogsTablayout = finder.castView(view, R.id.blogs_tablayout, "field 'mBlogsTablayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.page_number_indicator, "field 'mPageNumberIndicator'");
    target.mPageNumberIndicator = finder.castView(view, R.id.page_number_indicator, "field 'mPageNumberIndicator'");
    view = finder.findRequiredView(source, R.id.article_list_background, "field 'mArticleListBackground'");
    target.mArticleListBackground = view;
    // The paging buttons have no fields on the fragment; the holder's references are the only way
    // to detach their listeners later.
    view = finder.findRequiredView(source, R.id.prec_button, "method 'onPrecButtonClick'");
    viewBinding.prevButtonView = view;
    // DebouncingOnClickListener filters out repeated clicks that come in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View view) {
        target.onPrecButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.succ_button, "method 'onSuccButtonClick'");
    viewBinding.succButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View view) {
        target.onSuccButtonClick();
      }
    });
    return viewBinding;
  }

  protected BlogsFragment$$ViewBinder.BindingHolder<T> createHolder(T target) {
    return new BlogsFragment$$ViewBinder.BindingHolder<T>(target);
  }

  /**
   * Holds the target until unbind; a null target marks bindings that are already cleared.
   */
  protected static class BindingHolder<T extends BlogsFragment> implements Unbinder {
    private T target;
    View prevButtonView;
    View succButtonView;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Clearing the target after unbindViews is what makes a later unbind throw.
      this.target = null;
    }

    /**
     * Nulling the fields drops the fragment's references to views of a layout that is being
     * released.
     */
    protected void unbindViews(T target) {
      target.mContentLayout = null;
      target.mProgressBar = null;
      target.mNoContentMessage = null;
      target.mBlogsTablayout = null;
      target.mViewPager = null;
      target.mPageNumberIndicator = null;
      target.mArticleListBackground = null;
      this.prevButtonView.setOnClickListener(null);
      this.succButtonView.setOnClickListener(null);
    }
  }
}
