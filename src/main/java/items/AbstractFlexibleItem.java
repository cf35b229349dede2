/*
 * Bridges FlexibleAdapter's item callbacks to methods typed for BaseRecyclerAdapter. The layout id
 * doubles as the layout resource, and the adapter's create and bind calls are cast and forwarded
 * to the abstract overloads.
 */
package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import recycler.BaseRecyclerAdapter;

/**
 * A list item of a {@link BaseRecyclerAdapter}: its layout id is also its view type, and it
 * inflates and binds its own view holder.
 */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder>
        extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<VH> {

    public abstract int getLayoutResId();

    /**
     * The subclass inflates its own view from the inflater. The parent passed through the bridge
     * is always null.
     */
    public abstract VH createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent);

    public abstract void bindViewHolder(BaseRecyclerAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads);

    @Override
    public int getLayoutRes() {
        return getLayoutResId();
    }

    @Override
    public VH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        // The view FlexibleAdapter already inflated is used only for its context. The cast fails
        // unless the adapter is a BaseRecyclerAdapter.
        return createViewHolder((BaseRecyclerAdapter) adapter, LayoutInflater.from(view.getContext()), null);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads) {
        // Unchecked cast to the subclass. The position and payloads are passed on unchanged.
        bindViewHolder((BaseRecyclerAdapter<IFlexible>) adapter, holder, position, payloads);
    }
}
