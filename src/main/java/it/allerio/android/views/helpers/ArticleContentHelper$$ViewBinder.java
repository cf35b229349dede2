/*
 * Wires the view fields of an ArticleContentHelper to views found in a layout and undoes that
 * wiring later. bind looks up each id in the source through the Finder, casts it to the field type
 * and stores it on the target. It also gives the video layout a click listener that calls
 * onVideoClick. It returns a ContentUnbinder holding the target and the video layout; its unbind
 * nulls every field once and detaches that listener.
 */
package it.allerio.android.views.helpers;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.ramanet.retekalabria.R;
import com.viewpagerindicator.CirclePageIndicator;

public class ArticleContentHelper$$ViewBinder<T extends ArticleContentHelper> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ContentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookups fail with an exception naming the field when the id is absent, so the
    // description, web view, scroll view, video layout and thumbnail must exist in every layout
    // passed in.
    view = finder.findRequiredView(source, R.id.description, "field 'mDescriptionView'");
    target.mDescriptionView = finder.castView(view, R.id.description, "field 'mDescriptionView'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    target.mScrollView = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.video_layout, "field 'mVideoLayout' and method 'onVideoClick'");
    target.mVideoLayout = view;
    // Kept on the unbinder itself so clearFields can detach the listener through its own reference
    // to the view.
    unbinder.videoLayout = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so one burst of
    // taps calls onVideoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onVideoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.video_thumbnail, "field 'mVideoThumbnail'");
    target.mVideoThumbnail = finder.castView(view, R.id.video_thumbnail, "field 'mVideoThumbnail'");
    // The linked articles layout and the gallery views are optional lookups: when the layout lacks
    // them the fields end up null.
    view = finder.findOptionalView(source, R.id.linked_articles_main_layout);
    target.mLinkedArticlesMainLayout = finder.castView(view, R.id.linked_articles_main_layout, "field 'mLinkedArticlesMainLayout'");
    target.mPhotoGalleryLayout = finder.findOptionalView(source, R.id.photo_gallery);
    view = finder.findOptionalView(source, R.id.gallery_pager);
    target.mGalleryPager = finder.castView(view, R.id.gallery_pager, "field 'mGalleryPager'");
    view = finder.findOptionalView(source, R.id.gallery_pager_indicator);
    target.mGalleryPagerIndicator = finder.castView(view, R.id.gallery_pager_indicator, "field 'mGalleryPagerIndicator'");
    view = finder.findOptionalView(source, R.id.photo_gallery_label);
    target.mPhotoGalleryLabel = finder.castView(view, R.id.photo_gallery_label, "field 'mPhotoGalleryLabel'");
    return unbinder;
  }

  protected ContentUnbinder<T> createUnbinder(T target) {
    return new ContentUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind; subclasses can override clearFields to clear extra
   * fields.
   */
  protected static class ContentUnbinder<T extends ArticleContentHelper> implements Unbinder {
    private T target;

    View videoLayout;

    protected ContentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first call already dropped the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mDescriptionView = null;
      target.mWebView = null;
      target.mScrollView = null;
      videoLayout.setOnClickListener(null);
      target.mVideoLayout = null;
      target.mVideoThumbnail = null;
      target.mLinkedArticlesMainLayout = null;
      target.mPhotoGalleryLayout = null;
      target.mGalleryPager = null;
      target.mGalleryPagerIndicator = null;
      target.mPhotoGalleryLabel = null;
    }
  }
}
