/*
 * Maps each subcategory to a BaseCategoryItem seeded with the category's own image and ends the
 * list with a LoadingItem. getCategory reads a cell back by position. setBlogTitles later
 * overwrites thumbnails by category id and redraws the whole grid.
 */
package adapters;

import it.allerio.android.activities.categories.adapter.items.BaseCategoryItem;

import app.model.MenuResponse;
import common.LoadingItem;
import items.AbstractFlexibleItem;
import recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Grid of the news categories, one cell per category with its image, and a padding row at the end.
 */
public class CategoriesAdapter extends BaseRecyclerAdapter<AbstractFlexibleItem> {

    public CategoriesAdapter(List<MenuResponse.Subcategory> categories, Object listener) {
        super(createItems(categories));
        addListener(listener);
    }

    private static List<AbstractFlexibleItem> createItems(List<MenuResponse.Subcategory> categories) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (MenuResponse.Subcategory category : categories) {
            BaseCategoryItem item = new BaseCategoryItem(category);
            // Starting thumbnail; setBlogTitles may replace it later.
            item.setThumbnailUrl(category.getImage());
            items.add(item);
        }
        items.add(new LoadingItem());
        return items;
    }

    public MenuResponse.Subcategory getCategory(int position) {
        // The position must be a category cell: the final LoadingItem row is not a
        // BaseCategoryItem, and the cast would throw.
        return ((BaseCategoryItem) getItem(position)).getCategory();
    }

    /**
     * Each value, keyed by category id, becomes the thumbnail of that category's cell.
     */
    public void setBlogTitles(Map<String, String> titles) {
        for (int i = 0; i < getItemCount(); i++) {
            // Skips the trailing LoadingItem and any other row that is not a category.
            if (getItem(i) instanceof BaseCategoryItem) {
                BaseCategoryItem item = (BaseCategoryItem) getItem(i);
                // A category whose id is not in the map keeps its current thumbnail; an empty map
                // changes nothing but still triggers the redraw.
                if (titles.containsKey(item.getCategory().getId())) {
                    item.setThumbnailUrl(titles.get(item.getCategory().getId()));
                }
            }
        }
        // A full redraw, since any number of cells may have changed.
        notifyDataSetChanged();
    }
}
