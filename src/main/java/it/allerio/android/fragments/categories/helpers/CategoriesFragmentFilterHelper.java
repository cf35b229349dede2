/*
 * Animates a two-entry filter dropdown: a click on the filter button either slides the video and
 * article entries down into view or slides them back up and hides their container. Two flags
 * coordinate this: animating blocks clicks while an AnimatorSet runs, and filterExpanded picks the
 * direction of the next toggle. The base class's filter callbacks are extended only to relabel the
 * button after a filter is applied or cleared.
 */
package it.allerio.android.fragments.categories.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

import it.allerio.android.activities.category_details.helpers.FilterMenuHelper;

import java.util.ArrayList;
import java.util.List;

import app.util.AnimationValues;

public class CategoriesFragmentFilterHelper extends FilterMenuHelper {

    @BindInt(android.R.integer.config_mediumAnimTime)
    int mAnimationDuration;
    @BindView(R.id.filter_menu)
    Button mFilterMenu;
    @BindView(R.id.menu_child_layout)
    View mMenuChildLayout;
    /**
     * Flipped as soon as an animation starts, not when it ends, so it holds the state being moved
     * towards.
     */
    private boolean filterExpanded = false;
    private boolean animating = false;

    public CategoriesFragmentFilterHelper(View base, FilterListener listener) {
        super(base, listener);
    }

    private Animator createHideAnimator(final View view) {
        // The offset is the filter button's Y negated: with getY() of 120 the view moves from 0 to
        // -120 while fading from opaque to transparent.
        float hiddenOffsetY = 0 - mFilterMenu.getY();

        Animator hideAnimator = ObjectAnimator.ofPropertyValuesHolder(view, AnimationValues.alphaValues(1, 0), AnimationValues.translationYValues(0, hiddenOffsetY));
        // reset the view to be ready to show again
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Alpha is already 0 here, so snapping translation back to 0 is not visible and
                // the next show starts from a known position.
                view.setTranslationY(0);
            }
        });
        return hideAnimator;
    }

    private Animator createShowAnimator(final View view) {
        float hiddenOffsetY = 0 - mFilterMenu.getY();

        // Placed at the hidden offset before the animator starts, so the view never draws a frame
        // at its resting position first.
        view.setTranslationY(hiddenOffsetY);

        // show the view
        return ObjectAnimator.ofPropertyValuesHolder(view, AnimationValues.alphaValues(0, 1), AnimationValues.translationYValues(hiddenOffsetY, 0));
    }

    @Override
    protected void closeMenu() {
        super.closeMenu();
        // Set before the set starts and cleared only in its end listener, so onFilterMenuClick
        // ignores taps for the whole animation.
        animating = true;
        List<Animator> animators = new ArrayList<>();

        animators.add(createHideAnimator(mFilterVideo));
        animators.add(createHideAnimator(mFilterArticles));

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(mAnimationDuration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The container is hidden only after both entries have faded; hiding it earlier
                // would make them vanish at once.
                mMenuChildLayout.setVisibility(View.INVISIBLE);
                animating = false;
            }
        });
        animatorSet.start();

        filterExpanded = false;
    }

    @Override
    protected void onArticleFilterApplied() {
        super.onArticleFilterApplied();
        mFilterMenu.setText(R.string.filter_articles_label);
    }

    @Override
    protected void onVideoFilterApplied() {
        super.onVideoFilterApplied();
        mFilterMenu.setText(R.string.filter_video_label);
    }

    @Override
    protected void onFilterCleared() {
        super.onFilterCleared();
        mFilterMenu.setText(R.string.filter_everything_label);
    }

    @OnClick
    public synchronized void onFilterMenuClick() {
        // Taps during a running open or close are dropped rather than queued.
        if (animating) return;
        if (filterExpanded) {
            closeMenu();
        } else {
            expandMenu();
        }
    }

    public void collapseIfExpanded() {
        if (filterExpanded) {
            closeMenu();
        }
    }

    protected void expandMenu() {
        animating = true;

        mMenuChildLayout.setVisibility(View.VISIBLE);

        List<Animator> animators = new ArrayList<>();

        animators.add(createShowAnimator(mFilterVideo));
        animators.add(createShowAnimator(mFilterArticles));

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(mAnimationDuration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;
            }
        });
        animatorSet.start();

        filterExpanded = true;
    }
}
