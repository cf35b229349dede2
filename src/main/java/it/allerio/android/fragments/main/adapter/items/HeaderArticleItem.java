/*
 * Wraps one Article as a header row for a flexible recycler adapter. The adapter asks
 * createViewHolder to inflate the row layout. The ViewHolder constructor then binds mHeaderArticle
 * straight away, so the field is ready before bindViewHolder copies the article's title,
 * subcategory, date, time, image and read flag into it. Two items count as equal when both hold
 * articles with equal ids.
 */
package it.allerio.android.fragments.main.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.HeaderArticle;

import java.util.List;

import app.model.Article;

import app.util.DateFormats;

import items.AbstractFlexibleItem;

import recycler.BaseRecyclerAdapter;

import viewholders.FlexibleViewHolder;

public class HeaderArticleItem extends AbstractFlexibleItem<HeaderArticleItem.ViewHolder> {

    private Article article;

    public HeaderArticleItem(Article article) {
        this.article = article;
    }

    @Override
    public boolean equals(Object o) {
        // Example: two items holding different Article objects that share an id compare equal. If
        // either article is null, only the same instance is equal.
        if (o instanceof HeaderArticleItem) {
            HeaderArticleItem item = (HeaderArticleItem) o;
            if (getArticle() != null && item.getArticle() != null) {
                return this.getArticle().getId().equals(item.getArticle().getId());
            } else {
                return this == o;
            }
        }
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_article_head;
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.mHeaderArticle.setTitle(article.getSpannedTitle());
        holder.mHeaderArticle.setTag(article.getSubCategoryName());
        // The publication date feeds both setters: formatDate gives the date and formatTime gives
        // the age text.
        holder.mHeaderArticle.setDate(DateFormats.formatDate(article.getPubDate()));
        holder.mHeaderArticle.setAge(DateFormats.formatTime(article.getPubDate()));
        // The thumbnail is set only when the article reports an image.
        if (article.hasImage()) {
            holder.mHeaderArticle.setThumbnail(article.getImageUri());
        }
        holder.mHeaderArticle.setBookmarked(article.isRead());
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    public Article getArticle() {
        return article;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.header_article)
        HeaderArticle mHeaderArticle;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            // Binding runs right after super, so mHeaderArticle is set as soon as the holder
            // exists.
            ButterKnife.bind(this, view);
        }
    }
}
