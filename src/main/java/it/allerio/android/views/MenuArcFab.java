/*
 * A FrameLayout that inflates a menu with a bottom button and animates it between open and closed
 * when clicked. open makes the arc layout visible, moves each of its children out from the bottom
 * button and fades them and two other views in; close runs the reverse and then hides the arc
 * layout. Both also fade an optional target view named by the first styled attribute, and swap in
 * an animated icon on the button. The animating flag makes toggles wait until the running set
 * ends, and expanded records which way the last toggle went. Child clicks are forwarded to a
 * MenuClickListener once one is set.
 */
package it.allerio.android.views;

import app.adapters.StyleableIds;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.util.AnimationValues;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ogaclejapan.arclayout.ArcLayout;
import com.ramanet.retekalabria.R;

import java.util.ArrayList;
import java.util.List;

import ui.MenuClickListener;

public class MenuArcFab extends FrameLayout {

    /**
     * The duration in milliseconds for every animator set here; init reads it once from the
     * platform's medium animation time.
     */
    private int animDuration;

    @BindView(R.id.arc_layout)
    ArcLayout mArcLayout;

    @BindView(R.id.bottom_button)
    ImageButton mButtonBottom;

    @BindView(R.id.contacts_button)
    Button mContactsButton;

    @BindView(R.id.local_editions_layout)
    FrameLayout mLocalEditionsLayout;

    /**
     * Set at the start of open or close, not when their animations end.
     */
    private boolean expanded = false;

    /**
     * True from the start of open or close until the end listener of their AnimatorSet runs. While
     * it is true, onBottomButtonClick ignores clicks.
     */
    private boolean animating = false;

    private MenuClickListener childClickListener;

    /**
     * Resource id of a view looked up from the root view. 0 means no id was set, and every use
     * checks for that first.
     */
    private int targetViewId;

    public MenuArcFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void fadeInTarget() {
        if (targetViewId != 0) {
            // Looked up from the root view on each call, so the target can lie outside this
            // layout.
            final View targetView = getRootView().findViewById(targetViewId);

            // Alpha goes to 0 before the view becomes visible, so it does not show at full opacity
            // before the fade begins.
            targetView.setAlpha(0f);
            targetView.setVisibility(VISIBLE);

            AnimatorSet set = new AnimatorSet();
            set.setDuration(animDuration);
            set.setInterpolator(new LinearInterpolator());

            Animator alpha = ObjectAnimator.ofPropertyValuesHolder(targetView, AnimationValues.alphaValues(0f, 1f));

            set.play(alpha);
            set.start();
        }
    }

