/*
 * Connects ExtraActivity to its inflated layout. It stores the toolbar in the activity's field and
 * gives six menu views click listeners that call the matching handler methods on the activity. The
 * returned holder keeps those six views, so that a single later unbind can null the toolbar field
 * and remove every listener. ButterKnife.bind in the activity reaches this class.
 */
package it.allerio.android.activities.extra;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ExtraActivity$$ViewBinder<T extends ExtraActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field or method name if the id is missing
   * from the inflated layout, so a layout change that drops one of these ids breaks binding at
   * once.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder is created before any lookup because each clickable view is stored in it as soon
    // as it is found.
    ExtraActivityClickHolder<T> holder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.bookmarks, "method 'onBookmarksClick'");
    holder.bookmarksView = view;
    // Butter Knife's debouncing listener drops repeated taps that arrive too close together, so a
    // quick double tap starts the bookmarks screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onBookmarksClick();
      }
    });
    view = finder.findRequiredView(source, R.id.improve_readability, "method 'onImproveReadabilityClick'");
    holder.improveReadabilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onImproveReadabilityClick();
      }
    });
    view = finder.findRequiredView(source, R.id.who_we_are, "method 'onWhoWeAreClick'");
    holder.whoWeAreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onWhoWeAreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.classic_site, "method 'onClassicSiteClick'");
    holder.classicSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClassicSiteClick();
      }
    });
    view = finder.findRequiredView(source, R.id.credits, "method 'onCreditsClick'");
    holder.creditsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onCreditsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.contacts, "method 'onContactsClick'");
    holder.contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onContactsClick();
      }
    });
    return holder;
  }

  /**
   * Protected so that a binder for a subclass can return a holder subclass that also clears that
   * subclass's own bindings.
   */
  protected ExtraActivityClickHolder<T> createHolder(T target) {
    return new ExtraActivityClickHolder<>(target);
  }

  protected static class ExtraActivityClickHolder<T extends ExtraActivity> implements Unbinder {
    private T target;

    View bookmarksView;

    View improveReadabilityView;

    View whoWeAreView;

    View classicSiteView;

    View creditsView;

    View contactsView;

    protected ExtraActivityClickHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than silently doing nothing, because target is set to null
      // after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.mToolbar = null;

      // Removing the listeners drops the anonymous classes that capture the activity, so the views
      // no longer keep it reachable.
      bookmarksView.setOnClickListener(null);
      improveReadabilityView.setOnClickListener(null);
      whoWeAreView.setOnClickListener(null);
      classicSiteView.setOnClickListener(null);
      creditsView.setOnClickListener(null);
      contactsView.setOnClickListener(null);
    }
  }
}
