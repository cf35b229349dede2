/*
 * Pins a ShareArcFab a configured distance above a NestedScrollView sibling and fades it according
 * to where it sits. Three XML dimensions drive this: the offset, the Y threshold below which the
 * fab's center is hidden, and the distance over which its alpha ramps from 0 to 1.
 */
package it.allerio.android.views.behavior;

import app.adapters.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import it.allerio.android.views.ShareArcFab;

public class ShareMenuBehavior extends CoordinatorLayout.Behavior<ShareArcFab> {

    private float offset;
    private float fadeDistance;
    private float visibilityThreshold;

    public ShareMenuBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.behaviorAttrs);

            // Indices 2, 1 and 0 of behaviorAttrs; each defaults to 0 when missing.
            this.offset = styledAttributes.getDimension(2, 0);
            this.visibilityThreshold = styledAttributes.getDimension(1, 0);
            this.fadeDistance = styledAttributes.getDimension(0, 0);

            styledAttributes.recycle();
        }
    }

    /**
     * The share menu follows the nested scroll view vertically
     * and fades out as its center approaches the visibility threshold.
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ShareArcFab child, View dependency) {
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ShareArcFab child, View dependency) {
        // child.getHeight() / 2 is integer division, so an odd height rounds down before being
        // added to newY.
        float newY = dependency.getY() - offset,
                fabCenterY = newY + child.getHeight() / 2;

        child.setY(newY);
        // Clamped to 0..1. Example: threshold 100 and fadeDistance 50 give alpha 0.5 for a center
        // at Y 125 and 1 for a center at 150 or more.
        child.setAlpha(Math.max(
                Math.min(
                        (fabCenterY - visibilityThreshold) / fadeDistance,
                        1
                ),
                0
        ));

        // Past the threshold the alpha is already 0, so GONE also takes the invisible fab out of
        // touch handling.
        if (fabCenterY < visibilityThreshold) {
            child.setVisibility(View.GONE);
        }
        else {
            child.setVisibility(View.VISIBLE);
        }

        return true;
    }

}
