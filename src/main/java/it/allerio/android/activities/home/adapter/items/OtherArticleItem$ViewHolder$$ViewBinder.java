/*
 * Fills the single NewLayoutListArticle field of an OtherArticleItem row holder from the layout's
 * article view and returns an unbinder that nulls it again.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.NewLayoutListArticle;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class OtherArticleItem$ViewHolder$$ViewBinder<T extends OtherArticleItem.ViewHolder> implements ViewBinder<T> {
   	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		OtherArticleItem$ViewHolder$$ViewBinder.OtherArticleItemUnbinder<T> unbinder = createUnbinder(target);
  				// findRequiredView fails when the layout lacks the id, and castView fails when
  				// that view is not a NewLayoutListArticle.
  				target.mArticle = finder.castView(finder.findRequiredView(source, R.id.article, "field 'mArticle'"), R.id.article, "field 'mArticle'");

		return unbinder;
	}

	protected OtherArticleItem$ViewHolder$$ViewBinder.OtherArticleItemUnbinder<T> createUnbinder(T target) {
		return new OtherArticleItem$ViewHolder$$ViewBinder.OtherArticleItemUnbinder(target);
	}

	/**
	 * Holds the target only until unbind. createUnbinder is protected, so a subclass can supply
	 * its own unbinder.
	 */
	protected static class OtherArticleItemUnbinder<T extends OtherArticleItem.ViewHolder> implements Unbinder {
		private T target;

		protected OtherArticleItemUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// Unbinding twice throws, because the first call drops the target reference.
			if(this.target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			} else {
				this.unbindViews(this.target);
				this.target = null;
			}
		}

		protected void unbindViews(T target) {
			       			target.mArticle = null;
		}
	}
}
