/*
 * Wraps one menu subcategory as a grid cell for the flexible adapter. createViewHolder inflates
 * the cell layout and builds a ViewHolder that binds its views. bindViewHolder then fills in the
 * title and thumbnail for a given position. Two items count as equal when their subcategories
 * share an id, so the adapter can match new instances to existing rows.
 */
package it.allerio.android.activities.blogs.adapter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

import app.model.MenuResponse;
import app.util.ImageUtils;

import androidx.core.view.ViewCompat;

import java.util.List;

import recycler.BaseRecyclerAdapter;

import items.AbstractFlexibleItem;
import viewholders.FlexibleViewHolder;

public class BlogItem extends AbstractFlexibleItem<BlogItem.ViewHolder> {

    private MenuResponse.Subcategory item;
    private String thumbnailUrl;

    public BlogItem(MenuResponse.Subcategory subcategory) {
        this.item = subcategory;
        // The image URL is read once here and kept in its own field.
        this.thumbnailUrl = subcategory.getImage();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_blogs_item;
    }

    @Override
    public boolean equals(Object o) {
        // Anything that is not a BlogItem is never equal. Otherwise items compare by subcategory
        // id, falling back to identity.
        if (o instanceof BlogItem) {
            BlogItem inItem = (BlogItem) o;
            if (this.getItem() != null && this.getItem() != null) {
                return this.getItem().getId().equals(inItem.getItem().getId());
            } else {
                return this == o;
            }
        }
        return false;
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, ViewHolder holder, int position, List payloads) {

        // The transition name is the position as a string, for example "3", so each visible
        // thumbnail gets a distinct name.
        ViewCompat.setTransitionName(holder.mThumbnail, "" + position);
        holder.mTitle.setText(item.getName());

        // The image is only loaded when a URL exists; ImageUtils.toUri converts it for the drawee
        // view.
        if (thumbnailUrl != null) {
            holder.mThumbnail.setImageURI(ImageUtils.toUri(thumbnailUrl));
        }

    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    public MenuResponse.Subcategory getItem() {
        return item;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.thumbnail_layout)
        public View mThumbnailLayout;
        @BindView(R.id.thumbnail)
        public SimpleDraweeView mThumbnail;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);

            // Fills the annotated fields from the inflated item view right after the base holder
            // is set up.
            ButterKnife.bind(this, view);
        }

    }
}
