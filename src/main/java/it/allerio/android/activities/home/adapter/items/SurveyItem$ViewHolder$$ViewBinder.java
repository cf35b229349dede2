/*
 * Fills the three view fields of a SurveyItem row holder, two tappable views and a title, from its
 * layout, and returns an unbinder that nulls all three again.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.ViewBinder;
import butterknife.internal.Finder;

public class SurveyItem$ViewHolder$$ViewBinder<T extends SurveyItem.ViewHolder> implements ViewBinder<T> {
   	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		SurveyItem$ViewHolder$$ViewBinder.SurveyItemUnbinder<T> unbinder = createUnbinder(target);
  				// The two action views are bound as plain View and need no cast; only the title is
  				// cast to TextView.
  				target.mGoToSurveys = finder.findRequiredView(source, R.id.go_to_surveys, "field 'mGoToSurveys'");
  		target.mSurveyTitle = finder.castView(finder.findRequiredView(source, R.id.survey_title, "field 'mSurveyTitle'"), R.id.survey_title, "field 'mSurveyTitle'");
  		// Each lookup is required, so the layout must contain go_to_surveys, survey_title and
  		// vote_survey.
  		target.mVoteSurvey = finder.findRequiredView(source, R.id.vote_survey, "field 'mVoteSurvey'");

		return unbinder;
	}

	protected SurveyItem$ViewHolder$$ViewBinder.SurveyItemUnbinder<T> createUnbinder(T target) {
		return new SurveyItem$ViewHolder$$ViewBinder.SurveyItemUnbinder(target);
	}

	protected static class SurveyItemUnbinder<T extends SurveyItem.ViewHolder> implements Unbinder {
		private T target;

		protected SurveyItemUnbinder(T target) {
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
			       			target.mGoToSurveys = null;
  			target.mSurveyTitle = null;
  			target.mVoteSurvey = null;
		}
	}
}
