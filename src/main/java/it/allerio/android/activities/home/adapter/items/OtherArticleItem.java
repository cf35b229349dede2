/*
 * Shows one article as a NewLayoutListArticle row with its title, subcategory tag, date, time,
 * thumbnail, video marker and read state. Two items whose articles share an id are equal,
 * whichever group they were built with.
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
import sections.OtherArticlesGroup;
import recycler.BaseRecyclerAdapter;
import items.AbstractFlexibleItem;
import viewholders.FlexibleViewHolder;

/**
 * A list item for one article in the other-articles group. The single-argument constructor leaves
 * group null.
 */
public class OtherArticleItem extends AbstractFlexibleItem<OtherArticleItem.ViewHolder> {

    private Article article;
    private OtherArticlesGroup group;

    public OtherArticleItem(Article article) {
        this.article = article;
    }

    public OtherArticleItem(OtherArticlesGroup group, Article article) {
        this.group = group;
        this.article = article;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof OtherArticleItem) {
            OtherArticleItem inItem = (OtherArticleItem) o;
            // If either article is null, only the same instance counts as equal; objects that are
            // not OtherArticleItem never do.
            if (this.getArticle() != null && inItem.getArticle() != null) {
                return this.getArticle().getId().equals((inItem).getArticle().getId());
            }
            return this == o;
        }
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_other_articles_newlayout_item;
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.mArticle.setTitle(article.getSpannedTitle());
        holder.mArticle.setTag(article.getSubCategoryName());
        // The same pubDate feeds both the date label and the time label, each formatted
        // separately.
        holder.mArticle.setDate(DateFormats.formatDate(article.getPubDate()));
        holder.mArticle.setAge(DateFormats.formatTime(article.getPubDate()));
        holder.mArticle.setThumbnail(article.getImageUri());
        // isVideoLink decides whether the row is marked as a video article.
        holder.mArticle.setVideoArticle(article.isVideoLink());
        // The bookmarked indicator shows the article's read flag.
        holder.mArticle.setBookmarked(article.isRead());
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the adapter adds the
        // view itself.
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    public Article getArticle() {
        return article;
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
