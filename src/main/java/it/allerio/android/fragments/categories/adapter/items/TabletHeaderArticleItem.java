/*
 * Wraps one Article as a header row in a flexible list. It inflates the header layout, fills the
 * ViewHolder's CategoryHeaderArticle from the article in bindViewHolder, and uses filter to decide
 * whether the row passes the current filter string. Two items are equal when their articles have
 * the same id.
 */
package it.allerio.android.fragments.categories.adapter.items;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.CategoryHeaderArticle;

import java.util.List;

import app.model.Article;

import app.util.DateFormats;

import items.AbstractFlexibleItem;
import flexible.FilterableItem;
import viewholders.FlexibleViewHolder;
import recycler.BaseRecyclerAdapter;

/**
 * Header article row whose visibility depends on the filter string passed to filter.
 */
public class TabletHeaderArticleItem extends AbstractFlexibleItem<TabletHeaderArticleItem.ViewHolder> implements FilterableItem {

    private Article article;

    public TabletHeaderArticleItem(Article article) {
        this.article = article;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_cat_article_head;
    }

    @Override
    public boolean equals(Object o) {

        // Equality check
        if (!(o instanceof TabletHeaderArticleItem)) {
            return false;
        }

        TabletHeaderArticleItem headerItem = (TabletHeaderArticleItem) o;

        // Se articolo è null su uno di due è lui almeno uguale solo se siamo stessa istanza
        if (this.getArticle() == null || headerItem.getArticle() == null) {
            // With a null article on either side, only the same instance counts as equal, so getId
            // is never called on a null article.
            return this == o;

            // Altrimenti (caso normale) check di uguaglianza tra id
        } else {
            // This relies on the article's id being non-null on this side.
            return this.getArticle().getId().equals(headerItem.getArticle().getId());
        }
    }

    @Override
    public boolean filter(String filter) {
        // A null or empty filter and "ALL" keep the row. "VIDEO" keeps video links and Tg
        // articles, and "ARTICLES" keeps news and blogs, all matched ignoring case; any other
        // string hides the row. Example: "video" on a blog article returns false unless it is also
        // a video link or Tg.
        if (TextUtils.isEmpty(filter)){
            return true;
        }
        else if("ALL".equalsIgnoreCase(filter)){
            return true;
        }
        else if("VIDEO".equalsIgnoreCase(filter)){
            return this.article.isVideoLink() || this.article.isTg();
        }
        else if("ARTICLES".equalsIgnoreCase(filter)){
            return this.article.isNews() || this.article.isBlog();
        }
        return false;
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder,
                               int position, List payloads) {

        holder.mHeaderArticle.setTitle(article.getSpannedTitle());
        // Date and time are formatted separately from the same pubDate.
        holder.mHeaderArticle.setDate(DateFormats.formatDate(article.getPubDate()));
        holder.mHeaderArticle.setAge(DateFormats.formatTime(article.getPubDate()));

        // A recycled header drops the previous article's thumbnail.
        holder.mHeaderArticle.setThumbnail(article.hasImage() ? article.getImageUri() : null);

        // The bookmark mark shows the article's read flag.
        holder.mHeaderArticle.setBookmarked(article.isRead());
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater li, ViewGroup parent) {
        // attachToRoot is false, so adding the view to the parent is left to the RecyclerView.
        return new ViewHolder(li.inflate(getLayoutResId(), parent, false), adapter);
    }

    public Article getArticle() {
        return article;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.header_article) CategoryHeaderArticle mHeaderArticle;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);

            // Fills mHeaderArticle through the generated ViewHolder binder.
            ButterKnife.bind(this, view);
        }
    }
}
