/*
 * A list row that shows the opinions section header and passes taps on its go_to_opinions view to
 * the GoToOpinionsListener supplied at construction. createViewHolder inflates
 * adapter_item_main_opinions_header without attaching it to the parent and binds the view.
 * bindViewHolder then installs a click handler that reads the stored listener only when tapped.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import java.util.List;
import viewholders.FlexibleViewHolder;
import recycler.BaseRecyclerAdapter;
import items.AbstractFlexibleItem;

public class OpinionsHeader extends AbstractFlexibleItem<OpinionsHeader.ViewHolder> {

    private GoToOpinionsListener listener;

    public OpinionsHeader(GoToOpinionsListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_opinions_header;
    }

    @Override
    public boolean equals(Object o) {
        // All OpinionsHeader instances compare equal to one another, with the listener ignored;
        // null and other item classes never do.
        if (o instanceof OpinionsHeader)
            return true;
        return false;
    }

    @Override
    public void bindViewHolder(final BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {
        // The handler is set on every bind, replacing any handler left from an earlier item on a
        // recycled holder.
        holder.mGoToOpinions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is not checked, so a header built with null fails only at tap time.
                listener.onGoToOpinions();
            }
        });
    }

    @Override
    public OpinionsHeader.ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new OpinionsHeader.ViewHolder(layoutInflater.inflate(getLayoutResId(), viewGroup, false), adapter);
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.go_to_opinions)
        View mGoToOpinions;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    public interface GoToOpinionsListener {
        void onGoToOpinions();
    }
}
