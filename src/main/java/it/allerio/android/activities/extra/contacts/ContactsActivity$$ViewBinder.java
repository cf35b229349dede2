package it.allerio.android.activities.extra.contacts;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import y0.b_2;
import y0.e_2;

/**
 * Binds the toolbar and the scroll view by id. No listeners are attached.
 */
public class ContactsActivity$$ViewBinder<T extends ContactsActivity> implements e_2<T> {
  @Override public Unbinder a(final b_2 finder, final T target, Object source) {
    ContactsActivityHolder<T> holder = createHolder(target);
    View view;
    view = finder.g(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.d(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.g(source, R.id.scrollview, "field 'mScrollView'");
    target.mScrollView = finder.d(view, R.id.scrollview, "field 'mScrollView'");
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
      // The guard makes unbind single-use: target is nulled afterward, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears both fields, so the activity no longer references its views.
     */
    protected void unbindViews(T target) {
      target.mToolbar = null;
      target.mScrollView = null;
    }
  }
}
