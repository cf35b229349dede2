/*
 * Project base for list view holders: passing the row view and a BaseRecyclerAdapter to the
 * library's holder ties each row to that adapter.
 */
package viewholders;

import android.view.View;

import recycler.BaseRecyclerAdapter;

/**
 * The view holder of the project's list items; clicks on the row reach the adapter's
 * {@link BaseRecyclerAdapter.ItemClickListener}.
 */
public abstract class FlexibleViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

    public FlexibleViewHolder(View view, BaseRecyclerAdapter adapter) {
        super(view, adapter);
    }
}
