/*
 * Binds the single NewsListArticle field of a NewsItem row holder to the view with id
 * news_article, and returns an unbinder that nulls it again. NewsItem.ViewHolder's constructor
 * triggers this through ButterKnife.bind(this, view).
 */
package it.allerio.android.activities.news.adapter.recycler.items;

import android.view.View;

import butterknife.Unbinder;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.NewsListArticle;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NewsItem$ViewHolder$$ViewBinder<T extends NewsItem.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        NewsItemViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A missing id throws with the quoted field name, and castView fits the found view to the
        // NewsListArticle field type.
        view = finder.findRequiredView(source, R.id.news_article, "field 'mNewsListArticle'");
        target.mNewsListArticle = finder.castView(view, R.id.news_article, "field 'mNewsListArticle'");
        return unbinder;
    }

    protected NewsItemViewHolderUnbinder<T> createUnbinder(T target) {
        return new NewsItemViewHolderUnbinder<T>(target);
    }

    protected static class NewsItemViewHolderUnbinder<T extends NewsItem.ViewHolder> implements Unbinder {
        private T target;

        protected NewsItemViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The unbinder works only once, because its target is cleared after the field is
            // nulled.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            clearFields(target);

            this.target = null;
        }

        protected void clearFields(T target) {
            target.mNewsListArticle = null;
        }
    }
}
