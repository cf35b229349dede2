/*
 * Fills a ViewPager with BlogPagerArticle views, each built on demand from the article at its
 * position: title, relative age, bookmark state and, when present, the image. Each page carries a
 * click handler that passes its own article to the OnArticleClickListener. destroyItem only
 * removes the view.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.model.Article;
import app.util.DateFormats;

import it.allerio.android.views.BlogPagerArticle;

import java.util.List;

/**
 * One page per blog article (BlogPagerArticle); a tap on a page opens its article.
 */
public class PagesAdapter extends PagerAdapter {

    public interface OnArticleClickListener {
        void openArticle(Article article);
    }

    private LayoutInflater inflater;
    private List<Article> pages;
    private OnArticleClickListener listener;

    public PagesAdapter(LayoutInflater inflater, List<Article> pages, OnArticleClickListener listener) {
        this.inflater = inflater;
        this.pages = pages;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Valid because the key returned by instantiateItem is the page view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Article article = pages.get(position);
        final BlogPagerArticle page = new BlogPagerArticle(inflater.getContext());
        page.setTitle(article.getSpannedTitle());
        // The age is computed when the page is built, so it keeps that text until the page is
        // destroyed and built again.
        page.setAge(DateFormats.formatRelativeTime(inflater.getContext(), article.getPubDate()));
        page.setBookmarked(article.isRead());
        // An article without an image gets no thumbnail call, so the view keeps its default.
        if (article.hasImage()) {
            page.setThumbnail(article.getImageUri());
        }
        // The lambda captures this page's Article object, so a tap opens the article the page was
        // built from.
        page.setOnClickListener(v -> listener.openArticle(article));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
