/*
 * A CategoryListArticle variant that uses its own layout and adds a tag and a date TextView, bound
 * after the parent's initView.
 */
package it.allerio.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

public class NewLayoutListArticle extends CategoryListArticle {

    @BindView(R.id.date)
    public TextView mDate;

    @BindView(R.id.tag)
    public TextView mTag;

    public NewLayoutListArticle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();

        // Runs after super.initView, so the parent's setup is done before these fields are looked
        // up.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.view_newlayout_list_article;
    }

    @Override
    public void setDate(String date) {
        // Overrides the parent's setter so the date goes into this layout's date view.
        mDate.setText(date);
    }

    public void setTag(String tag) {
        mTag.setText(tag);
    }
}
