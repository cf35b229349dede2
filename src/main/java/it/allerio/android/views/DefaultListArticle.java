/*
 * A list article row that uses its own layout and adds a tag text field on top of the parent's
 * date, age, title, thumbnail and icons.
 */
package it.allerio.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

public class DefaultListArticle extends CategoryListArticle {

    @BindView(R.id.tag)
    public TextView mTag;

    public DefaultListArticle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
    }

    /**
     * The parent constructor calls this through initView, so the replacement layout is the one
     * that gets inflated.
     */
    @Override
    public int getLayout() {
        return R.layout.view_default_list_article;
    }

    public void setTag(String tag) {
        mTag.setText(tag);
    }
}
