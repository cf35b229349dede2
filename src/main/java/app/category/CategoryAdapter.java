/*
 * Builds the list shown for one category: an optional header article, an optional video carousel,
 * the article rows and a loading row at the end, all held in a filterable recycler adapter.
 * setHeader, setVideos and setArticles each remove their own layout types and insert new items at
 * an index counted from the rows that belong above them, so each block lands in its slot whichever
 * setter ran first. refreshItems instead rebuilds the whole list from the stored header, video and
 * article fields. Taps on article or header rows, and selections made inside the video item, all
 * go to a single ArticleClickListener.
 */
package app.category;

import android.content.Context;

import com.ramanet.retekalabria.R;

import it.allerio.android.activities.category_details.adapter.items.ArticleItem;
import it.allerio.android.activities.category_details.adapter.items.SmartphoneHeaderArticleItem;
import it.allerio.android.activities.home.adapter.items.VideoArticlesItem;
import it.allerio.android.fragments.categories.adapter.items.TabletHeaderArticleItem;

import common.LoadingItem;
import app.model.Article;
import app.util.UiHelper;
import video.VideoListItem;

import recycler.BaseRecyclerAdapter;
import items.AbstractFlexibleItem;
import flexible.FilterableItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseRecyclerAdapter<AbstractFlexibleItem> implements BaseRecyclerAdapter.ItemClickListener, VideoArticlesItem.ItemListener {

    /**
     * Set only by updateDisplayFlags and read by setHeader to pick the header item class, so
     * updateDisplayFlags must run before setHeader or the smartphone header is used.
     */
    private boolean isTablet = false;
    private boolean isPortrait = false;
    private ArticleClickListener articleClickListener;
    /**
     * Every article item, including those hidden by the current filter, so refreshItems can
     * rebuild the list in full.
     */
    private List<AbstractFlexibleItem> articleItems;
    /**
     * Last carousel built by setVideos; null until then, and refreshItems skips it while null.
     */
    private VideoListItem videoItem;
    private AbstractFlexibleItem headerItem;

    /**
     * Starts with an empty list and registers itself as its own click listener so taps reach
     * onItemClick.
     */
    public CategoryAdapter(ArticleClickListener articleClickListener) {
        super(new ArrayList<>());
        setNotifyChangeOfUnfilteredItems(true);
        this.articleClickListener = articleClickListener;
        addListener(this);

        articleItems = new ArrayList<>();
        videoItem = null;
    }

    /**
     * Order is fixed: header, video, articles, loading row; absent header or video simply shift
     * the rest up.
     */
    public synchronized void refreshItems() {
        List<AbstractFlexibleItem> list = new ArrayList<>();
        if (headerItem != null) {
            list.add(headerItem);
        }

        if (videoItem != null) {
            list.add(videoItem);
        }

        list.addAll(articleItems);
        list.add(new LoadingItem());

        super.filterItems(list);
        // The adapter may not be attached to a RecyclerView yet, so scrolling is skipped in that
        // case.
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    public void updateDisplayFlags(Context context) {
        isTablet = UiHelper.isTablet(context);
        isPortrait = UiHelper.isPortrait(context);
    }

    public void setArticles(List<Article> articles) {
        // articleItems keeps every article, while filtered holds only those passing the filter
        // check; refreshItems later uses the full list.
        articleItems = new ArrayList<>();

        // Old padding and article rows are cleared first so repeated calls replace rows instead of
        // stacking them.
        removeItemsOfType(R.layout.adapter_item_main_bottom_padding_item);
        removeItemsOfType(R.layout.adapter_item_cat_det_article_item);

        if (articles.size() > 0) {
            List<AbstractFlexibleItem> filtered = new ArrayList<>();

            for (final Article item : articles) {
                final ArticleItem article = new ArticleItem(item);

                // Only articles matching the adapter's current String filter are inserted now; the
                // rest stay in articleItems.
                if (article.filter(getFilter(String.class))) {
                    filtered.add(article);
                }

                articleItems.add(article);
            }

            // Articles go right after the header and video rows: with a header and a carousel
            // present the index is 2, with neither it is 0.
            addItems(getItemCountOfTypes(
                    R.layout.adapter_item_cat_article_head,
                    R.layout.adapter_item_cat_article_head_title,
                    R.layout.adapter_item_cat_video_viewpager
            ), filtered);

        } else {
            removeItemsOfType(R.layout.adapter_item_cat_det_article_item);
        }

        // Appended at the current end, so it sits after the new article rows.
        addItem(getItemCount(), new LoadingItem());
        notifyDataSetChanged();
    }

    /**
     * The header is stored even when it fails the filter, so refreshItems still includes it later.
     */
    public void setHeader(final Article header) {
        removeItemsOfType(R.layout.adapter_item_cat_article_head);
        removeItemsOfType(R.layout.adapter_item_cat_article_head_title);

        headerItem = isTablet ?
                new TabletHeaderArticleItem(header) :
                new SmartphoneHeaderArticleItem(header);

        // The cast throws a ClassCastException unless both header item classes implement
        // FilterableItem.
        if (((FilterableItem) headerItem).filter(getFilter(String.class))) {
            addItem(0, headerItem);
        }

        notifyDataSetChanged();
    }

    public void setVideos(final List<Article> videos) {
        removeItemsOfType(R.layout.adapter_item_cat_video_viewpager);

        videoItem = null;
        // Caps the carousel at four articles: 10 videos give the first 4, 2 give both, and an
        // empty list still yields an item with no entries.
        final int count = Math.min(videos.size(), 4);
        final List<Article> subList = videos.subList(0, count);
        // Passing this makes selections inside the carousel arrive at onItemSelected.
        videoItem = new VideoListItem(subList, this);

        if (videoItem.filter(getFilter(String.class))) {
            // Index equals the number of header rows, so the carousel sits directly under the
            // header, or at 0 without one.
            addItem(getItemCountOfTypes(R.layout.adapter_item_cat_article_head, R.layout.adapter_item_cat_article_head_title), videoItem);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns false in every case, including after an article has been opened.
     */
    @Override
    public boolean onItemClick(int position) {
        final AbstractFlexibleItem item = getItem(position);

        if (item instanceof ArticleItem) {
            if (articleClickListener == null) return false;
            articleClickListener.openArticle(((ArticleItem) item).getArticle());
        } else if (item instanceof TabletHeaderArticleItem) {
            if (articleClickListener == null) return false;
            articleClickListener.openArticle(((TabletHeaderArticleItem) item).getArticle());
        } else if (item instanceof SmartphoneHeaderArticleItem) {
            if (articleClickListener == null) return false;
            articleClickListener.openArticle(((SmartphoneHeaderArticleItem) item).getArticle());
        } else {
            return false;
        }

        return false;
    }

    /**
     * Called by the video carousel when one of its articles is chosen.
     */
    @Override
    public void onItemSelected(Article article) {
        if (articleClickListener != null) articleClickListener.openArticle(article);
    }

    public interface ArticleClickListener {
        void openArticle(Article article);
    }
}
