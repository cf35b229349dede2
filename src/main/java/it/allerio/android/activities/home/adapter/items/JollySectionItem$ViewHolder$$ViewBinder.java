/*
 * Fills the two view fields of a JollySectionItem row holder from its layout and returns an
 * unbinder that clears them again. bind must run before the holder's views are used, and unbind
 * can succeed only once, after which the holder's fields are null.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class JollySectionItem$ViewHolder$$ViewBinder<T extends JollySectionItem.ViewHolder> implements ViewBinder<T> {
   	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is created before the lookups and keeps the same target, so its unbind
		// clears exactly the fields assigned below.
		JollySectionItem$ViewHolder$$ViewBinder.JollySectionItemUnbinder<T> unbinder = createUnbinder(target);
  				// findRequiredView fails when the id is absent, and castView fails when the view
  				// is not the field's type; the quoted field name identifies which one failed.
  				target.mParentLayout = finder.castView(finder.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout'"), R.id.parent_layout, "field 'mParentLayout'");
   		target.mJollySection = finder.castView(finder.findRequiredView(source, R.id.jolly_section, "field 'mJollySection'"), R.id.jolly_section, "field 'mJollySection'");

		return unbinder;
	}

	protected JollySectionItem$ViewHolder$$ViewBinder.JollySectionItemUnbinder<T> createUnbinder(T target) {
		return new JollySectionItem$ViewHolder$$ViewBinder.JollySectionItemUnbinder(target);
	}

	protected static class JollySectionItemUnbinder<T extends JollySectionItem.ViewHolder> implements Unbinder {
		private T target;

		protected JollySectionItemUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second unbind finds target already null and throws, so each binding can be
			// released only once.
			if(this.target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			} else {
				this.unbindViews(this.target);
				this.target = null;
			}
		}

		protected void unbindViews(T target) {
			       			target.mParentLayout = null;
   			target.mJollySection = null;
		}
	}
}
