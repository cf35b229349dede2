/*
 * Grid item for one category, showing its name and an optional thumbnail. createViewHolder
 * inflates the layout from getLayoutResId, and the ViewHolder binds its title and thumbnail views.
 * bindViewHolder then fills those views from the category and from thumbnailUrl. The URL is set
 * separately and read at each bind, so a new value appears only once the item is rebound. Two
 * items count as equal when their categories share an id.
 */
package it.allerio.android.activities.categories.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.MenuResponse;
import app.util.ImageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

import java.util.List;

import recycler.BaseRecyclerAdapter;

import items.AbstractFlexibleItem;
import viewholders.FlexibleViewHolder;

public class BaseCategoryItem extends AbstractFlexibleItem<BaseCategoryItem.ViewHolder>
{
    /**
     * bindViewHolder reads the name without a null check, so items that get bound need a non-null
     * category.
     */
    private MenuResponse.Subcategory category;

    /**
     * Null until setThumbnailUrl is called, in which case the thumbnail is cleared.
     */
    private String thumbnailUrl;

    public BaseCategoryItem(MenuResponse.Subcategory category) {
        this.category = category;
    }

    @Override
    public int getLayoutResId()
    {
        // The same id is inflated in createViewHolder, so the view type and the inflated layout always agree.
        return R.layout.adapter_item_cat_base_cat_item;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof BaseCategoryItem)
        {
            BaseCategoryItem inItem = (BaseCategoryItem) o;

            // Example: two items whose categories both have id "5" are equal; if either category
            // is null, the items are equal only when they are the same object.
            return getCategory() != null
                    && inItem.getCategory() != null
                    ? getCategory().getId().equals(inItem.getCategory().getId())
                    : this == o;
        }

        return false;
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads)
    {
        holder.mTitle.setText(category.getName());

        // With no URL set, a recycled thumbnail view is cleared.
        if (thumbnailUrl != null)
        {
            holder.mThumbnail.setImageURI(ImageUtils.toUri(thumbnailUrl));
        }
        else
        {
            holder.mThumbnail.setImageURI((String) null);
        }
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent)
    {
        // Passing false lets the RecyclerView attach the view itself while still using the
        // parent's layout parameters.
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    public static class ViewHolder extends FlexibleViewHolder
    {
        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.thumbnail)
        public SimpleDraweeView mThumbnail;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            // Fills mTitle and mThumbnail through the generated view binder before the holder is
            // used.
            ButterKnife.bind(this, view);
        }
    }

    public MenuResponse.Subcategory getCategory() {
        return category;
    }

    /**
     * Only stores the value; the image changes at the next bindViewHolder for this item.
     */
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
