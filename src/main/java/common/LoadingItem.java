/*
 * Static trailing list row whose only behaviour is returning the bottom padding layout id.
 */
package common;

import com.ramanet.retekalabria.R;

import sections.StaticItem;

/**
 * Trailing row of an article list; it takes the bottom padding row's layout and view type, so
 * removing that type also removes it.
 */
public class LoadingItem extends StaticItem {

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_bottom_padding_item;
    }
}
