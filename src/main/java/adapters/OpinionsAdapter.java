/*
 * Builds one OpinionsItem per article. The wildcard parameter accepts lists of any Article
 * subtype. The adapter is its own click listener and forwards the tapped item's Article to the
 * ArticleListener.
 */
package adapters;

import app.model.Article;

import it.allerio.android.activities.opinions.adapter.recycler.items.OpinionsItem;

import recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The opinions grid: one OpinionsItem per article; a tap opens the article through the listener.
 */
public class OpinionsAdapter extends BaseRecyclerAdapter<OpinionsItem> implements BaseRecyclerAdapter.ItemClickListener {
    private OpinionsItem.ArticleListener listener;

    private OpinionsAdapter(List<OpinionsItem> items, OpinionsItem.ArticleListener listener) {
        super(items);
        this.listener = listener;
        addListener(this);
    }

    public static OpinionsAdapter newInstance(List<? extends Article> articles, OpinionsItem.ArticleListener listener) {
        final List<OpinionsItem> items = new ArrayList<>();
        for (Article article : articles) {
            items.add(new OpinionsItem(article));
        }
        return new OpinionsAdapter(items, listener);
    }

    @Override
    public boolean onItemClick(int position) {
        final OpinionsItem item = getItem(position);
        // Nothing is sent when getItem gives null or when no listener was given.
        if (item != null && listener != null) {
            listener.onArticleClick(item.getArticle());
        }
        return false;
    }
}
