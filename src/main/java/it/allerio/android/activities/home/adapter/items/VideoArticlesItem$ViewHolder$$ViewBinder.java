/*
 * Fills the tag text, video pager and page indicator fields of a VideoArticlesItem row holder from
 * its layout and returns an unbinder that nulls all three again. The pager must be bound before
 * the holder constructor sets its page margin.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;
import com.viewpagerindicator.CirclePageIndicator;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class VideoArticlesItem$ViewHolder$$ViewBinder<T extends VideoArticlesItem.ViewHolder> implements ViewBinder<T> {
   	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		VideoArticlesItem$ViewHolder$$ViewBinder.VideoArticlesItemUnbinder<T> unbinder = createUnbinder(target);
  				target.mTag = finder.castView(finder.findRequiredView(source, R.id.tag, "field 'mTag'"), R.id.tag, "field 'mTag'");
  		// Both the pager and the indicator are cast to their field types; a view of another type
  		// in the layout fails here with the field name.
  		target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.video_pager, "field 'mViewPager'"), R.id.video_pager, "field 'mViewPager'");
  		// The indicator is only looked up here; VideoArticlesItem.bindViewHolder attaches it to
  		// the pager.
  		target.mViewPagerIndicator = finder.castView(finder.findRequiredView(source, R.id.video_pager_indicator, "field 'mViewPagerIndicator'"), R.id.video_pager_indicator, "field 'mViewPagerIndicator'");

		return unbinder;
	}

	protected VideoArticlesItem$ViewHolder$$ViewBinder.VideoArticlesItemUnbinder<T> createUnbinder(T target) {
		return new VideoArticlesItem$ViewHolder$$ViewBinder.VideoArticlesItemUnbinder(target);
	}

	protected static class VideoArticlesItemUnbinder<T extends VideoArticlesItem.ViewHolder> implements Unbinder {
		private T target;

		protected VideoArticlesItemUnbinder(T target) {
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
			       			target.mTag = null;
  			target.mViewPager = null;
  			target.mViewPagerIndicator = null;
		}
	}
}
