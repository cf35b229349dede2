/*
 * Slides two stacked layouts of an activity vertically between two arrangements. In the initial
 * one, the complete layout is pushed down by offsetDp and the other layout sits at translation 0.
 * In the alternate one, the complete layout rests at 0 and the other layout is pushed down. toggle
 * and collapseOther track the arrangement in otherShown and pick a direction. animateLayouts
 * builds a new AnimatorSet from the views' current translations and cancels a running set first,
 * while the listener callbacks keep the running flag in step. Since start positions are read live,
 * a toggle mid-animation continues from wherever the views are.
 */
package it.allerio.android.activities.videotg.animations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import it.allerio.android.views.MenuArcFab;

import java.util.ArrayList;

import app.util.UiHelper;

public class AnimationsHelper implements Animator.AnimatorListener {

    public
    @BindView(com.ramanet.retekalabria.R.id.other_videotg_tabbar)
    TabLayout mOtherTabLayout;
    public
    @BindView(com.ramanet.retekalabria.R.id.bottom_fab)
    MenuArcFab mMenuArcFab;
    @BindInt(android.R.integer.config_mediumAnimTime)
    int mAnimTime;
    @BindDimen(com.ramanet.retekalabria.R.dimen.adapter_item_main_header_height)
    float mOtherBottomPadding;
    @BindView(com.ramanet.retekalabria.R.id.other_videotg_layout)
    View mOtherVideoTgLayout;
    @BindView(com.ramanet.retekalabria.R.id.complete_videotg_layout)
    View mCompleteVideoTgLayout;
    /**
     * Distance in dp that the complete layout is pushed down in the initial arrangement; it is
     * also the reference distance for scaling durations.
     */
    float offsetDp = 55;
    private boolean otherShown;
    private Context context;
    private boolean running = false;
    private AnimatorSet animatorSet;
    private ArrayList<Animator> animators;

    public AnimationsHelper(Activity activity) {

        this.context = activity;

        ButterKnife.bind(this, activity);
        otherShown = false;

        initPositions();

    }

    /**
     * Runs animateLayouts(false): the complete layout moves back down by offsetDp and the other
     * layout returns to 0.
     */
    private void showOtherLayout() {

        animateLayouts(false);
        animatorSet.start();

    }

    private void animateLayouts(boolean isOpening) {

        float completeInitialPosition = mCompleteVideoTgLayout.getTranslationY();
        float otherInitialPosition = mOtherVideoTgLayout.getTranslationY();

        float completeFinalPosition;
        float otherFinalPosition;

        if (isOpening) {


            completeFinalPosition = 0;
            // Pushes the other layout down by its height minus the header height, so a strip
            // mOtherBottomPadding tall stays visible; before layout getHeight is 0, which would
            // move it up by the padding instead.
            otherFinalPosition = mOtherVideoTgLayout.getHeight() - mOtherBottomPadding;

        } else {

            completeFinalPosition = UiHelper.dpToPx(offsetDp, context);
            otherFinalPosition = 0;

        }

        // Cancelling fires onAnimationCancel, which clears running, and leaves the views where
        // they stopped, so the start positions read above are still their current ones.
        if (isRunning()) {

            cancelAnimation();

        }

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animators = new ArrayList<>();

        // the duration is scaled by the distance the complete layout still has to travel
        long duration = (long) (mAnimTime * Math.abs(completeInitialPosition - completeFinalPosition) / UiHelper.dpToPx(offsetDp, context));
        animatorSet.setDuration(duration);

        ObjectAnimator objectAnimator;

        objectAnimator = ObjectAnimator.ofFloat(mCompleteVideoTgLayout, "TranslationY", completeInitialPosition, completeFinalPosition);
        animators.add(objectAnimator);

        objectAnimator = ObjectAnimator.ofFloat(mOtherVideoTgLayout, "TranslationY", otherInitialPosition, otherFinalPosition);
        animators.add(objectAnimator);

        // Each new set gets this listener, so running follows the most recently started set.
        animatorSet.addListener(this);
        animatorSet.playTogether(animators);

    }

    private void initPositions() {

        // Only the complete layout is moved here; the other layout keeps its current translation,
        // which together form the initial arrangement.
        mCompleteVideoTgLayout.setTranslationY(UiHelper.dpToPx(offsetDp, context));

    }

    private boolean isRunning() {

        return running;

    }

    private void showCompleteLayout() {

        animateLayouts(true);
        animatorSet.start();

    }

    @Override
    public void onAnimationStart(Animator animator) {

        running = true;

    }

    @Override
    public void onAnimationEnd(Animator animator) {

        running = false;

    }

    @Override
    public void onAnimationCancel(Animator animator) {

        running = false;

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    public void cancelAnimation() {

        // running is true only between onAnimationStart and an end or cancel, so a set that was
        // built but not yet started is not cancelled.
        if (isRunning()) {

            animatorSet.cancel();
        }

    }

    /**
     * When otherShown is true, this restores the initial arrangement and clears the flag;
     * otherwise it does nothing.
     */
    public synchronized void collapseOther() {

        if (otherShown) {

            showOtherLayout();
            otherShown = false;

        }

    }

    /**
     * Starts the slide toward the opposite arrangement and then flips the flag; synchronized keeps
     * a concurrent collapseOther from interleaving with this read and update of otherShown.
     */
    public synchronized void toggle() {


        if (otherShown)
            showOtherLayout();
        else
            showCompleteLayout();

        otherShown = !otherShown;

    }
}
