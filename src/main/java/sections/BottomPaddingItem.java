/*
 * A StaticItem that only supplies its padding layout. Equality, the holder and the empty binding
 * come from StaticItem.
 */
package sections;

import com.ramanet.retekalabria.R;

/**
 * Empty last row of the home list, so the bottom bar does not cover the last article.
 */
public class BottomPaddingItem extends StaticItem {

    private OtherArticlesGroup group;

    public BottomPaddingItem(OtherArticlesGroup group) {
        this.group = group;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_bottom_padding_item;
    }
}
