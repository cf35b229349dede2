/*
 * Turns menu subcategories into BlogItem cells in their given order and passes the listener object
 * straight to the base adapter; the adapter keeps no state of its own.
 */
package adapters;

import app.model.MenuResponse;

import items.AbstractFlexibleItem;
import recycler.BaseRecyclerAdapter;
import sections.BottomPaddingItem;

import it.allerio.android.activities.blogs.adapter.items.BlogItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The blog grid: one BlogItem per blog, then a padding row so the bottom bar does not cover the
 * last blog.
 */
public class BlogsAdapter extends BaseRecyclerAdapter<AbstractFlexibleItem> {

    public BlogsAdapter(List<MenuResponse.Subcategory> blogs, Object listener) {
        super(toItems(blogs));
        addListener(listener);
    }

    private static List<AbstractFlexibleItem> toItems(List<MenuResponse.Subcategory> blogs) {
        final List<AbstractFlexibleItem> items = new ArrayList<>();
        for (MenuResponse.Subcategory blog : blogs) {
            items.add(new BlogItem(blog));
        }
        // Always appended, even for an empty blog list, so the grid holds at least this one row.
        items.add(new BottomPaddingItem(null));
        return items;
    }
}
