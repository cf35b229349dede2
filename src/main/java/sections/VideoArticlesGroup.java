/*
 * A StaticItem showing the video articles header layout and binding nothing.
 */
package sections;

import com.ramanet.retekalabria.R;

/**
 * Header row of the video articles section.
 */
public class VideoArticlesGroup extends StaticItem {

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_video_articles_header;
    }
}
