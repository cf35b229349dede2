/*
 * Wraps one Article as a row of the favourites grid for the flexible adapter. createViewHolder
 * inflates the category-article layout and binds its article view; bindViewHolder then pushes this
 * item's article into that view. Equality is decided by article id.
 */
package it.allerio.android.activities.favorites.adapter.recycler.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import items.AbstractFlexibleItem;
import recycler.BaseRecyclerAdapter;
import viewholders.FlexibleViewHolder;

import it.allerio.android.activities.home.adapter.views.CategoriesArticlesView;
import app.model.Article;

import java.util.List;

public class FavoritesItem extends AbstractFlexibleItem<FavoritesItem.ViewHolder> {

    /**
     * Implemented by FavoritesFragment, which opens the tapped article.
     */
    public interface ArticleClickListener {

        void onArticleClick(Article article);

    }

    private Article article;

    public FavoritesItem(Article article) {
        this.article = article;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FavoritesItem) {
            FavoritesItem favoritesItem = (FavoritesItem) o;
            // An item without an article equals only itself; otherwise two items match when their
            // article ids are equal, whatever else about them differs.
            if (getArticle() == null) {
                return this == o;
            }
            return getArticle().getId().equals(favoritesItem.getArticle().getId());
        }
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_cat_article;
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    @Override
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {
        // Position and payloads are ignored; the whole article is set on every bind.
        holder.mFavoriteCategoryArticle.setArticle(article);
    }

    public Article getArticle() {
        return article;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.article)
        public CategoriesArticlesView mFavoriteCategoryArticle;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            // Binds mFavoriteCategoryArticle from the inflated row so bindViewHolder can use it.
            ButterKnife.bind(this, view);
        }

    }

}
