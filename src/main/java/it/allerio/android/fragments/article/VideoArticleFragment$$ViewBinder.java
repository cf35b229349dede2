/*
 * Wires a VideoArticleFragment to its inflated layout. bind looks up each required view by id in
 * the source through the Finder, casts it into the fragment's annotated fields, and attaches
 * debounced click listeners that call the fragment's back and share handlers. The returned
 * BindingHolder keeps the two clickable views so that unbind can later detach their listeners and
 * null the fragment's fields; unbind works once per bind.
 */
package it.allerio.android.fragments.article;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class VideoArticleFragment$$ViewBinder<T extends VideoArticleFragment> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder is created first so each clickable view can be recorded on it as it is bound;
    // createHolder is the overridable point for supplying a different holder.
    VideoArticleFragment$$ViewBinder.BindingHolder<T> viewBinding = createHolder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names both the field and the handler so that failure message points at them.
    view = finder.findRequiredView(source, R.id.back_button, "field 'mBackButton' and method 'onBackButtonClick'");
    target.mBackButton = finder.castView(view, R.id.back_button, "field 'mBackButton'");
    viewBinding.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View view) {
        target.onBackButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.scrollview, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.tag_textview, "field 'mTagTextView'");
    target.mTagTextView = finder.castView(view, R.id.tag_textview, "field 'mTagTextView'");
    view = finder.findRequiredView(source, R.id.title_textview, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.title_textview, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.age_textview, "field 'mAgeTextView'");
    target.mAgeTextView = finder.castView(view, R.id.age_textview, "field 'mAgeTextView'");
    // The share button has no field on the fragment, so the holder's reference is the only way
    // unbind can reach it to remove its listener.
    view = finder.findRequiredView(source, R.id.share_toolbar_button, "method 'onMoreClick'");
    viewBinding.shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View view) {
        // castParam casts the clicked view to the handler's first parameter type, ImageButton, at
        // click time rather than at bind time.
        target.onMoreClick(finder.castParam(view, "doClick", 0, "onMoreClick", 0));
      }
    });
    return viewBinding;
  }

  protected VideoArticleFragment$$ViewBinder.BindingHolder<T> createHolder(T target) {
    return new VideoArticleFragment$$ViewBinder.BindingHolder<T>(target);
  }

  protected static class BindingHolder<T extends VideoArticleFragment> implements Unbinder {
    private T target;
    View backButtonView;
    View shareButtonView;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws instead of quietly doing nothing, because the target is cleared
      // after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    protected void unbindViews(T target) {
      this.backButtonView.setOnClickListener(null);
      target.mBackButton = null;
      target.mNestedScrollView = null;
      target.mTagTextView = null;
      target.mTitleTextView = null;
      target.mAgeTextView = null;
      this.shareButtonView.setOnClickListener(null);
    }
  }
}
