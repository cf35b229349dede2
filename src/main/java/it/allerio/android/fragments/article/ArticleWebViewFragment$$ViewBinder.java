/*
 * Binds the views of an ArticleWebViewFragment layout to its fields through Butter Knife's Finder
 * and returns an Unbinder that clears them later. Only the back button gets a click listener here;
 * the fragment attaches the other buttons' listeners itself. The loading, error and retry views
 * are optional, so those fields stay null when the layout lacks them.
 */
package it.allerio.android.fragments.article;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ArticleWebViewFragment$$ViewBinder<T extends ArticleWebViewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // The description names both the field and the click method, and findRequiredView uses it in
    // its error message when the id is absent.
    view = finder.findRequiredView(source, R.id.back_button, "field 'mBackImageButton' and method 'onBackButtonClick'");
    target.mBackImageButton = finder.castView(view, R.id.back_button, "field 'mBackImageButton'");
    viewBinding.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.bookmark_button, "field 'mBookmarkImageButton'");
    target.mBookmarkImageButton = finder.castView(view, R.id.bookmark_button, "field 'mBookmarkImageButton'");
    // findOptionalView returns null instead of throwing when the id is missing, which is why the
    // fragment null-checks these three fields before using them.
    view = finder.findOptionalView(source, R.id.loading_layout);
    target.mLoadingLayout = view;
    view = finder.findOptionalView(source, R.id.error_layout);
    target.mErrorLayout = view;
    view = finder.findOptionalView(source, R.id.retry_button);
    target.mRetryButton = finder.castView(view, R.id.retry_button, "field 'mRetryButton'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'mShareImageButton'");
    target.mShareImageButton = finder.castView(view, R.id.btn_share, "field 'mShareImageButton'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ArticleWebViewFragment> implements Unbinder {
    private T target;

    /**
     * Only the back button's view is kept, because it is the sole view given a listener in bind.
     */
    View backButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is cleared after the first unbind, so calling unbind twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    /**
     * The back-button listener is detached, and every bound field, optional ones included, is set
     * to null.
     */
    protected void unbindFields(T target) {
      backButtonView.setOnClickListener(null);
      target.mBackImageButton = null;
      target.mWebView = null;
      target.mBookmarkImageButton = null;
      target.mLoadingLayout = null;
      target.mErrorLayout = null;
      target.mRetryButton = null;
      target.mShareImageButton = null;
    }
  }
}
