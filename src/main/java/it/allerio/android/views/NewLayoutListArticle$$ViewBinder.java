/*
 * Extends the parent binder so a NewLayoutListArticle gets the parent's bindings plus its tag and
 * date TextViews. bind runs the parent's bind first and then looks up the two extra views. The
 * holder type returned by createUnbinder is what lets the unbind path clear these two as well.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.Finder;

public class NewLayoutListArticle$$ViewBinder<T extends NewLayoutListArticle>
    extends CategoryListArticle$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds only if the parent's bind builds its holder through createUnbinder, which this
    // class overrides.
    NewLayoutListArticleBindings unbinder = (NewLayoutListArticleBindings) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tag, "field 'mTag'");
    target.mTag = finder.castView(view, R.id.tag, "field 'mTag'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    return unbinder;
  }

  @Override
  protected NewLayoutListArticleBindings<T> createUnbinder(T target) {
    return new NewLayoutListArticleBindings<T>(target);
  }

  protected static class NewLayoutListArticleBindings<T extends NewLayoutListArticle> extends CategoryListArticleUnbinder<T> {
    protected NewLayoutListArticleBindings(T target) {
      super(target);
    }

    @Override
    protected void clearBindings(T target) {
      // Parent fields are cleared first, then the two fields this binder added.
      super.clearBindings(target);
      target.mTag = null;
      target.mDate = null;
    }
  }
}
