/*
 * Wraps each Article in a FavoritesItem, one per cell, in list order. The adapter registers itself
 * for clicks and forwards the tapped item's Article to the ArticleClickListener when one is set.
 */
package adapters;

import it.allerio.android.activities.favorites.adapter.recycler.items.FavoritesItem;

import app.model.Article;
import recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the favourite categories' articles; a tap on a cell opens its article through the
 * listener.
 */
public class FavoritesAdapter extends BaseRecyclerAdapter<FavoritesItem> implements BaseRecyclerAdapter.ItemClickListener {
    private FavoritesItem.ArticleClickListener listener;

    private FavoritesAdapter(List<FavoritesItem> items, FavoritesItem.ArticleClickListener listener) {
        super(items);
        this.listener = listener;
        addListener(this);
    }

    public static FavoritesAdapter createAdapter(List<Article> articles, FavoritesItem.ArticleClickListener listener) {
        List<FavoritesItem> items = new ArrayList<>();
        for (Article article : articles) {
            items.add(new FavoritesItem(article));
        }
        return new FavoritesAdapter(items, listener);
    }

    @Override
    public boolean onItemClick(int position) {
        if (listener != null) {
            // Every row is a FavoritesItem, so the item is read without a type check.
            listener.onArticleClick(getItem(position).getArticle());
        }
        return false;
    }
}