    private void fadeOutTarget() {
        if (targetViewId != 0) {
            final View targetView = getRootView().findViewById(targetViewId);

            AnimatorSet set = new AnimatorSet();
            set.setDuration(animDuration);
            set.setInterpolator(new LinearInterpolator());
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The view is taken out of layout only after the fade ends, so it stays
                    // visible while fading.
                    targetView.setVisibility(GONE);
                }
            });

            Animator alpha = ObjectAnimator.ofPropertyValuesHolder(targetView, AnimationValues.alphaValues(1f, 0f));

            set.play(alpha);
            set.start();
        }
    }

    private Animator collapseChild(final View view) {
        // Offset that moves the child's centre onto the bottom button
        float tranX = mButtonBottom.getX() + mButtonBottom.getWidth() / 2 - (view.getX() + view.getWidth() / 2);
        // Unlike tranX, this aims at the button's bottom edge, not its centre. A button at y 500
        // with height 40 gives 540, and a child at y 300 with height 50 has its centre at 325, so
        // tranY is 215.
        float tranY = mButtonBottom.getY() + mButtonBottom.getHeight() - (view.getY() + view.getHeight() / 2);

        Animator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                AnimationValues.alphaValues(1f, 0f),
                AnimationValues.translationXValues(0f, tranX),
                AnimationValues.translationYValues(0f, tranY));

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // getX and getY include translation, so the offset is reset once the child is
                // transparent. Otherwise the next expandChild would compute its start from the
                // displaced position.
                view.setTranslationX(0f);
                view.setTranslationY(0f);
            }
        });

        return anim;
    }

    private Animator fadeOutChild(final View view) {
        // Full alpha and VISIBLE are forced first so the fade starts from a shown state even if
        // the view was hidden.
        view.setAlpha(1f);
        view.setVisibility(VISIBLE);

        Animator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                AnimationValues.alphaValues(1f, 0f));

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // GONE also removes the view from layout, unlike the arc layout, which close
                // leaves INVISIBLE.
                view.setVisibility(GONE);
            }
        });

        return anim;
    }

    private Animator expandChild(View view) {
        // Start from the bottom button and move back to the child's own position
        float tranX = mButtonBottom.getX() + mButtonBottom.getWidth() / 2 - (view.getX() + view.getWidth() / 2);
        float tranY = mButtonBottom.getY() + mButtonBottom.getHeight() - (view.getY() + view.getHeight() / 2);

        // The child is placed on the button at once, matching the start values of the animation
        // that follows.
        view.setTranslationX(tranX);
        view.setTranslationY(tranY);

        Animator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                AnimationValues.alphaValues(0f, 1f),
                AnimationValues.translationXValues(tranX, 0f),
                AnimationValues.translationYValues(tranY, 0f));

        return anim;
    }

    private Animator fadeInChild(View view) {
        // Alpha is zeroed before the view is made visible, so it begins the fade fully
        // transparent.
        view.setAlpha(0f);
        view.setVisibility(VISIBLE);

        Animator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                AnimationValues.alphaValues(0f, 1f));

        return anim;
    }

    private void inflateLayout() {
        // Inflates the layout into this view itself and then binds it, so the fields exist for
        // every method below; init calls this first.
        inflate(getContext(), R.layout.view_arc_fab, this);
        ButterKnife.bind(this);
    }

    private void init(Context context, AttributeSet attrs) {
        inflateLayout();

        // Reads the attributes declared for this view from its XML, with no default style.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                StyleableIds.MenuArcFab, 0, 0);

        animDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);

        // Index 0 of the styleable array gives the target view's id. It is 0 when the attribute is
        // absent, which turns off the target code paths.
        targetViewId = a.getResourceId(0, 0);
        // The TypedArray is handed back once read, as the platform requires.
        a.recycle();
    }

    public void close() {
        animating = true;

        fadeOutTarget();

        List<Animator> animList = new ArrayList<>();

        // Children are collected last to first. playTogether starts them all at once, so this
        // order does not change the timing.
        for (int i = mArcLayout.getChildCount() - 1; i >= 0; i--) {
            Animator animator = collapseChild(mArcLayout.getChildAt(i));
            animList.add(animator);
        }

        animList.add(fadeOutChild(mContactsButton));

        animList.add(fadeOutChild(mLocalEditionsLayout));

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.setDuration(animDuration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animList);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // INVISIBLE hides the arc layout but keeps its space in layout. open makes it
                // VISIBLE again before animating.
                mArcLayout.setVisibility(INVISIBLE);
                animating = false;
            }
        });

        animatorSet.start();

        // The close icon is set and, if its drawable is Animatable, started so its animation plays
        // during the collapse.
        mButtonBottom.setImageResource(R.drawable.animated_button_bottom_close);
        Drawable drawable = mButtonBottom.getDrawable();

        if (drawable != null && (drawable instanceof Animatable)) {
            ((Animatable) drawable).start();
        }

        // expanded flips at once, so isOpen already reports closed while the collapse is still
        // running.
        expanded = false;
    }

    public boolean isOpen() {
        return expanded;
    }

    public void open() {
        animating = true;

        fadeInTarget();

        // Made visible before the children animate, since close left it INVISIBLE.
        mArcLayout.setVisibility(VISIBLE);

        List<Animator> animList = new ArrayList<>();

        for (int i = 0, len = mArcLayout.getChildCount(); i < len; i++) {
            Animator animator = expandChild(mArcLayout.getChildAt(i));
            animList.add(animator);
        }

        animList.add(fadeInChild(mContactsButton));

        animList.add(fadeInChild(mLocalEditionsLayout));

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.setDuration(animDuration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animList);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                animating = false;
            }
        });

        animatorSet.start();

        mButtonBottom.setImageResource(R.drawable.animated_button_bottom_open);
        Drawable drawable = mButtonBottom.getDrawable();

        if (drawable != null && (drawable instanceof Animatable)) {
            ((Animatable) drawable).start();
        }

        expanded = true;
    }

    @Override
    protected void onAttachedToWindow() {
        // The target is looked up here rather than in the constructor because getRootView reaches
        // the window's whole hierarchy only once this view is attached.
        super.onAttachedToWindow();

        // A click on the target view toggles the menu as well
        if (targetViewId != 0) {
            View targetView = getRootView().findViewById(targetViewId);

            targetView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on the target take the same path as the bottom button, so they toggle
                    // the menu and are ignored while animating.
                    onBottomButtonClick(v);
                }
            });
        }
    }

    @OnClick
    public void onBlogButtonClick(View view) {
        if (null != childClickListener) {
            childClickListener.onBlogsClick();
        }
    }

    @OnClick
    public void onBottomButtonClick(View view) {
        // For example, a second click during the open animation finds animating true and does
        // nothing, so an open and a close never overlap.
        if (!animating) {
            if (!expanded) {
                open();
            } else {
                close();
            }
        }
    }

    @OnClick
    @Optional
    public void onCatButtonClick(View view) {
        if (null != childClickListener) {
            childClickListener.onCategoriesClick();
        }
    }

    /**
     * The local-edition handlers take no View because the binder calls them without one. Like the
     * other handlers, each does nothing until a listener is set.
     */
    @OnClick
    public void onCatanzaroLocalEditionClick() {
        if (null != childClickListener) {
            childClickListener.onCatanzaroClick();
        }
    }

    @OnClick
    public void onContactButtonClick(View view) {
        if (null != childClickListener) {
            childClickListener.onContactsClick();
        }
    }

    @OnClick
    public void onCosenzaLocalEditionClick() {
        if (null != childClickListener) {
            childClickListener.onCosenzaClick();
        }
    }

    @OnClick
    public void onCrotoneLocalEditionClick() {
        if (null != childClickListener) {
            childClickListener.onCrotoneClick();
        }
    }

    @OnClick
    public void onExtraButtonClick(View view) {
        if (null != childClickListener) {
            childClickListener.onExtrasClick();
        }
    }

    @OnClick
    public void onLameziaLocalEditionClick() {
        if (null != childClickListener) {
            childClickListener.onLameziaTermeClick();
        }
    }

    @OnClick
    public void onLiveButtonClick(View view) {
        if (null != childClickListener) {
            childClickListener.onLiveButtonClick();
        }
    }

    @OnClick
    public void onReggioLocalEditionClick() {
        if (null != childClickListener) {
            childClickListener.onReggioCalabriaClick();
        }
    }

    @OnClick
    public void onViboLocalEditionClick() {
        if (null != childClickListener) {
            childClickListener.onViboValentiaClick();
        }
    }

    @OnClick
    public void onVideoTgButtonClick(View view) {
        if (null != childClickListener) {
            childClickListener.onVideoClick();
        }
    }

    /**
     * May be called at any time; passing null turns forwarding off.
     */
    public void setOnChildClickListener(MenuClickListener listener) {
        childClickListener = listener;
    }
}
