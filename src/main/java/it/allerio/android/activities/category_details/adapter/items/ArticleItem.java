/*
 * Wraps one Article as a flexible list item. createViewHolder inflates the item layout and
 * ButterKnife fills mArticle. bindViewHolder then copies the title, the formatted date and time,
 * the thumbnail, the video flag and the read flag into that CategoryListArticle view. filter
 * decides visibility from a filter string, and equals treats two items as the same entry when
 * their articles share an id.
 */
package it.allerio.android.activities.category_details.adapter.items;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.CategoryListArticle;

import java.util.List;

import app.model.Article;

import app.util.DateFormats;

import recycler.BaseRecyclerAdapter;

import items.AbstractFlexibleItem;
import flexible.FilterableItem;

import viewholders.FlexibleViewHolder;

/**
 * List item for one article, drawn from the layout that getLayoutResId() returns. The filter strings "ALL",
 * "VIDEO" and "ARTICLES" decide whether it is shown.
 */
public class ArticleItem extends AbstractFlexibleItem<ArticleItem.ViewHolder> implements FilterableItem {
    private Article article;

    public ArticleItem(Article article) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_cat_det_article_item;
    }

    @Override
    public boolean filter(String filter) {
        // TextUtils.isEmpty also covers null, so no filter shows the item just like "ALL".
        if (TextUtils.isEmpty(filter)) return true;

        if ("ALL".equalsIgnoreCase(filter)) return true;
        // Matching ignores case: with filter "video", a TG article passes and a blog article does
        // not.
        if ("VIDEO".equalsIgnoreCase(filter)) return (article.isVideoLink() || article.isTg());
        if ("ARTICLES".equalsIgnoreCase(filter)) return (article.isNews() || article.isBlog());

        // Any other filter string hides the item.
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ArticleItem) {
            ArticleItem inItem = (ArticleItem) o;
            // If either item has no article, only the same instance counts as equal.
            if (this.getArticle() != null && inItem.getArticle() != null)
                return this.getArticle().getId().equals(inItem.getArticle().getId());
            else
                return this == o;
        }
        return false;
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot uses parent only for layout params, because the adapter
        // attaches the view itself.
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder viewHolder, int position, List list) {
        viewHolder.mArticle.setTitle(article.getSpannedTitle());
        viewHolder.mArticle.setDate(DateFormats.formatDate(article.getPubDate()));
        viewHolder.mArticle.setAge(DateFormats.formatTime(article.getPubDate()));
        viewHolder.mArticle.setThumbnail(article.getImageUri());
        viewHolder.mArticle.setVideoArticle(article.isVideoLink());
        // The bookmark indicator is driven by the article's read flag.
        viewHolder.mArticle.setBookmarked(article.isRead());
    }

    public static class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.article)
        CategoryListArticle mArticle;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            // Binding in the constructor fills mArticle before any bindViewHolder call reads it.
            ButterKnife.bind(this, view);
        }
    }
}
