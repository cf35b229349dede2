/*
 * Connects the activity's annotated view fields to the views in its layout, and later disconnects
 * them. bind looks up each required id in source, casts it to the field's type and stores it on
 * target. It then returns an unbinder that holds target until unbind clears the same eight fields;
 * unbind may run only once.
 */
package it.allerio.android.activities.article;



import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ArticleWebViewActivity$$ViewBinder<T extends ArticleWebViewActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    // The unbinder is created before any lookup, so a subclass can override createUnbinder to
    // supply its own clearing logic.
    ArticleWebViewActivity$$ViewBinder.ViewUnbinder<T> unbinder = createUnbinder(target);
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'mWebView'"), R.id.webview, "field 'mWebView'");
    target.mBookmarkImageButton = finder.castView(finder.findRequiredView(source, R.id.bookmark_button, "field 'mBookmarkImageButton'"), R.id.bookmark_button, "field 'mBookmarkImageButton'");
    target.mLogoImage = finder.castView(finder.findRequiredView(source, R.id.toolbar_logo_imageview, "field 'mLogoImage'"), R.id.toolbar_logo_imageview, "field 'mLogoImage'");
    // The loading and error layouts are declared as plain View fields, so they need no cast step.
    target.mLoadingLayout = finder.findRequiredView(source, R.id.loading_layout, "field 'mLoadingLayout'");
    target.mErrorLayout = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mRetryButton = finder.castView(finder.findRequiredView(source, R.id.retry_button, "field 'mRetryButton'"), R.id.retry_button, "field 'mRetryButton'");
    target.mShareButton = finder.castView(finder.findRequiredView(source, R.id.btn_share, "field 'mShareButton'"), R.id.btn_share, "field 'mShareButton'");
    return unbinder;
  }
  
  protected ArticleWebViewActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target)
  {
    return new ArticleWebViewActivity$$ViewBinder.ViewUnbinder<>(target);
  }
  
  protected static class ViewUnbinder<T extends ArticleWebViewActivity>
    implements Unbinder
  {
    private T target;
    
    protected ViewUnbinder(T target)
    {
      this.target = target;
    }
    
    @Override
    public final void unbind()
    {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      // Dropping the reference after clearing lets the activity be collected and marks this
      // unbinder as used.
      this.target = null;
    }
    
    protected void unbind(T target)
    {
      target.mToolbar = null;
      target.mWebView = null;
      target.mBookmarkImageButton = null;
      target.mLogoImage = null;
      target.mLoadingLayout = null;
      target.mErrorLayout = null;
      target.mRetryButton = null;
      target.mShareButton = null;
    }
  }
}
