/*
 * Grid layout manager that routes every smooth scroll through one TopSnappedSmoothScroller created
 * alongside it. The short constructor defaults to a vertical, non-reversed grid.
 */
package it.allerio.android.views.flexibleadapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollGridLayoutManager extends GridLayoutManager {

    /**
     * One instance is reused for every request and retargeted before each start.
     */
    private RecyclerView.SmoothScroller smoothScroller;

    public SmoothScrollGridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, GridLayoutManager.VERTICAL, false);
    }

    public SmoothScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);

        this.smoothScroller = new TopSnappedSmoothScroller(context, this);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The target must be set before startSmoothScroll, which begins scrolling toward it.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
