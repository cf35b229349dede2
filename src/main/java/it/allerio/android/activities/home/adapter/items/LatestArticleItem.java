/*
 * Represents one article in the latest-articles list and copies its title, subcategory tag,
 * relative age and refresh hint into a LatestArticle view. Items compare equal by article id, and
 * the highlighted flag decides whether the refresh hint shows.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.LatestArticle;

import java.util.List;

import app.model.Article;
import app.util.DateFormats;
import recycler.BaseRecyclerAdapter;
import items.AbstractFlexibleItem;
import viewholders.FlexibleViewHolder;

public class LatestArticleItem extends AbstractFlexibleItem<LatestArticleItem.ViewHolder> {

    private Article article;
    /**
     * Read only in bindViewHolder, so after setHighlighted the row must be bound again to show the
     * change.
     */
    private boolean highlighted;

    public LatestArticleItem(Article article, boolean highlighted) {
        this.article = article;
        this.highlighted = highlighted;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LatestArticleItem) {
            LatestArticleItem inItem = (LatestArticleItem) o;
            // Equality uses getId when both articles are set; with a null article, only the same
            // instance is equal.
            if (this.getArticle() != null && inItem.getArticle() != null) {
                return this.getArticle().getId().equals((inItem).getArticle().getId());
            }
            return this == o;
        }
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_latest;
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.mArticle.setTitle(article.getSpannedTitle());
        holder.mArticle.setTag(article.getSubCategoryName());
        // The age is relative to the moment of binding, so it changes only when the row is bound
        // again.
        holder.mArticle.setAge(DateFormats.formatRelativeTime(holder.mArticle.getContext(),
                article.getPubDate()));
        // GONE rather than INVISIBLE, so a row that is not highlighted reserves no space for the
        // hint.
        holder.mArticle.setRefreshHintVisibility(highlighted ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }


    public Article getArticle() {
        return article;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }


    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.latest_article)
        LatestArticle mArticle;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

}
