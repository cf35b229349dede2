/*
 * A FrameLayout that shows an article's age and title, inflated from the layout getLayout returns
 * and bound with Butter Knife.
 */
package it.allerio.android.views;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

public class NewsListArticle extends FrameLayout {
    @BindView(R.id.age)
    public TextView mAge;

    @BindView(R.id.title)
    public TextView mTitle;

    public NewsListArticle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called from the constructor, so a subclass's override of getLayout runs before that
     * subclass's field initialisers and must not depend on them.
     */
    protected void init() {
        inflate(getContext(), getLayout(), this);
        ButterKnife.bind(this);
    }

    public int getLayout() {
        return R.layout.view_news_article;
    }

    public void setAge(String age) {
        mAge.setText(age);
    }

    /**
     * The Spanned overload keeps styling spans; the String one sets plain text.
     */
    public void setTitle(Spanned title) {
        mTitle.setText(title);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
