/*
 * Gives layout-only rows a plain view holder and an empty binding. Subclasses supply only
 * getLayoutResId.
 */
package sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import items.AbstractFlexibleItem;
import recycler.BaseRecyclerAdapter;
import viewholders.FlexibleViewHolder;

/**
 * A list row that only shows its layout: section headers and padding rows. All rows of one class
 * are the same item.
 */
public abstract class StaticItem extends AbstractFlexibleItem<StaticItem.ViewHolder> {

    @Override
    public boolean equals(Object o) {
        // Equality is by exact class. Two instances of one subclass compare equal, so the adapter
        // treats them as the same item, while different subclasses never match.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // Consistent with equals: every instance of a class shares one hash code.
        return getClass().hashCode();
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {
    }

    public static class ViewHolder extends FlexibleViewHolder {

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
        }
    }
}
