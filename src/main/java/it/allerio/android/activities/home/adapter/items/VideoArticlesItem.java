/*
 * Shows a horizontal pager of video article cards with a page indicator and a section tag.
 * createViewHolder gives each holder one VideoPagerAdapter sized by a resource count, and
 * bindViewHolder hands it this item's article list, attaches the indicator and refreshes the
 * pager. Each page is a VideoListArticle built on demand, and tapping it reports its article to
 * the ItemListener.
 */
package it.allerio.android.activities.home.adapter.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;
import com.viewpagerindicator.CirclePageIndicator;

import it.allerio.android.views.VideoListArticle;

import java.util.ArrayList;
import java.util.List;

import app.model.Article;
import app.util.DateFormats;
import sections.VideoArticlesGroup;
import recycler.BaseRecyclerAdapter;
import items.AbstractFlexibleItem;
import viewholders.FlexibleViewHolder;

public class VideoArticlesItem extends AbstractFlexibleItem<VideoArticlesItem.ViewHolder> {

    /**
     * Handed to the pager adapter by reference at bind; the list is not copied.
     */
    private List<Article> articles;
    private ItemListener listener;

    public VideoArticlesItem(VideoArticlesGroup parent, List<Article> articles, ItemListener listener) {
        this.articles = articles;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        // Any VideoArticlesItem equals any other, whatever its articles.
        return o instanceof VideoArticlesItem;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_video_viewpager;
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {
        // The list is swapped before notifyDataSetChanged, so getCount already reflects the new
        // articles when the pager refreshes.
        holder.getPagerAdapter().setArticles(articles);
        holder.mViewPagerIndicator.setViewPager(holder.mViewPager);
        holder.getPagerAdapter().notifyDataSetChanged();
        // getTagTextRes returns a string resource id, which setText resolves through the view's
        // resources.
        holder.mTag.setText(getTagTextRes());

    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(getLayoutResId(), parent, false),
                adapter);
        // The pager adapter is built once per holder, so a recycled holder keeps the visible count
        // and listener of the item that created it.
        viewHolder.setPagerAdapter(new VideoPagerAdapter(inflater, getVisibleItemCount(inflater.getContext()), listener));
        return viewHolder;
    }

    /**
     * Protected and not final, so a subclass can change how many pages share the width; the
     * default reads main_videotg_items_visible.
     */
    protected int getVisibleItemCount(Context context) {
        return context.getResources().getInteger(R.integer.main_videotg_items_visible);
    }

    public int getTagTextRes() {
        return R.string.main_video_section_tag;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.tag)
        TextView mTag;
        @BindView(R.id.video_pager)
        ViewPager mViewPager;
        @BindView(R.id.video_pager_indicator)
        CirclePageIndicator mViewPagerIndicator;

        private VideoPagerAdapter pagerAdapter;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            // Sets the gap between pages from grid_spacing, converted to pixels.
            mViewPager.setPageMargin(view.getContext().getResources().getDimensionPixelSize(R.dimen.grid_spacing));
        }

        public VideoPagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }

        public void setPagerAdapter(VideoPagerAdapter pagerAdapter) {
            this.pagerAdapter = pagerAdapter;
            mViewPager.setAdapter(pagerAdapter);
        }

    }

    private class VideoPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;
        private List<Article> articles;
        private ItemListener listener;
        /**
         * Starts at 1, but the constructor overwrites it with the value it receives.
         */
        private int visibleCount = 1;

        public VideoPagerAdapter(LayoutInflater inflater, int visibleCount, ItemListener listener) {
            this.inflater = inflater;
            // An empty list keeps getCount at 0 until setArticles runs.
            this.articles = new ArrayList<>();
            this.listener = listener;
            this.visibleCount = visibleCount;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return articles.size();
        }

        @Override
        public float getPageWidth(int position) {
            // Float division: with 3 visible, each page takes one third of the pager's width.
            return 1f / visibleCount;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            // A new card is created on every call; pages are not reused, and destroyItem removes
            // them from the container.
            VideoListArticle item = new VideoListArticle(inflater.getContext());
            // The card copies the pager's own layout params.
            item.setLayoutParams(container.getLayoutParams());
            item.setTitle(articles.get(position).getSpannedTitle());
            item.setAge(DateFormats.formatRelativeTime(item.getContext(), articles.get(position).getPubDate()));
            item.setThumbnail(articles.get(position).getImageUri());
            item.setBookmarked(articles.get(position).isRead());
            container.addView(item);
            // The article is captured for each page, so each card reports its own article; with a
            // null listener, taps do nothing.
            final Article article = articles.get(position);
            item.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemSelected(article);
                }
            });

            return item;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the card view itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        public void setArticles(List<Article> articles) {
            this.articles = articles;
        }
    }

    public interface ItemListener {
        public void onItemSelected(Article article);
    }

}
