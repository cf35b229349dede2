/*
 * getItemViewType records one item for each type it reports. onCreateViewHolder then asks that
 * item to build the holder, since RecyclerView asks for a position's type before creating a holder
 * of that type.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import items.AbstractFlexibleItem;

/**
 * The project's list adapter over FlexibleAdapter: items build their own view holders with
 * {@link AbstractFlexibleItem#createViewHolder(BaseRecyclerAdapter, LayoutInflater, ViewGroup)},
 * and an {@link ItemClickListener} receives row clicks by adapter position.
 */
public class BaseRecyclerAdapter<T extends IFlexible> extends FlexibleAdapter<T> {

    /** One item per view type, used to create the view holders of that type. */
    private final Map<Integer, AbstractFlexibleItem> typeItems = new HashMap<>();

    public BaseRecyclerAdapter(List<T> items) {
        super(items);
    }

    @Override
    public BaseRecyclerAdapter<T> addListener(Object listener) {
        if (listener instanceof ItemClickListener) {
            final ItemClickListener clickListener = (ItemClickListener) listener;
            // The wrapper passes only the position on. The listener is then also registered as
            // itself, so FlexibleAdapter can still recognise any other listener interfaces it
            // implements.
            super.addListener((FlexibleAdapter.OnItemClickListener) (view, position) -> clickListener.onItemClick(position));
        }
        super.addListener(listener);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        if (item instanceof AbstractFlexibleItem)
            typeItems.put(item.getItemViewType(), (AbstractFlexibleItem) item);
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractFlexibleItem item = typeItems.get(viewType);
        // Types never recorded, such as those of items that are not AbstractFlexibleItem, fall
        // back to FlexibleAdapter's own holder creation.
        if (item == null)
            return super.onCreateViewHolder(parent, viewType);
        return item.createViewHolder(this, LayoutInflater.from(parent.getContext()), parent);
    }

    public interface ItemClickListener {
        boolean onItemClick(int position);
    }
}
