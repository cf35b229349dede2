/*
 * Wraps an Article as a header row that shows only its spanned title. createViewHolder inflates
 * the head-title layout and binds mTitle through ButterKnife, and bindViewHolder sets the text.
 * filter accepts every string, so unlike ArticleItem the header stays visible under the video or
 * articles filter.
 */
package it.allerio.android.activities.category_details.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import java.util.List;

import app.model.Article;

import recycler.BaseRecyclerAdapter;

import items.AbstractFlexibleItem;
import flexible.FilterableItem;

import viewholders.FlexibleViewHolder;

public class SmartphoneHeaderArticleItem extends AbstractFlexibleItem<SmartphoneHeaderArticleItem.ViewHolder> implements FilterableItem {
    private Article article;

    public SmartphoneHeaderArticleItem(Article article) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_cat_article_head_title;
    }

    @Override
    public boolean filter(String filter) {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another header whose article has the same id, or to itself when either
        // article is null. An ArticleItem never matches.
        if (o instanceof SmartphoneHeaderArticleItem) {
            SmartphoneHeaderArticleItem inItem = (SmartphoneHeaderArticleItem) o;
            if (this.getArticle() != null && inItem.getArticle() != null)
                return this.getArticle().getId().equals(inItem.getArticle().getId());
            else
                return this == o;
        }
        return false;
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated without attaching it to parent, because the adapter adds it.
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder viewHolder, int position, List list) {
        // Needs a non-null article, since getSpannedTitle is called on it directly.
        viewHolder.mTitle.setText(article.getSpannedTitle());
    }

    public static class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.title)
        TextView mTitle;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
