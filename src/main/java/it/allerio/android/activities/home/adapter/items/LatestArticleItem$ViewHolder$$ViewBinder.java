/*
 * Fills the single LatestArticle field of a LatestArticleItem row holder from the layout's
 * latest_article view and returns an unbinder that nulls it again.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.LatestArticle;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class LatestArticleItem$ViewHolder$$ViewBinder<T extends LatestArticleItem.ViewHolder> implements ViewBinder<T> {
   	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		LatestArticleItem$ViewHolder$$ViewBinder.LatestArticleItemUnbinder<T> unbinder = createUnbinder(target);
  				// findRequiredView fails when the layout lacks the id, so a layout without
  				// latest_article cannot bind.
  				target.mArticle = finder.castView(finder.findRequiredView(source, R.id.latest_article, "field 'mArticle'"), R.id.latest_article, "field 'mArticle'");

		return unbinder;
	}

	protected LatestArticleItem$ViewHolder$$ViewBinder.LatestArticleItemUnbinder<T> createUnbinder(T target) {
		return new LatestArticleItem$ViewHolder$$ViewBinder.LatestArticleItemUnbinder(target);
	}

	/**
	 * Holds the target only until unbind. createUnbinder is protected, so a subclass can supply
	 * its own unbinder.
	 */
	protected static class LatestArticleItemUnbinder<T extends LatestArticleItem.ViewHolder> implements Unbinder {
		private T target;

		protected LatestArticleItemUnbinder(T target) {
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
