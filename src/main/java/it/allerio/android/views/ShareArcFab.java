/*
 * A floating action button that fans share and bookmark buttons out along an arc and gathers them
 * back. Tapping the open button calls expand or collapse depending on expanded. While animating is
 * set, further taps are ignored until the item animation set finishes. Each arc child moves and
 * fades between the open button's spot and its own laid-out position, while the open button's tint
 * and icon animate at the same time. Taps on arc children go to the listener set through
 * setOnChildClickListener, and the bookmark icon is refreshed from the result of toggleBookmark.
 */
package it.allerio.android.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ogaclejapan.arclayout.ArcLayout;
import com.ramanet.retekalabria.R;

import app.util.AnimationValues;

import java.util.ArrayList;
import java.util.List;

public class ShareArcFab extends FrameLayout {

    public interface ShareArcFabListener {
        void onFacebookClick();

        void onTwitterClick();

        void onLinkedinClick();

        void onGPlusClick();

        void onEmailClick();

        void onWhatsappClick();

        boolean toggleBookmark();
    }

    @BindView(R.id.arc_layout)
    ArcLayout mArcLayout;
    @BindView(R.id.open_button)
    FloatingActionButton mOpenButton;

    @BindView(R.id.button_bookmark)
    FloatingActionButton mBookmarkButton;

    /**
     * Flipped as soon as expand or collapse starts its animations, not when they end.
     */
    private boolean expanded = false;

    private ShareArcFabListener listener;

    /**
     * Set when either animation starts, and cleared only from the item AnimatorSet's end callback,
     * never from the tint animation.
     */
    private boolean animating = false;

    private int animDuration;

