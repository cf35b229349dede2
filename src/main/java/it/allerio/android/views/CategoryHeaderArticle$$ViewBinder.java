/*
 * Binds the seven view fields of a CategoryHeaderArticle and is the base that ArticleHead's binder
 * extends. Progress bar, age, title and thumbnail are required. Date, title background and
 * bookmark icon are looked up as optional and stay null when the layout lacks them, which is why
 * the view checks those fields before use. createHolder is the overridable hook: ArticleHead's
 * binder returns its own holder there, whose unbindFields clears these seven fields before its
 * tag.
 */
package it.allerio.android.views;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

public class CategoryHeaderArticle$$ViewBinder<T extends CategoryHeaderArticle> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        CategoryHeaderArticleHolder holder = createHolder(target);
        target.mProgressBar = (ContentLoadingProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
        // Optional lookup: a layout without R.id.date leaves mDate null instead of failing the
        // bind.
        target.mDate = (TextView)finder.castView((View)finder.findOptionalView(source, R.id.date), R.id.date, "field 'mDate'");
        target.mAge = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.age, "field 'mAge'"), R.id.age, "field 'mAge'");
        // The title background and bookmark icon are optional and kept as plain Views, so they are
        // assigned without a cast.
        target.mTitleBackground = (View)finder.findOptionalView(source, R.id.title_background);
        target.mTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mThumbnail = (SimpleDraweeView)finder.castView((View)finder.findRequiredView(source, R.id.thumbnail, "field 'mThumbnail'"), R.id.thumbnail, "field 'mThumbnail'");
        target.mBookmarkIcon = (View)finder.findOptionalView(source, R.id.bookmark_icon);
        return holder;
    }

    protected CategoryHeaderArticleHolder<T> createHolder(T target) {
        return new CategoryHeaderArticleHolder<>(target);
    }

    protected static class CategoryHeaderArticleHolder<T extends CategoryHeaderArticle> implements Unbinder {
        private T target;

        protected CategoryHeaderArticleHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind is final, so subclass holders can only extend unbindFields while the
            // single-unbind check stays here.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindFields((T)this.target);
                this.target = null;
            }
        }

        protected void unbindFields(T target) {
            target.mProgressBar = null;
            target.mDate = null;
            target.mAge = null;
            target.mTitleBackground = null;
            target.mTitle = null;
            target.mThumbnail = null;
            target.mBookmarkIcon = null;
        }
    }
}
