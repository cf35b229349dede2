/*
 * A list row that embeds a nested RecyclerView showing OpinionArticle entries in a two-column
 * grid. The list, context and ArticleListener are fixed at construction. createViewHolder inflates
 * adapter_item_main_opinion_article_list and binds the inner RecyclerView. Each bindViewHolder
 * then hands that RecyclerView a new OpinionsAdapter built from the list and listener. The layout
 * manager and spacing are set up once per holder, while the adapter is replaced on every bind.
 */
package it.allerio.android.activities.home.adapter.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.OpinionsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import decoration.GridSpacingDecoration;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import items.AbstractFlexibleItem;

import it.allerio.android.activities.opinions.adapter.recycler.items.OpinionsItem;

import java.util.List;

import model.OpinionArticle;
import viewholders.FlexibleViewHolder;
import recycler.BaseRecyclerAdapter;

public class OpinionsArticlesItem extends AbstractFlexibleItem<OpinionsArticlesItem.ViewHolder> {

    private List<OpinionArticle> list;
    private Context context;
    /**
     * Holds the grid manager from the latest first-time setup of a holder; it is overwritten
     * whenever another holder is set up.
     */
    private SmoothScrollGridLayoutManager layoutManager;
    private OpinionsItem.ArticleListener listener;

    public OpinionsArticlesItem(List<OpinionArticle> list, Context context, OpinionsItem.ArticleListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_opinion_article_list;
    }

    @Override
    public boolean equals(Object o) {
        // Every OpinionsArticlesItem equals every other, whatever list it holds; null and other
        // classes are unequal.
        if (o instanceof OpinionsArticlesItem)
            return true;
        return false;
    }

    @Override
    public void bindViewHolder(final BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {

        // The two-column grid and its spacing are configured only on the first bind of each holder
        if (holder.mOpinionContent.getLayoutManager() == null) {
            layoutManager = new SmoothScrollGridLayoutManager(context, 2);
            holder.mOpinionContent.setHasFixedSize(false);
            holder.mOpinionContent.setLayoutManager(layoutManager);
            // RecyclerView item decorations accumulate, so adding this one on each rebind would
            // stack the grid spacing again and again.
            holder.mOpinionContent.addItemDecoration(new GridSpacingDecoration(context, R.dimen.grid_spacing, 2));
        }
        // A fresh OpinionsAdapter is set on every bind, so a recycled holder shows this item's
        // list and listener rather than those of an earlier item.
        holder.mOpinionContent.setAdapter(OpinionsAdapter.newInstance(list, listener));
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false inflates the row without attaching it to viewGroup; the adapter attaches
        // it later.
        return new ViewHolder(layoutInflater.inflate(getLayoutResId(), viewGroup, false), adapter);
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.content_recyclerview)
        public RecyclerView mOpinionContent;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
