/*
 * A StaticItem that shows the foreground articles header layout and binds nothing.
 */
package sections;

import com.ramanet.retekalabria.R;

/**
 * Header row of the foreground (primo piano) articles.
 */
public class ForegroundArticlesGroup extends StaticItem {

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_foreground_articles_header;
    }
}
