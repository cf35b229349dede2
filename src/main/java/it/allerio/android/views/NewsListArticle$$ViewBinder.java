/*
 * Butter Knife binder for NewsListArticle. bind looks up the age and title TextViews in source and
 * stores them in the target, and the returned bindings object nulls both fields on unbind, which
 * may run only once.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class NewsListArticle$$ViewBinder<T extends NewsListArticle> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createHolder is overridable so a subclass binder can return its own bindings type.
    NewsListArticleBindings<T> unbinder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.age, "field 'mAge'");
    target.mAge = finder.castView(view, R.id.age, "field 'mAge'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    return unbinder;
  }

  protected NewsListArticleBindings<T> createHolder(T target) {
    return new NewsListArticleBindings<T>(target);
  }

  protected static class NewsListArticleBindings<T extends NewsListArticle> implements Unbinder {
    private T target;

    protected NewsListArticleBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled at the end of the first unbind, so a repeat call throws here.
      if (null == target) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    /**
     * Only fields are cleared here, because bind set no listeners.
     */
    protected void unbindViews(T target) {
      target.mAge = null;
      target.mTitle = null;
    }
  }
}
