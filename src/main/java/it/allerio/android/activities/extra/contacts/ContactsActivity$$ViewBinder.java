/*
 * Binding for ContactsActivity. It looks up the toolbar and the scroll view and stores them in the
 * activity's fields. It returns a holder that nulls both fields when unbound, and it attaches no
 * listeners.
 */
package it.allerio.android.activities.extra.contacts;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ContactsActivity$$ViewBinder<T extends ContactsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ContactsActivityHolder<T> holder = createHolder(target);
    View view;
    // Fails, naming the field, if the layout lacks this id; the cast assumes the view's type
    // matches the field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollview, "field 'mScrollView'");
    return holder;
  }

  protected ContactsActivityHolder<T> createHolder(T target) {
    return new ContactsActivityHolder<>(target);
  }

  protected static class ContactsActivityHolder<T extends ContactsActivity> implements Unbinder {
    private T target;

    protected ContactsActivityHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.mToolbar = null;
      target.mScrollView = null;
    }
  }
}
