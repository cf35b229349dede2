package views;

import android.content.Context;
import android.widget.LinearLayout;

import com.ramanet.retekalabria.R;

/**
 * Row of the sidebar's category list: the category name in @id/category_name.
 */
public class CategoryItemView extends LinearLayout {

    public CategoryItemView(Context context) {
        super(context);
        // Passing this as the parent attaches the inflated children directly under this
        // LinearLayout.
        inflate(context, R.layout.view_category_item, this);
    }
}
