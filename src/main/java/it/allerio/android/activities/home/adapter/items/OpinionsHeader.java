package it.allerio.android.activities.home.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import java.util.List;

/**
 * Header row that only forwards a tap on go_to_opinions to the listener supplied in the
 * constructor.
 */
public class OpinionsHeader extends i9.b_2<OpinionsHeader.ViewHolder> {

    private GoToOpinionsListener listener;

    public OpinionsHeader(GoToOpinionsListener listener) {
        this.listener = listener;
    }

    @Override
    public int d() {
        return R.layout.adapter_item_main_opinions_header;
    }

    /**
     * Equality ignores the listener: any two OpinionsHeader instances compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof OpinionsHeader)
            return true;
        return false;
    }

    @Override
    public void m(final g9.b_2 adapter, ViewHolder holder, int position, List payloads) {
        // A new click listener replaces the old one on each bind; a null listener fails only on
        // tap.
        holder.mGoToOpinions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onGoToOpinions();
            }
        });
    }

    @Override
    public OpinionsHeader.ViewHolder h(g9.b_2 finder, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new OpinionsHeader.ViewHolder(layoutInflater.inflate(d(), viewGroup, false), finder);
    }

    public static class ViewHolder extends j9.b_2 {

        @BindView(R.id.go_to_opinions)
        View mGoToOpinions;

        public ViewHolder(View view, g9.b_2 finder) {
            super(view, finder);
            ButterKnife.bind(this, view);
        }
    }

    public interface GoToOpinionsListener {
        void onGoToOpinions();
    }
}
