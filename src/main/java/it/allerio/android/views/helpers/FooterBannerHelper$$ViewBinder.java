/*
 * Fills FooterBannerHelper's view fields from a layout and returns an Unbinder that empties them
 * again. Only the footer WebView is looked up as required. The coordinator, video, relative and
 * linear layouts are optional, so a screen may contain any of them. FooterBannerHelper checks
 * those four for null in the same order when it picks which container's bottom margin to reset.
 * The returned FooterUnbinder holds the target until unbind clears all five fields.
 */
package it.allerio.android.views.helpers;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class FooterBannerHelper$$ViewBinder<T extends FooterBannerHelper> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FooterUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.footer_banner_webview, "field 'mFooterWebView'");
    target.mFooterWebView = finder.castView(view, R.id.footer_banner_webview, "field 'mFooterWebView'");
    // An optional lookup can find no view, so these four fields may stay null; FooterBannerHelper
    // falls through them until it reaches a non-null one.
    view = finder.findOptionalView(source, R.id.coordinator_layout);
    target.mCoordinatorLayout = finder.castView(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    view = finder.findOptionalView(source, R.id.videotg_main_layout);
    target.mVideoTgLayout = finder.castView(view, R.id.videotg_main_layout, "field 'mVideoTgLayout'");
    view = finder.findOptionalView(source, R.id.main_relative_layout);
    target.mBlogRelativeLayout = finder.castView(view, R.id.main_relative_layout, "field 'mBlogRelativeLayout'");
    view = finder.findOptionalView(source, R.id.main_linear_layout);
    target.mLinearLayout = finder.castView(view, R.id.main_linear_layout, "field 'mLinearLayout'");
    return unbinder;
  }

  /**
   * bind returns whatever this factory builds, so a subclass can return an unbinder that clears
   * more fields.
   */
  protected FooterUnbinder<T> createUnbinder(T target) {
    return new FooterUnbinder<T>(target);
  }

  protected static class FooterUnbinder<T extends FooterBannerHelper> implements Unbinder {
    private T target;

    protected FooterUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mFooterWebView = null;
      target.mCoordinatorLayout = null;
      target.mVideoTgLayout = null;
      target.mBlogRelativeLayout = null;
      target.mLinearLayout = null;
    }
  }
}
