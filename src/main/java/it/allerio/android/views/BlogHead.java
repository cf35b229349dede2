/*
 * Category header variant that only swaps in the blog article layout. Binding, fading and all
 * setters are inherited unchanged.
 */
package it.allerio.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.ramanet.retekalabria.R;

public class BlogHead extends CategoryHeaderArticle {
    public BlogHead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_blog_article_head;
    }
}
