/*
 * Connects ArticleActivity to its layout. bind finds the toolbar, app bar, article head and scroll
 * view, stores them on the activity, and routes clicks on both the toolbar and the article head to
 * onArticleHeadClick. The holder keeps the two clickable views so that unbind can remove their
 * listeners and null the four fields. A second unbind throws.
 */
package it.allerio.android.activities.article;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ArticleActivity$$ViewBinder<T extends ArticleActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ArticleBindingHolder<T> bindingHolder = createHolder(target);
        // The toolbar is fetched once and used both as the stored field and as the click target
        // kept on the holder.
        View view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar' and method 'onArticleHeadClick'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        bindingHolder.toolbarView = view;
        bindingHolder.toolbarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onArticleHeadClick();
            }
        });
        target.mAppBarLayout = finder.castView(finder.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout'"), R.id.app_bar_layout, "field 'mAppBarLayout'");
        // The same local is reused for the article head, which gets its own listener that calls
        // the same method as the toolbar.
        view = finder.findRequiredView(source, R.id.article_head, "field 'mArticleHead' and method 'onArticleHeadClick'");
        target.mArticleHead = finder.castView(view, R.id.article_head, "field 'mArticleHead'");
        bindingHolder.articleHeadView = view;
        bindingHolder.articleHeadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onArticleHeadClick();
            }
        });
        // The scroll view is only stored; it gets no listener.
        target.mNestedScrollView = finder.castView(finder.findRequiredView(source, R.id.scrollview, "field 'mNestedScrollView'"), R.id.scrollview, "field 'mNestedScrollView'");
        return bindingHolder;
    }

    protected ArticleBindingHolder<T> createHolder(T target) {
        return new ArticleBindingHolder<>(target);
    }

    protected static class ArticleBindingHolder<T extends ArticleActivity> implements Unbinder {
        private T target;
        View articleHeadView, toolbarView;

        protected ArticleBindingHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            this.unbindTarget(this.target);
            this.target = null;
        }

        /**
         * Removing the listeners drops the activity reference that each anonymous listener
         * captured, and the fields are nulled with them.
         */
        protected void unbindTarget(T target) {
            toolbarView.setOnClickListener(null);
            target.mToolbar = null;
            target.mAppBarLayout = null;

            articleHeadView.setOnClickListener(null);
            target.mArticleHead = null;
            target.mNestedScrollView = null;

        }
    }
}
