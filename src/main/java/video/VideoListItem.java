/*
 * Reuses VideoArticlesItem with a null first constructor argument and the category video pager
 * layout. It adds a filter that keeps the strip for the video filter and the all filter.
 */
package video;

import android.text.TextUtils;

import com.ramanet.retekalabria.R;

import java.util.List;

import app.model.Article;
import flexible.FilterableItem;
import it.allerio.android.activities.home.adapter.items.VideoArticlesItem;

/**
 * The video strip of a category list: the home video pager in the category layout. It is shown
 * unless the list is filtered to articles only.
 */
public class VideoListItem extends VideoArticlesItem implements FilterableItem {

    public VideoListItem(List<Article> articles, VideoArticlesItem.ItemListener listener) {
        super(null, articles, listener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_cat_video_viewpager;
    }

    @Override
    public boolean filter(String filter) {
        // Case is ignored. For example, null, "", "all" and "Video" keep the item, and any other
        // string hides it.
        return TextUtils.isEmpty(filter) || "ALL".equalsIgnoreCase(filter) || "VIDEO".equalsIgnoreCase(filter);
    }
}
