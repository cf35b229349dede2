/*
 * Smooth scroller for a LinearLayoutManager that ends with the target item at the top. It works
 * out the direction from the first visible position and scrolls at a fixed time per inch.
 */
package it.allerio.android.views.flexibleadapter;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

class TopSnappedSmoothScroller extends LinearSmoothScroller {

    /**
     * Its first visible position, reverse flag and orientation decide the scroll vector.
     */
    private LinearLayoutManager layoutManager;
    private PointF scrollVector = new PointF(0, 0);

    public TopSnappedSmoothScroller(Context context, LinearLayoutManager layoutManager) {
        super(context);

        this.layoutManager = layoutManager;
    }

    @Override
    protected int getVerticalSnapPreference() {
        // SNAP_TO_START: the target item ends aligned with the list's start (top).
        return SNAP_TO_START;
    }

    /**
     * Example: with the first visible item at 10 and a target of 3 in a non-reversed list, 3 < 10
     * is true and true != false, so the direction is -1 (backward).
     */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign matters. If the list is empty, findFirstVisibleItemPosition returns -1, so
        // any target of 0 or more scrolls forward. A reversed layout flips the direction.
        int
                direction = (targetPosition < this.layoutManager.findFirstVisibleItemPosition())
                != this.layoutManager.getReverseLayout() ? -1 : 1;

        // Horizontal lists scroll along x, vertical ones along y.
        if (this.layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
            this.scrollVector.set(direction, 0);
        }
        else {
            this.scrollVector.set(0, direction);
        }

        // The same PointF is overwritten and returned on every call.
        return this.scrollVector;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: densityDpi pixels make one inch, so one inch takes 100 ms at any
        // density; at 480 dpi that is about 0.21 ms per pixel.
        return 100f / displayMetrics.densityDpi;
    }

}
