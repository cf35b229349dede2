/*
 * Connects a MenuArcFab to the views of its inflated layout for Butter Knife. bind looks up each
 * view by id in source through the Finder, stores four of them in the target's fields, and gives
 * thirteen views (one of them optional) a debouncing click listener that calls the matching
 * handler on the target. Every view that got a listener is also kept in the returned bindings
 * object. Its unbind later clears the target's fields and removes those listeners, so bind must
 * run first and unbind may run only once.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.ogaclejapan.arclayout.ArcLayout;
import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class MenuArcFab$$ViewBinder<T extends MenuArcFab> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder is created before any lookup so that a subclass overriding createHolder can
    // supply its own bindings type; it collects views as the steps below run.
    MenuArcFabBindings<T> unbinder = createHolder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the description string goes
    // into that error. It names the field and, where present, the handler, so the message points
    // at whatever needs the view.
    view = finder.findRequiredView(source, R.id.arc_layout, "field 'mArcLayout'");
    // castView converts the found view to the field's declared type, here ArcLayout, and reports a
    // mismatch with the same description.
    target.mArcLayout = finder.castView(view, R.id.arc_layout, "field 'mArcLayout'");
    view = finder.findRequiredView(source, R.id.bottom_button, "field 'mButtonBottom' and method 'onBottomButtonClick'");
    target.mButtonBottom = finder.castView(view, R.id.bottom_button, "field 'mButtonBottom'");
    // The same view is also kept in the holder so unbindViews can remove its listener after the
    // field is cleared.
    unbinder.bottomButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous one is still being
    // handled, and passes the rest to doClick, which forwards the clicked view to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomButtonClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.contacts_button, "field 'mContactsButton' and method 'onContactButtonClick'");
    target.mContactsButton = finder.castView(view, R.id.contacts_button, "field 'mContactsButton'");
    unbinder.contactsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactButtonClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.local_editions_layout, "field 'mLocalEditionsLayout'");
    target.mLocalEditionsLayout = finder.castView(view, R.id.local_editions_layout, "field 'mLocalEditionsLayout'");
    // Views bound only for a method get no field on the target, just a holder slot and a listener.
    view = finder.findRequiredView(source, R.id.live_button, "method 'onLiveButtonClick'");
    unbinder.liveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLiveButtonClick(v);
      }
    });
    // findOptionalView returns null instead of failing when the layout has no such id. The
    // listener and the catButtonView slot therefore exist only for layouts that include the
    // button, and unbindViews checks for that null.
    view = finder.findOptionalView(source, R.id.cat_button);
    if (null != view) {
      unbinder.catButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCatButtonClick(v);
        }
      });
    }
    view = finder.findRequiredView(source, R.id.videotg_button, "method 'onVideoTgButtonClick'");
    unbinder.videoTgButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoTgButtonClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.blog_button, "method 'onBlogButtonClick'");
    unbinder.blogButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlogButtonClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.extra_button, "method 'onExtraButtonClick'");
    unbinder.extraButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExtraButtonClick(v);
      }
    });
    // The local-edition handlers take no parameter, so doClick drops v here and in the five blocks
    // below.
    view = finder.findRequiredView(source, R.id.textview_catanzaro, "method 'onCatanzaroLocalEditionClick'");
    unbinder.catanzaroEditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCatanzaroLocalEditionClick();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_cosenza, "method 'onCosenzaLocalEditionClick'");
    unbinder.cosenzaEditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCosenzaLocalEditionClick();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_crotone, "method 'onCrotoneLocalEditionClick'");
    unbinder.crotoneEditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCrotoneLocalEditionClick();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_lamezia, "method 'onLameziaLocalEditionClick'");
    unbinder.lameziaEditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLameziaLocalEditionClick();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_reggio, "method 'onReggioLocalEditionClick'");
    unbinder.reggioEditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReggioLocalEditionClick();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_vibo, "method 'onViboLocalEditionClick'");
    unbinder.viboEditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViboLocalEditionClick();
      }
    });
    // The caller keeps this holder and calls unbind on it when the views are released.
    return unbinder;
  }

  /**
   * An overridable hook whose return type is the bindings class, so bind can fill its
   * package-visible slots directly.
   */
  protected MenuArcFabBindings<T> createHolder(T target) {
    return new MenuArcFabBindings<T>(target);
  }

  /**
   * Holds the bound target and each view that was given a listener. The slots are package-visible
   * so the enclosing binder writes them directly.
   */
  protected static class MenuArcFabBindings<T extends MenuArcFab> implements Unbinder {
    private T target;

    View bottomButtonView;

    View contactsButtonView;

    View liveButtonView;

    View catButtonView;

    View videoTgButtonView;

    View blogButtonView;

    View extraButtonView;

    View catanzaroEditionView;

    View cosenzaEditionView;

    View crotoneEditionView;

    View lameziaEditionView;

    View reggioEditionView;

    View viboEditionView;

    protected MenuArcFabBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is set to null at the end of the first unbind, so a second call throws here.
      if (null == target) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    /**
     * Each required slot was filled in bind, so only catButtonView can be null here. Fields are
     * nulled and listeners removed so the views stop calling into the target.
     */
    protected void unbindViews(T target) {
      target.mArcLayout = null;
      bottomButtonView.setOnClickListener(null);
      target.mButtonBottom = null;
      contactsButtonView.setOnClickListener(null);
      target.mContactsButton = null;
      target.mLocalEditionsLayout = null;
      liveButtonView.setOnClickListener(null);
      if (null != catButtonView) catButtonView.setOnClickListener(null);
      videoTgButtonView.setOnClickListener(null);
      blogButtonView.setOnClickListener(null);
      extraButtonView.setOnClickListener(null);
      catanzaroEditionView.setOnClickListener(null);
      cosenzaEditionView.setOnClickListener(null);
      crotoneEditionView.setOnClickListener(null);
      lameziaEditionView.setOnClickListener(null);
      reggioEditionView.setOnClickListener(null);
      viboEditionView.setOnClickListener(null);
    }
  }
}
