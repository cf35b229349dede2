/*
 * A further VideoTgArticle variant that only returns a different layout resource from getLayout.
 * All other behaviour comes from its superclasses.
 */
package it.allerio.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.ramanet.retekalabria.R;

public class VideoTgArticleCompleteEdition extends VideoTgArticle {
    public VideoTgArticleCompleteEdition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return R.layout.view_video_tg_article_complete_edition;
    }
}
