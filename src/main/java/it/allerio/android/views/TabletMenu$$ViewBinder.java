/*
 * Connects a TabletMenu to the views inside its inflated layout. bind looks up each required view
 * by id in source, stores typed references in the target's fields, attaches debounced click
 * listeners that call the target's handlers, and returns a Bindings object that remembers those
 * views. Calling unbind on that object detaches each listener and nulls the target fields. A
 * missing id or a view of the wrong type makes findRequiredView or castView throw, and the quoted
 * description goes into the message.
 */
package it.allerio.android.views;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

public class TabletMenu$$ViewBinder<T extends TabletMenu> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    // Created first so that each view looked up below can be recorded in it for later clearing.
    Bindings<T> bindings = createBindings(target);

    View view;
    // This one view is both the field value and the click source, so it is looked up once and then
    // cast separately for the field.
    view = finder.findRequiredView(source, R.id.local_editions_button, "field 'mLocalEditionsButton' and method 'onLocalEditionsClicked'");
    target.mLocalEditionsButton = finder.castView(view, R.id.local_editions_button, "field 'mLocalEditionsButton'");
    bindings.localEditionsView = view;
    // DebouncingOnClickListener collapses a rapid burst of clicks into one handler call, so a
    // quick double tap reaches the handler only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocalEditionsClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.other_diemmecom_apps_button, "field 'mOtherAppsButton' and method 'onOtherAppsClicked'");
    target.mOtherAppsButton = finder.castView(view, R.id.other_diemmecom_apps_button, "field 'mOtherAppsButton'");
    bindings.otherAppsView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherAppsClicked();
      }
    });
    // The home view has no field, only a click handler, and that handler receives the raw View.
    view = finder.findRequiredView(source, R.id.home, "method 'onHomeButtonClick'");
    bindings.homeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cat_button, "method 'onCatButtonClick'");
    bindings.catView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked View to the handler's ToggleButton parameter and throws
        // if the view is of another type.
        target.onCatButtonClick(finder.castParam(p0, "doClick", 0, "onCatButtonClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.videotg_button, "method 'onVideoTgButtonClick'");
    bindings.videoTgView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoTgButtonClick(finder.castParam(p0, "doClick", 0, "onVideoTgButtonClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.news_button, "method 'onNewsButtonClick'");
    bindings.newsView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsButtonClick(finder.castParam(p0, "doClick", 0, "onNewsButtonClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.favorites_button, "method 'onFavoritesButtonClick'");
    bindings.favoritesView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoritesButtonClick(finder.castParam(p0, "doClick", 0, "onFavoritesButtonClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.extra_button, "method 'onExtraButtonClick'");
    bindings.extraView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtraButtonClick(finder.castParam(p0, "doClick", 0, "onExtraButtonClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.search_button, "method 'onSearchButtonClick'");
    bindings.searchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonClick(finder.castParam(p0, "doClick", 0, "onSearchButtonClick", 0));
      }
    });
    // The six toggle buttons are looked up again here to build the target's list, and the order of
    // the ids sets the order uncheckAll walks. Each one must be a RoundButtonWithText, or the cast
    // throws ClassCastException.
    target.mButtons = butterknife.internal.Utils.listOf(
        (RoundButtonWithText) finder.findRequiredView(source, R.id.cat_button, "field 'mButtons'"),
        (RoundButtonWithText) finder.findRequiredView(source, R.id.videotg_button, "field 'mButtons'"),
        (RoundButtonWithText) finder.findRequiredView(source, R.id.news_button, "field 'mButtons'"),
        (RoundButtonWithText) finder.findRequiredView(source, R.id.favorites_button, "field 'mButtons'"),
        (RoundButtonWithText) finder.findRequiredView(source, R.id.extra_button, "field 'mButtons'"),
        (RoundButtonWithText) finder.findRequiredView(source, R.id.search_button, "field 'mButtons'"));
    return bindings;
  }

  /**
   * A subclass can override this to supply its own Bindings.
   */
  protected Bindings<T> createBindings(T target) {
    return new Bindings<>(target);
  }

  /**
   * Holds the target and every view that got a click listener, so that unbind can undo what bind
   * set up.
   */
  protected static class Bindings<T extends TabletMenu> implements Unbinder {
    private T target;

    View localEditionsView;
    View otherAppsView;
    View homeView;
    View catView;
    View videoTgView;
    View newsView;
    View favoritesView;
    View extraView;
    View searchView;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Removes each listener, since each one holds a reference to target, and nulls every field
     * bind set, including the mButtons list.
     */
    protected void clearViews(T target) {
      localEditionsView.setOnClickListener(null);
      target.mLocalEditionsButton = null;
      otherAppsView.setOnClickListener(null);
      target.mOtherAppsButton = null;
      homeView.setOnClickListener(null);
      catView.setOnClickListener(null);
      videoTgView.setOnClickListener(null);
      newsView.setOnClickListener(null);
      favoritesView.setOnClickListener(null);
      extraView.setOnClickListener(null);
      searchView.setOnClickListener(null);
      target.mButtons = null;
    }
  }
}
