/*
 * Shows one survey's title with two actions, one that opens the survey list and one that votes on
 * this survey, and forwards both to a SurveyListener.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import java.util.List;

import app.model.LinkItem;
import recycler.BaseRecyclerAdapter;
import items.AbstractFlexibleItem;
import viewholders.FlexibleViewHolder;

public class SurveyItem extends AbstractFlexibleItem<SurveyItem.ViewHolder> {

    private LinkItem survey;
    private SurveyListener listener;

    public SurveyItem(LinkItem survey, SurveyListener listener) {
        this.survey = survey;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        // Any two SurveyItem instances are equal, whatever their survey, so the adapter treats
        // every survey row as the same item.
        return o instanceof SurveyItem;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_survey;
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {
        // Click listeners are set again at every bind, replacing those left by the item that used
        // a recycled holder before.
        holder.mGoToSurveys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onGoToSurveys();
            }
        });
        holder.mSurveyTitle.setText(survey.getTitle());

        holder.mVoteSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the survey captured by this item, the same one whose title is shown.
                listener.onVote(survey);
            }
        });
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.go_to_surveys)
        View mGoToSurveys;
        @BindView(R.id.survey_title)
        TextView mSurveyTitle;
        @BindView(R.id.vote_survey)
        View mVoteSurvey;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * onGoToSurveys takes no argument; onVote receives the LinkItem of the tapped row.
     */
    public interface SurveyListener {

        void onGoToSurveys();

        void onVote(LinkItem survey);

    }

}
