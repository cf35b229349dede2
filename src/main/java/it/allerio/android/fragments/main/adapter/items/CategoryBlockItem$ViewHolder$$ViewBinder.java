/*
 * Binds the fields of CategoryBlockItem$ViewHolder to views looked up by resource id in a source
 * view, and releases them again. bind uses the Finder to find the header and the no-article
 * placeholder, casts each to its field type, and gathers four article views into one list. It
 * returns a BindingReleaser that keeps the holder. Calling unbind on that releaser sets the three
 * fields to null and then drops its reference to the holder, so a second unbind call throws.
 */
package it.allerio.android.fragments.main.adapter.items;

import android.view.View;

import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.activities.home.adapter.views.CategoriesArticlesView;

@SuppressWarnings("unchecked")
public class CategoryBlockItem$ViewHolder$$ViewBinder<T extends CategoryBlockItem$ViewHolder> implements ViewBinder<T> {
  protected static class BindingReleaser<T extends CategoryBlockItem$ViewHolder> implements Unbinder {
    private T holder;

    protected BindingReleaser(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      // After the first unbind, holder is null, so a repeated call fails loudly instead of doing
      // nothing.
      if (holder == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      clearViews(holder);
      this.holder = null;
    }

    protected void clearViews(T holder) {
      holder.mCategoriesHeaderView = null;
      holder.mNoArtPlaceholder = null;
      holder.mArticleViewList = null;
    }
  }

  @Override
  public Unbinder bind(final Finder finder, final T holder, Object source) {
    // The releaser is created before any lookup but is only returned once every required view has
    // been found and assigned.
    BindingReleaser unbinder = createUnbinder(holder);

    View view;
    // The quoted field description is the text the finder reports if the id is missing or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.categories_header, "field 'mCategoriesHeaderView'");
    holder.mCategoriesHeaderView = finder.castView(view, R.id.categories_header, "field 'mCategoriesHeaderView'");
    view = finder.findRequiredView(source, R.id.no_article_placeholder, "field 'mNoArtPlaceholder'");
    holder.mNoArtPlaceholder = finder.castView(view, R.id.no_article_placeholder, "field 'mNoArtPlaceholder'");
    // The list order follows the array: index 0 is first_article and index 3 is fourth_article, so
    // code that indexes mArticleViewList gets the slots in that order.
    holder.mArticleViewList = Utils.listOf(new CategoriesArticlesView[]{
        (CategoriesArticlesView) finder.findRequiredView(source, R.id.first_article, "field 'mArticleViewList'"),
        (CategoriesArticlesView) finder.findRequiredView(source, R.id.second_article, "field 'mArticleViewList'"),
        (CategoriesArticlesView) finder.findRequiredView(source, R.id.third_article, "field 'mArticleViewList'"),
        (CategoriesArticlesView) finder.findRequiredView(source, R.id.fourth_article, "field 'mArticleViewList'")});
    return unbinder;
  }

  /**
   * Subclasses can override this to supply a releaser whose clearViews also clears extra fields.
   */
  protected BindingReleaser<T> createUnbinder(T holder) {
    return new BindingReleaser<T>(holder);
  }
}
