/*
 * A CategoryListArticle variant whose only change is supplying its own layout resource through
 * getLayout.
 */
package it.allerio.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.ramanet.retekalabria.R;

public class VideoTgArticle extends CategoryListArticle {
    public VideoTgArticle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return R.layout.view_video_tg_article;
    }
}
