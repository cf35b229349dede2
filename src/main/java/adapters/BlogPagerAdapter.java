/*
 * Builds a BlogFragmentPagerArticle view for each position of the article list and adds it to the
 * ViewPager, tagged with its position. Pages are plain views, so the object the pager tracks is
 * the page itself. destroyItem releases a page's content before removing it, and selectPage uses
 * the position tags to find a live page again.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.model.Article;

import it.allerio.android.fragments.blogs.adapter.items.BlogFragmentPagerArticle;

import java.util.List;

/**
 * The tablet blog pages: one full article (BlogFragmentPagerArticle) per page.
 */
public class BlogPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private List<Article> articles;
    private Fragment fragment;

    public BlogPagerAdapter(LayoutInflater inflater, List<Article> articles, Fragment fragment) {
        this.inflater = inflater;
        this.articles = articles;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the added view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BlogFragmentPagerArticle page = new BlogFragmentPagerArticle(inflater.getContext(), fragment, articles.get(position));
        // This boxed position is the tag selectPage searches for; findViewWithTag matches by
        // equals, so an Integer of the same value finds the page.
        page.setTag(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((BlogFragmentPagerArticle) object).destroyContent();
        // The content was already released above, while the page was still in the container.
        container.removeView((View) object);
    }

    /**
     * A newly selected page starts from its top.
     */
    public void selectPage(ViewPager pager, int position) {
        final View page = pager.findViewWithTag(position);
        // The pager keeps only pages near the current one, so a position that has no page yet
        // yields null and is skipped.
        if (page != null) {
            ((BlogFragmentPagerArticle) page).scrollToTop();
        }
    }
}
