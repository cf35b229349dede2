/*
 * Article-page header: the category header with its own layout and an extra tag label, which fades
 * together with the age text as the app bar collapses.
 */
package it.allerio.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

public class ArticleHead extends CategoryHeaderArticle {
    public ArticleHead(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R.id.tag)
    public TextView mTag;

    @Override
    protected void initViews() {
        super.initViews();

        // The parent's initViews has already inflated the layout from the overridden getLayoutRes.
        // Binding again here is what fills mTag.
        ButterKnife.bind(this);

    }

    @Override
    public void setContentAlpha(float alpha) {
        mTag.setAlpha(alpha);
        mAge.setAlpha(alpha);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_article_head;
    }

    public void setTag(String tag) {
        // Setting the text also makes the tag visible. Nothing in this class hides it again.
        mTag.setText(tag);
        mTag.setVisibility(VISIBLE);

    }


}
