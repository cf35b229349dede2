/*
 * Connects VideoTgFragment's view fields to views found by id in the inflated root, and wires
 * three click targets. The header article view calls onTopArticleClick, and both the show and hide
 * complete-edition buttons call onToggleCompleteEdClick. The returned FragmentBindings keeps the
 * three clickable views. Its single-use unbind detaches their listeners and nulls the fragment's
 * fields.
 */
package it.allerio.android.activities.videotg;

import android.view.View;


import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ramanet.retekalabria.R;


public class VideoTgFragment$$ViewBinder<T extends VideoTgFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        FragmentBindings<T> unbinder = createBinding(target);

        // Reused for each view that is both a field and a click target, so a single lookup serves
        // both uses.
        View view;

        target.mMainLayout = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
        target.mContentProgressBar = finder.castView(finder.findRequiredView(source, R.id.content_progress_bar, "field 'mContentProgressBar'"), R.id.content_progress_bar, "field 'mContentProgressBar'");
        target.mNoContentMessage = finder.findRequiredView(source, R.id.no_content_message, "field 'mNoContentMessage'");

        // The description names both the field and the method, so a missing id reports both places
        // that depend on it.
        view = finder.findRequiredView(source, R.id.header_article, "field 'mHeaderArticleView' and method 'onTopArticleClick'");
        target.mHeaderArticleView = finder.castView(view, R.id.header_article, "field 'mHeaderArticleView'");
        // The binding keeps its own reference so that clearViews can detach the listener
        // independently of the fragment field.
        unbinder.topArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTopArticleClick();
            }
        });

        target.mOtherVideoTgLayout = finder.findRequiredView(source, R.id.other_videotg_layout, "field 'mOtherVideoTgLayout'");
        target.mCompleteVideoTgLayout = finder.findRequiredView(source, R.id.complete_videotg_layout, "field 'mCompleteVideoTgLayout'");
        target.mOtherTabLayout = finder.castView(finder.findRequiredView(source, R.id.other_videotg_tabbar, "field 'mOtherTabLayout'"), R.id.other_videotg_tabbar, "field 'mOtherTabLayout'");
        target.mOtherPager = finder.castView(finder.findRequiredView(source, R.id.other_videotg_pager, "field 'mOtherPager'"), R.id.other_videotg_pager, "field 'mOtherPager'");
        target.mCompleteRecyclerview = finder.castView(finder.findRequiredView(source, R.id.complete_videotg_recyclerview, "field 'mCompleteRecyclerview'"), R.id.complete_videotg_recyclerview, "field 'mCompleteRecyclerview'");
        target.mCompleteSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh_complete_layout, "field 'mCompleteSwipeRefreshLayout'"), R.id.swipe_refresh_complete_layout, "field 'mCompleteSwipeRefreshLayout'");

        view = finder.findRequiredView(source, R.id.show_complete_ed, "field 'mShowCompleteButton' and method 'onToggleCompleteEdClick'");
        // This field holds the raw View, so no cast is needed.
        target.mShowCompleteButton = view;
        unbinder.showCompleteButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The show and hide buttons share one handler, which tells them apart by view id.
                target.onToggleCompleteEdClick(view);
            }
        });

        // The hide button has no fragment field; it is only a click target, kept here for
        // unbinding.
        unbinder.hideCompleteButton = finder.findRequiredView(source, R.id.hide_complete_ed, "method 'onToggleCompleteEdClick'");
        unbinder.hideCompleteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onToggleCompleteEdClick(view);
            }
        });

        return unbinder;
    }

    protected FragmentBindings<T> createBinding(T target) {
        return new FragmentBindings<T>(target);
    }

    protected static class FragmentBindings<T extends VideoTgFragment> implements Unbinder {
        private T target;

        View topArticleView;

        View showCompleteButton;

        View hideCompleteButton;

        protected FragmentBindings(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Only one unbind is allowed; the nulled target makes a second call throw.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            target.mMainLayout = null;
            target.mContentProgressBar = null;
            target.mNoContentMessage = null;

            // Listeners are removed through the binding's stored views, because the fragment
            // fields are set to null.
            topArticleView.setOnClickListener(null);
            target.mHeaderArticleView = null;
            target.mOtherVideoTgLayout = null;
            target.mCompleteVideoTgLayout = null;
            target.mOtherTabLayout = null;
            target.mOtherPager = null;
            target.mCompleteRecyclerview = null;
            target.mCompleteSwipeRefreshLayout = null;

            showCompleteButton.setOnClickListener(null);
            target.mShowCompleteButton = null;

            hideCompleteButton.setOnClickListener(null);
        }
    }
}
