/*
 * Shifts a view up by the height of any overlapping Snackbar layout. Both dependency callbacks
 * recompute the offset from all current dependencies. The result is applied only when it differs
 * from the cached value. A jump of exactly one snackbar height is animated, while other changes
 * are set directly.
 */
package it.allerio.android.views.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class SnackbarBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Last translation applied to the child; comparing against it avoids restarting work when
     * nothing changed.
     */
    private float offset;

    public SnackbarBehavior() {
        super();
    }

    public SnackbarBehavior(Context context, AttributeSet attrs) {

    }

    /**
     * Returns the lowest value of translationY minus height among overlapping Snackbar layouts, or
     * 0 if none overlap. Example: a 48-pixel snackbar at translation 0 gives -48, and one sliding
     * in at translation 20 gives -28.
     */
    private float calculateOffset(CoordinatorLayout parent, View child) {
        final List<View> dependencies = parent.getDependencies(child);
        final int dependenciesSize = dependencies.size();
        float previousOffset = 0, offset;

        for (int i = 0; i < dependenciesSize; i++) {
            View dependency = dependencies.get(i);

            if (dependency instanceof Snackbar.SnackbarLayout && parent.doViewsOverlap(child, dependency)) {
                // Starting from 0 with Math.min keeps the offset at or below zero, so the child
                // only ever moves up.
                offset = Math.min(previousOffset,
                        ViewCompat.getTranslationY(dependency) - dependency.getHeight());

                previousOffset = offset;
            }
        }

        return previousOffset;
    }

    private void applyOffset(final CoordinatorLayout parent, final View child, final View dependency) {
        float childOffset = calculateOffset(parent, child);

        if (childOffset != this.offset) {
            // Cancelled first so a running animation cannot overwrite the new translation
            // afterwards.
            ViewCompat.animate(child).cancel();

            // A change of exactly one snackbar height, such as 0 to -48, is animated. Partial
            // changes while the snackbar slides are applied at once so the child tracks it.
            if (Math.abs(childOffset - this.offset) == dependency.getHeight()) {
                ViewCompat.animate(child)
                        .translationY(childOffset)
                        .setListener(null);
            }
            else {
                ViewCompat.setTranslationY(child, childOffset);
            }

            // Cached even while animating, so the next call compares against the target rather
            // than the current position.
            this.offset = childOffset;
        }

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // We depend on SnackbarLayouts
            applyOffset(parent, child, dependency);
        }

        // Always false, so the coordinator is not told the child moved.
        return false;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // Recomputed the same way on removal, so the child can return once no overlapping
            // snackbar is found.
            applyOffset(parent, child, dependency);
        }
    }
}
