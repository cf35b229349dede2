/*
 * Binding for BookmarksActivity. It looks up the toolbar, the article grid and the empty-list
 * message and stores them in the activity's fields. The holder it returns keeps only the activity,
 * and on unbind it nulls those three fields. No click handlers are attached here.
 */
package it.allerio.android.activities.extra.bookmarks;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BookmarksActivity$$ViewBinder<T extends BookmarksActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BookmarksActivityHolder<T> holder = createHolder(target);
    View view;
    // Each lookup fails, naming the field, if the id is absent from the inflated layout, and each
    // castView assumes the view has the field's declared type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");
    target.mNoContentMessage = finder.castView(view, R.id.no_content_message, "field 'mNoContentMessage'");
    return holder;
  }

  protected BookmarksActivityHolder<T> createHolder(T target) {
    return new BookmarksActivityHolder<>(target);
  }

  protected static class BookmarksActivityHolder<T extends BookmarksActivity> implements Unbinder {
    private T target;

    protected BookmarksActivityHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.mToolbar = null;
      target.mRecyclerView = null;
      target.mNoContentMessage = null;
    }
  }
}
