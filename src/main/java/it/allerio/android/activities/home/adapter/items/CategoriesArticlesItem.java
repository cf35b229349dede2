/*
 * Represents one article row in a category list. createViewHolder inflates the row layout, and the
 * holder binds its CategoriesArticlesView. bindViewHolder then hands the stored article to that
 * view. Two items are equal by article id when both carry an article, and otherwise only when they
 * are the same instance.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import it.allerio.android.activities.home.adapter.views.CategoriesArticlesView;

import java.util.List;

import app.model.Article;

import recycler.BaseRecyclerAdapter;

import items.AbstractFlexibleItem;

import viewholders.FlexibleViewHolder;

public class CategoriesArticlesItem extends AbstractFlexibleItem<CategoriesArticlesItem.ViewHolder> {

    /**
     * Integer.MIN_VALUE marks the value as not yet read. The first createViewHolder call loads the
     * platform's short animation duration and caches it for all instances.
     */
    private static int shortAnimTime = Integer.MIN_VALUE;

    private Article article;

    @Override
    public boolean equals(Object o) {
        if (o instanceof CategoriesArticlesItem) {
            CategoriesArticlesItem item = (CategoriesArticlesItem) o;
            // Example: two distinct items whose articles both have id 7 are equal. If either
            // article is null, only the same instance counts as equal.
            return (getArticle() != null && item.getArticle() != null) ?
                    getArticle().getId().equals(item.getArticle().getId()) :
                    this == o;
        } else {
            return false;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_cat_article;
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, CategoriesArticlesItem.ViewHolder holder, int i, List list) {
        holder.mArticlesView.setArticle(article);
    }

    @Override
    public CategoriesArticlesItem.ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        if (shortAnimTime == Integer.MIN_VALUE) {
            shortAnimTime = inflater.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        }

        // attachToRoot is false, so the list adds the row itself; the parent is passed only so the
        // root's layout params resolve.
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    public Article getArticle() {
        return this.article;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.article)
        public CategoriesArticlesView mArticlesView;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            // Fills mArticlesView through its ViewBinder, which assigns the field directly, so the
            // field must not be private.
            ButterKnife.bind(this, view);
        }
    }
}
