/*
 * Shows a list of articles in a recycler adapter and routes taps back to a single
 * OnArticleClickListener. setArticles rebuilds the article rows between the header rows and the
 * end of the list, and updateDisplayFlags decides whether a trailing loading row is added. Taps on
 * list rows arrive through onItemClick, and picks inside video items arrive through
 * onItemSelected; both end in the same listener callback.
 */
package app.adapters;

import android.content.Context;

import com.ramanet.retekalabria.R;

import it.allerio.android.activities.home.adapter.items.OtherArticleItem;
import it.allerio.android.activities.home.adapter.items.VideoArticlesItem;
import it.allerio.android.fragments.categories.adapter.items.TabletHeaderArticleItem;
import app.model.Article;
import video.VideoListItem;
import recycler.BaseRecyclerAdapter;
import app.util.UiHelper;
import items.AbstractFlexibleItem;
import common.LoadingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter listing articles and forwarding clicks to an {@link OnArticleClickListener}.
 */
public class HomeArticleAdapter extends BaseRecyclerAdapter<AbstractFlexibleItem>
        implements BaseRecyclerAdapter.ItemClickListener,
        VideoArticlesItem.ItemListener {

    private OnArticleClickListener listener;
    private List<AbstractFlexibleItem> items;
    private VideoListItem footer;
    private boolean isTablet = false;
    private boolean isPortrait = false;


    public HomeArticleAdapter(OnArticleClickListener listener) {
        super(new ArrayList<>());
        this.setAnimationOnForwardScrolling(true);
        this.listener = listener;
        // The adapter registers itself as its own click listener, so the base adapter's clicks
        // reach onItemClick.
        this.addListener(this);

        this.items = new ArrayList<>();
        this.footer = null;
    }

    /**
     * Call this before setArticles, because isTablet is read there to decide whether the loading
     * row is appended.
     */
    public void updateDisplayFlags(Context context) {
        this.isTablet = UiHelper.isTablet(context);
        this.isPortrait = UiHelper.isPortrait(context);
    }

    /**
     * Each call discards the previous item list and wraps every article in a new OtherArticleItem,
     * after first removing the rows of the two article layouts.
     */
    public void setArticles(List<Article> articles) {
        items = new ArrayList<>();

        removeItemsOfType(R.layout.adapter_item_main_bottom_padding_item);
        removeItemsOfType(R.layout.adapter_item_main_other_articles_newlayout_item);

        if (articles.size() > 0) {
            for (Article article : articles) {
                items.add(new OtherArticleItem(article));
            }
            // insert the articles right after the header and video pager rows
            this.addItems(this.getItemCountOfTypes(R.layout.adapter_item_cat_article_head, R.layout.adapter_item_cat_video_viewpager), items);
        } else {
            removeItemsOfType(R.layout.adapter_item_main_other_articles_newlayout_item);
        }

        // On phones a LoadingItem is appended after the last row; on tablets no such row is added.
        if (!isTablet) {
            addItem(getItemCount(), new LoadingItem());
        }

        notifyDataSetChanged();
    }

    @Override
    public boolean onItemClick(int position) {
        // Both article-carrying row types forward their article, and every branch returns false
        // whatever the row type or listener state.
        AbstractFlexibleItem clickedItem = getItem(position);
        if (clickedItem instanceof OtherArticleItem) {
            if (listener == null) {
                return false;
            }
            listener.onArticleSelected(((OtherArticleItem) clickedItem).getArticle());
            return false;
        } else if (clickedItem instanceof TabletHeaderArticleItem) {
            if (listener == null) {
                return false;
            }
            listener.onArticleSelected(((TabletHeaderArticleItem) clickedItem).getArticle());
            return false;
        }
        return false;
    }

    @Override
    public void onItemSelected(Article article) {
        if (listener != null) {
            listener.onArticleSelected(article);
        }
    }

    public interface OnArticleClickListener {
        void onArticleSelected(Article article);
    }
}
