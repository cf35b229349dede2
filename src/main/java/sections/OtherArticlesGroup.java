/*
 * A StaticItem showing the other articles header layout and binding nothing.
 */
package sections;

import com.ramanet.retekalabria.R;

/**
 * Header row of the other articles section.
 */
public class OtherArticlesGroup extends StaticItem {

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_other_articles_header;
    }
}
