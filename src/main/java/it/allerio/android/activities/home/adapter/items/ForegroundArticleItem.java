/*
 * Shows one featured article as a list row. createViewHolder inflates the row and binds its
 * NewLayoutListArticle, and bindViewHolder copies the article's fields into that view. Equality
 * follows the article id when both items have an article, and otherwise falls back to identity.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.NewLayoutListArticle;

import java.util.List;

import app.model.Article;

import app.util.DateFormats;

import recycler.BaseRecyclerAdapter;

import items.AbstractFlexibleItem;

import viewholders.FlexibleViewHolder;

public class ForegroundArticleItem extends AbstractFlexibleItem<ForegroundArticleItem.ViewHolder> {
    private Article article;

    /**
     * The article may be null for equality purposes, but bindViewHolder reads it without a check,
     * so a bound item needs one.
     */
    public ForegroundArticleItem(Article article) {
        this.article = article;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ForegroundArticleItem) {
            ForegroundArticleItem item = (ForegroundArticleItem) o;
            // Example: two items wrapping different Article objects that share an id are equal. An
            // item with a null article equals only itself.
            return (getArticle() != null && item.getArticle() != null) ?
                    getArticle().getId().equals(item.getArticle().getId()) :
                    this == o;
        } else {
            return false;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_foreground_articles_item;
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, final ForegroundArticleItem.ViewHolder holder, int position, List payloads) {
        holder.mArticle.setTitle(this.article.getSpannedTitle());
        holder.mArticle.setTag(this.article.getSubCategoryName());
        // The same publication date feeds both outputs: formatDate produces the date text and
        // formatTime produces the age text.
        holder.mArticle.setDate(DateFormats.formatDate(this.article.getPubDate()));
        holder.mArticle.setAge(DateFormats.formatTime(this.article.getPubDate()));
        holder.mArticle.setThumbnail(this.article.getImageUri());
        holder.mArticle.setVideoArticle(this.article.isVideoLink());
        holder.mArticle.setBookmarked(this.article.isRead());
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    public Article getArticle() {
        return this.article;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.article)
        NewLayoutListArticle mArticle;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
