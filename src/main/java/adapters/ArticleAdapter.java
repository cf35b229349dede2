/*
 * Wraps each Article in a VideoTgItem row and, when asked, appends a LoadingItem as a trailing
 * padding row. The constructor is private, so adapters come only from the create factories. The
 * adapter registers itself as its own click listener, so a tap reaches onItemClick, which unwraps
 * the row's Article and passes it to the Reloadable.
 */
package adapters;

import it.allerio.android.activities.videotg.adapter.recycler.items.VideoTgItem;

import app.model.Article;
import common.LoadingItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import listeners.Reloadable;
import recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List of video articles; a tap on a row opens its article through the listener.
 */
public class ArticleAdapter extends BaseRecyclerAdapter<IFlexible> implements BaseRecyclerAdapter.ItemClickListener {
    private Reloadable listener;

    private ArticleAdapter(List<IFlexible> items, Reloadable listener) {
        super(items);
        this.listener = listener;
        // Registers itself so that row clicks reach onItemClick below.
        addListener(this);
    }

    public static ArticleAdapter create(List<Article> articles, Reloadable listener) {
        // Short form that never adds the padding row.
        return create(articles, listener, false);
    }

    /**
     * @param bottomPadding true to end the list with an empty row, for lists that the bottom bar
     *                      covers
     */
    public static ArticleAdapter create(List<Article> articles, Reloadable listener, boolean bottomPadding) {
        List<IFlexible> items = new ArrayList<>();
        for (Article article : articles) {
            items.add(new VideoTgItem(article));
        }
        if (bottomPadding) {
            // The padding row goes after the articles, so the articles keep positions 0 to n-1;
            // with 3 articles the padding sits at position 3.
            items.add(new LoadingItem());
        }
        return new ArticleAdapter(items, listener);
    }

    @Override
    public boolean onItemClick(int position) {
        // The type check lets a tap on the LoadingItem padding row pass without any call.
        if (listener != null && getItem(position) instanceof VideoTgItem) {
            listener.onArticleClick(((VideoTgItem) getItem(position)).getArticle());
        }
        return false;
    }
}
