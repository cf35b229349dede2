/*
 * Binds SidebarActivity's layout at runtime. It looks up three views and stores them in the
 * activity's fields. It then finds each clickable sidebar entry and attaches a debounced listener
 * that forwards the click to an activity method, recording the view in a SidebarBindings object
 * that bind returns as the Unbinder. Calling unbind on that object clears the three fields and
 * removes every listener that bind set, and it may be called only once. bind must run after the
 * activity's layout is in place, since every lookup requires its view to exist.
 */
package it.allerio.android.activities.sidebar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Generic in T so the same binder serves SidebarActivity and its subclasses; bind writes the
 * target's package-visible fields and calls its package-visible methods directly, so this class
 * must stay in the activity's package.
 */
public class SidebarActivity$$ViewBinder<T extends SidebarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The bindings object is created before any lookup so each clickable view can be recorded as
    // soon as it is found; a subclass can supply its own implementation through createBindings.
    SidebarBindings<T> bindings = createBindings(target);

    View view;
    // findRequiredView throws if the id is not found under source, quoting the given description
    // in the message, so a layout missing any of these ids fails here at bind time rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.main_relative_layout, "field 'mMainLayout'");
    target.mMainLayout = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts the found view to the field's declared type, Toolbar here, and fails with
    // the same description if the view is of another class.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.categories_wrapper, "field 'categoriesWrapper'");
    target.categoriesWrapper = finder.castView(view, R.id.categories_wrapper, "field 'categoriesWrapper'");
    // From here on, views are bound only for click handling: the activity has no field for them,
    // so the bindings object keeps each one in order to remove its listener in unbindViews.
    view = finder.findRequiredView(source, R.id.search, "method 'onSearchClick'");
    bindings.searchButton = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap triggers one action instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    // All ten entries from here through the award view share onLocalEditionClick and pass the
    // clicked view, because the handler tells them apart by the view's tag, not by its id.
    view = finder.findRequiredView(source, R.id.local_catanzaro, "method 'onLocalEditionClick'");
    bindings.catanzaroButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocalEditionClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.local_cosenza, "method 'onLocalEditionClick'");
    bindings.cosenzaButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocalEditionClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.local_crotone, "method 'onLocalEditionClick'");
    bindings.crotoneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocalEditionClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.local_lamezia_terme, "method 'onLocalEditionClick'");
    bindings.lameziaTermeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocalEditionClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.local_reggio_calabria, "method 'onLocalEditionClick'");
    bindings.reggioCalabriaButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocalEditionClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.local_vibo_valentia, "method 'onLocalEditionClick'");
    bindings.viboValentiaButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocalEditionClick(v);
      }
    });
    // Though outside the local_ id group, this entry and the next three use the same handler, so
    // their tags must also hold something onLocalEditionClick can open.
    view = finder.findRequiredView(source, R.id.perfidie, "method 'onLocalEditionClick'");
    bindings.perfidieButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocalEditionClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vietnam, "method 'onLocalEditionClick'");
    bindings.vietnamButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocalEditionClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.evasioni, "method 'onLocalEditionClick'");
    bindings.evasioniButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocalEditionClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.award, "method 'onLocalEditionClick'");
    bindings.awardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocalEditionClick(v);
      }
    });
    // The three stream entries call no-argument methods, each of which picks its own stream
    // address, so the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.lac_news, "method 'onLaCNews24StreamClick'");
    bindings.lacNewsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLaCNews24StreamClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lac_stream, "method 'onLaCStreamClick'");
    bindings.lacStreamButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLaCStreamClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lac_onair, "method 'onLaCOnAirStreamClick'");
    bindings.lacOnAirButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLaCOnAirStreamClick();
      }
    });
    // The three dropdown headers pass the clicked view because onDropdownClick finds the section
    // to toggle through that view's parent.
    view = finder.findRequiredView(source, R.id.live, "method 'onDropdownClick'");
    bindings.liveDropdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDropdownClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edizioni_locali, "method 'onDropdownClick'");
    bindings.localEditionsDropdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDropdownClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rubriche, "method 'onDropdownClick'");
    bindings.rubricsDropdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDropdownClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.favorites, "method 'onHandleFavoritesClick'");
    bindings.favoritesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHandleFavoritesClick();
      }
    });
    view = finder.findRequiredView(source, R.id.bookmarks, "method 'onBookmarksClick'");
    bindings.bookmarksButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookmarksClick();
      }
    });
    view = finder.findRequiredView(source, R.id.improve_readability, "method 'onImproveReadabilityClick'");
    bindings.improveReadabilityButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImproveReadabilityClick();
      }
    });
    view = finder.findRequiredView(source, R.id.who_we_are, "method 'onWhoWeAreClick'");
    bindings.whoWeAreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhoWeAreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.classic_site, "method 'onClassicSiteClick'");
    bindings.classicSiteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClassicSiteClick();
      }
    });
    view = finder.findRequiredView(source, R.id.contacts, "method 'onContactsClick'");
    bindings.contactsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.report, "method 'onReportClick'");
    bindings.reportButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportClick();
      }
    });
    // The five linked-app entries share onOtherAppClicked, which uses each view's tag as a key
    // into the application's linked-app map.
    view = finder.findRequiredView(source, R.id.lacplay_app, "method 'onOtherAppClicked'");
    bindings.lacPlayAppButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherAppClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.reggino_app, "method 'onOtherAppClicked'");
    bindings.regginoAppButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherAppClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vibonese_app, "method 'onOtherAppClicked'");
    bindings.viboneseAppButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherAppClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.diemmecom_app, "method 'onOtherAppClicked'");
    bindings.diemmecomAppButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherAppClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.laonair_app, "method 'onOtherAppClicked'");
    bindings.laOnAirAppButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherAppClicked(v);
      }
    });
    // The caller must keep this Unbinder to undo the bindings later; the binder itself holds no
    // reference to it.
    return bindings;
  }

  /**
   * Override to return a different bindings implementation.
   */
  protected SidebarBindings<T> createBindings(T target) {
    // By default the bindings simply hold the target; an override must still return an object
    // whose view fields bind can fill.
    return new SidebarBindings<T>(target);
  }

  /**
   * Holds the target plus every click-bound view, so everything bind attached can be detached
   * again in unbindViews.
   */
  protected static class SidebarBindings<T extends SidebarActivity> implements Unbinder {
    /**
     * Set from construction until the first unbind; its null state is what rejects a second
     * unbind.
     */
    private T target;

    View searchButton;
    View catanzaroButton;
    View cosenzaButton;
    View crotoneButton;
    View lameziaTermeButton;
    View reggioCalabriaButton;
    View viboValentiaButton;
    View perfidieButton;
    View vietnamButton;
    View evasioniButton;
    View awardButton;
    View lacNewsButton;
    View lacStreamButton;
    View lacOnAirButton;
    View liveDropdown;
    View localEditionsDropdown;
    View rubricsDropdown;
    View favoritesButton;
    View bookmarksButton;
    View improveReadabilityButton;
    View whoWeAreButton;
    View classicSiteButton;
    View contactsButton;
    View reportButton;
    View lacPlayAppButton;
    View regginoAppButton;
    View viboneseAppButton;
    View diemmecomAppButton;
    View laOnAirAppButton;

    /**
     * Protected so that a subclass returned from createBindings can call it.
     */
    protected SidebarBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference lets the activity be garbage collected even if this object outlives
      // it, and marks the bindings as used.
      target = null;
    }

    /**
     * Every view field read here is set by bind, so calling this on bindings that bind never
     * filled fails at the first listener reset; an override can clear extra bindings before or
     * after calling super.
     */
    protected void unbindViews(T target) {
      target.mMainLayout = null;
      target.mToolbar = null;
      target.categoriesWrapper = null;

      // Removing the listeners releases the anonymous classes, which hold the target, so views
      // that outlive the activity no longer reference it.
      searchButton.setOnClickListener(null);
      catanzaroButton.setOnClickListener(null);
      cosenzaButton.setOnClickListener(null);
      crotoneButton.setOnClickListener(null);
      lameziaTermeButton.setOnClickListener(null);
      reggioCalabriaButton.setOnClickListener(null);
      viboValentiaButton.setOnClickListener(null);
      perfidieButton.setOnClickListener(null);
      vietnamButton.setOnClickListener(null);
      evasioniButton.setOnClickListener(null);
      awardButton.setOnClickListener(null);
      lacNewsButton.setOnClickListener(null);
      lacStreamButton.setOnClickListener(null);
      lacOnAirButton.setOnClickListener(null);
      liveDropdown.setOnClickListener(null);
      localEditionsDropdown.setOnClickListener(null);
      rubricsDropdown.setOnClickListener(null);
      favoritesButton.setOnClickListener(null);
      bookmarksButton.setOnClickListener(null);
      improveReadabilityButton.setOnClickListener(null);
      whoWeAreButton.setOnClickListener(null);
      classicSiteButton.setOnClickListener(null);
      contactsButton.setOnClickListener(null);
      reportButton.setOnClickListener(null);
      lacPlayAppButton.setOnClickListener(null);
      regginoAppButton.setOnClickListener(null);
      viboneseAppButton.setOnClickListener(null);
      diemmecomAppButton.setOnClickListener(null);
      laOnAirAppButton.setOnClickListener(null);
    }
  }
}
