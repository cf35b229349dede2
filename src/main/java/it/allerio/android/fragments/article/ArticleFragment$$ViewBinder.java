/*
 * Binds the views of an ArticleFragment layout to its fields and wires its click listeners,
 * following the Butter Knife ViewBinder contract. bind looks up each required view by id, casts
 * it, assigns it to the target, and stores the clickable views on the returned InnerUnbinder.
 * unbind later uses those stored views to detach the listeners and nulls the same fields. The
 * article head and the toolbar both route their clicks to onArticleHeadClick.
 */
package it.allerio.android.fragments.article;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ArticleFragment$$ViewBinder<T extends ArticleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is bound.
    // unbindFields relies on those stored references to detach the listeners.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.article_head, "field 'mArticleHead' and method 'onArticleHeadClick'");
    target.mArticleHead = finder.castView(view, R.id.article_head, "field 'mArticleHead'");
    viewBinding.articleHeadView = view;
    // DebouncingOnClickListener swallows rapid repeated clicks, so a double tap runs
    // onArticleHeadClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArticleHeadClick();
      }
    });
    view = finder.findRequiredView(source, R.id.category_name, "field 'mCategoryName'");
    target.mCategoryName = finder.castView(view, R.id.category_name, "field 'mCategoryName'");
    view = finder.findRequiredView(source, R.id.back_button, "field 'mBackButton' and method 'onBackButtonClick'");
    target.mBackButton = finder.castView(view, R.id.back_button, "field 'mBackButton'");
    viewBinding.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.back_button_simmetry, "field 'mBackButtonSimmetry'");
    target.mBackButtonSimmetry = view;
    // The toolbar has no field and is bound only for its click. Because it reuses
    // onArticleHeadClick, tapping the toolbar acts like tapping the article head.
    view = finder.findRequiredView(source, R.id.toolbar, "method 'onArticleHeadClick'");
    viewBinding.toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArticleHeadClick();
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ArticleFragment> implements Unbinder {
    private T target;

    View articleHeadView;

    View backButtonView;

    View toolbarView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is set to null after the first unbind, so a second call fails fast instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    /**
     * findRequiredView throws when an id is missing, so the stored views are non-null here and
     * need no checks before their listeners are cleared.
     */
    protected void unbindFields(T target) {
      target.mAppBarLayout = null;
      articleHeadView.setOnClickListener(null);
      target.mArticleHead = null;
      target.mCategoryName = null;
      backButtonView.setOnClickListener(null);
      target.mBackButton = null;
      target.mBackButtonSimmetry = null;
      toolbarView.setOnClickListener(null);
    }
  }
}
