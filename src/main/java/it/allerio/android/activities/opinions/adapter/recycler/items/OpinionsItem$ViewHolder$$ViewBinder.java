/*
 * Binds the item view holder's opinion article view by id and clears it on unbind. bind casts the
 * required view to the field type and fails if it is missing; the returned ViewUnbinder nulls the
 * field once and throws on any later unbind.
 */
package it.allerio.android.activities.opinions.adapter.recycler.items;


import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.activities.home.adapter.views.OpinionsArticlesView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class OpinionsItem$ViewHolder$$ViewBinder<T extends OpinionsItem.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // The field is typed OpinionsArticlesView from the home package, so the view found under this
    // id must be of that type.
    target.mOpinionsArticle = finder.castView(finder.findRequiredView(source, R.id.opinion, "field 'mOpinionsArticle'"), R.id.opinion, "field 'mOpinionsArticle'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends OpinionsItem.ViewHolder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      clear(this.target);
      this.target = null;
    }

    protected void clear(T target) {
      target.mOpinionsArticle = null;
    }
  }
}