    public ShareArcFab(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void initView() {
        inflate(getContext(), R.layout.view_share_arc_fab, this);
        // The item animations use the platform's medium animation time; the tint animator does not
        // use this value.
        this.animDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        ButterKnife.bind(this);
    }

    private void init(final Context context, AttributeSet attrs) {
        initView();
    }

    // Moves the item from the open button's position to its place on the arc while fading it in
    private Animator createOpenAnimator(View view) {
        // getX includes the current translation, so both offsets are read before the translation
        // is set below. The item's centre is aligned horizontally with the button's centre, and
        // vertically with the button's bottom edge; widths are halved with int division. Example:
        // a button at x=100 with width 56 has centre 128, and an item at x=40 with width 40 has
        // centre 60, so transX is 68. A button at y=300 with height 56 reaches 356, and an item at
        // y=100 with height 40 has centre 120, so transY is 236.
        float transX = mOpenButton.getX() + (mOpenButton.getWidth() / 2) - (view.getX() + (view.getWidth() / 2));
        float transY = mOpenButton.getY() + mOpenButton.getHeight() - (view.getY() + (view.getHeight() / 2));

        // Placing the item at its start offset right away keeps it from showing at its arc
        // position before the first animation frame.
        view.setTranslationX(transX);
        view.setTranslationY(transY);

        return ObjectAnimator.ofPropertyValuesHolder(view, AnimationValues.alphaValues(0f, 1f), AnimationValues.translationXValues(transX, 0f), AnimationValues.translationYValues(transY, 0f));
    }

    private Animator createCloseAnimator(final View view) {
        // Same offsets as the open animator, read while the translation is 0, which is where the
        // open animation ends.
        float transX = mOpenButton.getX() + (mOpenButton.getWidth() / 2) - (view.getX() + (view.getWidth() / 2));
        float transY = mOpenButton.getY() + mOpenButton.getHeight() - (view.getY() + (view.getHeight() / 2));

        Animator animator = ObjectAnimator.ofPropertyValuesHolder(view, AnimationValues.alphaValues(1f, 0f), AnimationValues.translationXValues(0f, transX), AnimationValues.translationYValues(0f, transY));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Resetting the translation after the fade-out returns the item to its arc slot,
                // invisible at alpha 0, so the next open computes its offsets from the real layout
                // position.
                view.setTranslationX(0);
                view.setTranslationY(0);
            }
        });

        return animator;
    }

    @OnClick
    public void onBottomButtonClick(View view) {
        // Taps during an animation are dropped, so from this button expand and collapse never
        // overlap.
        if(animating) {
            return;
        }
        if (!expanded) {
            expand();
        } else {
            collapse();
        }
    }

    public void collapse() {
        animating = true;
        List<Animator> animList = new ArrayList<>();

        for (int i = mArcLayout.getChildCount() - 1; i >= 0; i--) {
            animList.add(createCloseAnimator(mArcLayout.getChildAt(i)));
        }

        // Fades the open button's tint from white back to the primary colour, linearly and over
        // the ValueAnimator's default duration rather than animDuration.
        ValueAnimator buttonBackgroundAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.white), getResources().getColor(R.color.colorPrimary));
        buttonBackgroundAnimation.setInterpolator(new LinearInterpolator());
        buttonBackgroundAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mOpenButton.setBackgroundTintList(ColorStateList.valueOf((Integer) valueAnimator.getAnimatedValue()));
            }
        });

        buttonBackgroundAnimation.start();

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(this.animDuration);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.playTogether(animList);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);

                // The arc is hidden only after the items have faded out; hiding it earlier would
                // make them vanish before the close animation could be seen.
                mArcLayout.setVisibility(View.INVISIBLE);

                ShareArcFab.this.animating = false;
            }
        });
        animSet.start();

        // The icon is swapped for an animated drawable, which is started only if it implements
        // Animatable.
        mOpenButton.setImageResource(R.drawable.animated_button_plus_close);
        Drawable drawable = mOpenButton.getDrawable();
        if (drawable != null && drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }

        expanded = false;
    }

    public void expand() {
        animating = true;

        // Made visible before the animators are built, so the items are shown while they move out
        // from the button.
        mArcLayout.setVisibility(View.VISIBLE);

        List<Animator> animList = new ArrayList<>();

        for (int i = 0, len = mArcLayout.getChildCount(); i < len; i++) {
            animList.add(createOpenAnimator(mArcLayout.getChildAt(i)));
        }

        ValueAnimator buttonBackgroundAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white));
        buttonBackgroundAnimation.setInterpolator(new LinearInterpolator());
        buttonBackgroundAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mOpenButton.setBackgroundTintList(ColorStateList.valueOf((Integer) valueAnimator.getAnimatedValue()));
            }
        });

        buttonBackgroundAnimation.start();

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(this.animDuration);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.playTogether(animList);

        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);

                ShareArcFab.this.animating = false;
            }
        });
        animSet.start();

        mOpenButton.setImageResource(R.drawable.animated_button_plus_open);
        Drawable drawable = mOpenButton.getDrawable();
        if (drawable != null && drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }

        expanded = true;
    }

    /**
     * Each share handler forwards to the listener if one is set; with none, the tap is ignored.
     */
    @OnClick
    void onFacebookClick() {
        if (listener != null) {
            listener.onFacebookClick();
        }
    }

    @OnClick
    void onTwitterClick() {
        if (listener != null) {
            listener.onTwitterClick();
        }
    }

    @OnClick
    void onLinkedinClick() {
        if (listener != null) {
            listener.onLinkedinClick();
        }
    }

    @OnClick
    void onGPlusClick() {
        if (listener != null) {
            listener.onGPlusClick();
        }
    }

    /**
     * Only refreshes the icon from toggleBookmark(). The listener keeps the bookmark state.
     */
    @OnClick
    void onBookmarkClick() {
        if (listener != null) {
            setBookmarkState(listener.toggleBookmark());
        }
    }

    @OnClick
    void onEmailClick() {
        if (listener != null) {
            listener.onEmailClick();
        }
    }

    @OnClick
    void onWhatsappClick() {
        if (listener != null) {
            listener.onWhatsappClick();
        }
    }

    public void setBookmarkState(boolean bookmarked) {
        // Chooses between the two bookmark icons; the view keeps no bookmark flag of its own.
        mBookmarkButton.setImageResource(bookmarked ? R.drawable.icone_lac_sf_articolo_aggiunto : R.drawable.icone_lac_sf_aggiunge_rimuove_articolo);
    }

    public void setOnChildClickListener(ShareArcFabListener listener) {
        this.listener = listener;
    }

}
