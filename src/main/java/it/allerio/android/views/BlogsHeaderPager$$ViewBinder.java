/*
 * Binds the content container, loading bar, article ViewPager and circle page indicator of a
 * BlogsHeaderPager, and returns a holder that nulls them again. It uses the ids
 * blogs_header_content and blogs_header_content_progress_bar instead of the plain content and
 * progress_bar ids of the article headers, plus pager and pager_indicator. All four are required,
 * so a layout lacking any of them fails to bind. The holder allows one unbind; a second throws
 * because the target reference is already cleared.
 */
package it.allerio.android.views;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ramanet.retekalabria.R;
import com.viewpagerindicator.CirclePageIndicator;

public class BlogsHeaderPager$$ViewBinder<T extends BlogsHeaderPager> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        BlogsHeaderPagerHolder holder = this.createHolder(target);
        target.mContent = (View)finder.findRequiredView(source, R.id.blogs_header_content, "field 'mContent'");
        target.mProgressBar = (ContentLoadingProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.blogs_header_content_progress_bar, "field 'mProgressBar'"), R.id.blogs_header_content_progress_bar, "field 'mProgressBar'");
        // The pager and its indicator are bound as separate views; nothing here links the
        // indicator to the pager.
        target.mArticlesViewPager = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.pager, "field 'mArticlesViewPager'"), R.id.pager, "field 'mArticlesViewPager'");
        target.mArticlesPagerIndicator = (CirclePageIndicator)finder.castView((View)finder.findRequiredView(source, R.id.pager_indicator, "field 'mArticlesPagerIndicator'"), R.id.pager_indicator, "field 'mArticlesPagerIndicator'");
        return holder;
    }

    protected BlogsHeaderPagerHolder<T> createHolder(T target) {
        return new BlogsHeaderPagerHolder<>(target);
    }

    protected static class BlogsHeaderPagerHolder<T extends BlogsHeaderPager> implements Unbinder {
        private T target;

        protected BlogsHeaderPagerHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindFields((T)this.target);
                this.target = null;
            }
        }

        /**
         * Only the four bound fields are cleared; the target's headerClickListener is left as it
         * was.
         */
        protected void unbindFields(T target) {
            target.mContent = null;
            target.mProgressBar = null;
            target.mArticlesViewPager = null;
            target.mArticlesPagerIndicator = null;
        }
    }
}
