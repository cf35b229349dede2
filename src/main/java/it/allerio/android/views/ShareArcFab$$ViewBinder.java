/*
 * Connects a ShareArcFab to its inflated layout. It fills the arc layout, open button and bookmark
 * button fields, and attaches a debouncing click listener to the open, bookmark and six share
 * buttons. Each listener forwards to the matching handler on the target, and only the open button
 * passes the clicked view along. Every id is required, so a layout that lacks any of them fails
 * while binding. The returned holder remembers the eight clicked views, so unbind can clear their
 * listeners and null the three fields; it can be used once.
 */
package it.allerio.android.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ogaclejapan.arclayout.ArcLayout;
import com.ramanet.retekalabria.R;

public class ShareArcFab$$ViewBinder<T extends ShareArcFab> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ShareArcFabBindings<T> viewBinding = createBindings(target);
    View view;
    view = finder.findRequiredView(source, R.id.arc_layout, "field 'mArcLayout'");
    target.mArcLayout = (ArcLayout) finder.castView(view, R.id.arc_layout, "field 'mArcLayout'");
    // The open and bookmark buttons are both a field and a click target, so the same looked-up
    // view is cast into the field and also given a listener.
    view = finder.findRequiredView(source, R.id.open_button, "field 'mOpenButton' and method 'onBottomButtonClick'");
    target.mOpenButton = (FloatingActionButton) finder.castView(view, R.id.open_button, "field 'mOpenButton'");
    viewBinding.openView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_bookmark, "field 'mBookmarkButton' and method 'onBookmarkClick'");
    target.mBookmarkButton = (FloatingActionButton) finder.castView(view, R.id.button_bookmark, "field 'mBookmarkButton'");
    viewBinding.bookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookmarkClick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_facebook, "method 'onFacebookClick'");
    viewBinding.facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_twitter, "method 'onTwitterClick'");
    viewBinding.twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_linkedin, "method 'onLinkedinClick'");
    viewBinding.linkedinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkedinClick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_gplus, "method 'onGPlusClick'");
    viewBinding.gplusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGPlusClick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_email, "method 'onEmailClick'");
    viewBinding.emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_whatspapp, "method 'onWhatsappClick'");
    viewBinding.whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsappClick();
      }
    });
    return viewBinding;
  }

  /**
   * bind fills the holder built here; the factory is protected so a subclass binder can return a
   * richer holder.
   */
  protected ShareArcFabBindings<T> createBindings(T target) {
    return new ShareArcFabBindings<T>(target);
  }

  /**
   * Holds the target and each view that received a listener; the views have package access so bind
   * can assign them directly.
   */
  protected static class ShareArcFabBindings<T extends ShareArcFab> implements Unbinder {
    private T target;

    View openView;
View bookmarkView;
View facebookView;
View twitterView;
View linkedinView;
View gplusView;
View emailView;
View whatsappView;

    protected ShareArcFabBindings(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call marks the holder as cleared, so a second unbind throws
     * IllegalStateException instead of touching released views.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Field references are released along with the listeners, so the target stops holding these
     * views; the six share buttons have no field and only lose their listener.
     */
    protected void unbindViews(T target) {
      View view;
      target.mArcLayout = null;

      view = openView;
      view.setOnClickListener(null);
      target.mOpenButton = null;

      view = bookmarkView;
      view.setOnClickListener(null);
      target.mBookmarkButton = null;

      view = facebookView;
      view.setOnClickListener(null);
      view = twitterView;
      view.setOnClickListener(null);
      view = linkedinView;
      view.setOnClickListener(null);
      view = gplusView;
      view.setOnClickListener(null);
      view = emailView;
      view.setOnClickListener(null);
      view = whatsappView;
      view.setOnClickListener(null);
    }
  }
}
