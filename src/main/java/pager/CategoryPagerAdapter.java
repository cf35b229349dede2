/*
 * Builds one VideoTgPage per key of the sections map and adds it to the container. Each page gets
 * the same click listener, bottom button helper and pager listener. The key order is fixed once in
 * the constructor, and positions index that list. A page's videos are looked up in the map only
 * when that page is instantiated.
 */
package pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.model.Article;
import app.model.ChecklistResponse.ChecklistItem;

import it.allerio.android.activities.videotg.adapter.pager.items.VideoTgPage;
import it.allerio.android.views.helpers.BottomButtonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listeners.Reloadable;

/**
 * One VideoTgPage per channel, in the order of the sections map; the tab title is the channel
 * title. Article clicks go to the click listener, pull-to-refresh on a page to the PagerListener.
 */
public class CategoryPagerAdapter extends PagerAdapter {

    /**
     * Told when the user pulls to refresh on any page.
     */
    public interface PagerListener {
        void onReloadRequested();
    }

    private LayoutInflater inflater;
    private List<ChecklistItem> categories;
    private Map<ChecklistItem, List<Article>> sections;
    private Reloadable articleClickListener;
    private BottomButtonHelper bottomButtonHelper;
    private PagerListener pagerListener;

    public CategoryPagerAdapter(LayoutInflater inflater, Map<ChecklistItem, List<Article>> sections,
                                Reloadable articleClickListener, BottomButtonHelper bottomButtonHelper,
                                PagerListener pagerListener) {
        this.inflater = inflater;
        this.sections = sections;
        // Takes a snapshot of the key order, which for a LinkedHashMap is insertion order. Keys
        // added to the map later are never paged, because getCount reads this copy.
        this.categories = new ArrayList<>(sections.keySet());
        this.articleClickListener = articleClickListener;
        this.bottomButtonHelper = bottomButtonHelper;
        this.pagerListener = pagerListener;
    }

    /**
     * The position must be between 0 and getCount() - 1, or the list throws.
     */
    public ChecklistItem getCategory(int position) {
        return categories.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh page is built on every instantiation. Nothing is kept or reused after
        // destroyItem removes it.
        VideoTgPage page = new VideoTgPage(inflater.getContext(), pagerListener);
        page.setOnArticleClickListener(articleClickListener);
        page.setBottomButtonHelper(bottomButtonHelper);
        page.setVideoTgs(sections.get(categories.get(position)));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is itself the key object that instantiateItem returns, so an identity
        // comparison is enough.
        return view == object;
    }
}
