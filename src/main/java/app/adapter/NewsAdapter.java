/*
 * Wraps each Article in a NewsItem row in list order, and construction goes through createAdapter.
 * The adapter registers itself, so a tap reaches onItemClick, which passes the row's Article to
 * the listener when one was given.
 */
package app.adapter;

import it.allerio.android.activities.news.adapter.recycler.items.NewsItem;

import app.model.Article;
import recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the newest articles; a tap on a row opens its article through the listener.
 */
public class NewsAdapter extends BaseRecyclerAdapter<NewsItem> implements BaseRecyclerAdapter.ItemClickListener {
    private NewsItem.ArticleClickListener listener;

    private NewsAdapter(List<NewsItem> items, NewsItem.ArticleClickListener listener) {
        super(items);
        this.listener = listener;
        addListener(this);
    }

    public static NewsAdapter createAdapter(List<Article> articles, NewsItem.ArticleClickListener listener) {
        List<NewsItem> items = new ArrayList<>();
        for (Article article : articles) {
            items.add(new NewsItem(article));
        }
        return new NewsAdapter(items, listener);
    }

    @Override
    public boolean onItemClick(int position) {
        // Every row is a NewsItem, so the item is read without a type check.
        if (listener != null) {
            listener.onArticleClick(getItem(position).getArticle());
        }
        return false;
    }
}
