/*
 * RecyclerView decoration that sets each item's offsets from a spacing dimension and a column
 * count. It falls back to half spacing on all sides outside a grid.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid of spanCount columns, edges included. Items wider than
 * one span (GridLayoutManager span sizes) take the spacing of the columns they cover. With a span
 * count of 0 (a plain list) every item gets half the spacing on each side.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;

    public GridSpacingDecoration(Context context, @DimenRes int spacingRes, int spanCount) {
        this.spacing = context.getResources().getDimensionPixelSize(spacingRes);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Also taken when the layout manager is not a GridLayoutManager, since only its params
        // carry span index and size.
        if (spanCount <= 0 || !(params instanceof GridLayoutManager.LayoutParams)) {
            int half = spacing / 2;
            outRect.set(half, half, half, half);
            return;
        }
        GridLayoutManager.LayoutParams gridParams = (GridLayoutManager.LayoutParams) params;
        int column = gridParams.getSpanIndex();
        // Clamped so a span size below 1 counts as one column.
        int span = Math.max(1, gridParams.getSpanSize());
        // Example with spacing 12 and 3 columns: column 0 gets left 12 and right 4, column 1 gets
        // 8 and 8, column 2 gets 4 and 12. Each gap adds up to 12.
        outRect.left = spacing - column * spacing / spanCount;
        // Using column + span gives a 2-span item at column 0 a right of 8, the same as a single
        // cell at column 1.
        outRect.right = (column + span) * spacing / spanCount;
        // Every item gets half spacing above and below, so rows are one spacing apart but the
        // list's top and bottom edges get only half.
        outRect.top = spacing / 2;
        outRect.bottom = spacing / 2;
    }
}
