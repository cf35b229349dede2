/*
 * A header view showing an article's age and title plus a refresh hint, which fades its texts as
 * an app bar collapses. The constructor inflates and binds the layout, then reads a collapsed
 * offset in pixels from theme attributes. onOffsetChanged divides the scroll offset by the height
 * minus that offset and applies the resulting alpha to age and title only.
 */
package it.allerio.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.ramanet.retekalabria.R;

import app.adapters.StyleableIds;

public class LatestArticle extends FrameLayout implements AppBarLayout.OnOffsetChangedListener {
    private int collapsedOffset;

    @BindView(R.id.age)
    public TextView mAge;

    @BindView(R.id.refresh_hint_textview)
    public View mRefreshHintView;

    @BindView(R.id.title)
    public TextView mTitle;

    public LatestArticle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initView() {
        inflate(getContext(), getLayout(), this);
        ButterKnife.bind(this);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        initView();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.collapsingHeaderAttrs, 0, 0);
        collapsedOffset = a.getDimensionPixelSize(0, 0);
        // Recycling returns the TypedArray to the framework once its one value has been read, and
        // the array must not be used after this.
        a.recycle();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fade the texts out while the app bar collapses; below 10% opacity they are hidden
        float f = 0.0f;
        // Same formula as HeaderArticle. Example: height 300, offset 60, verticalOffset −120 gives
        // 0.5 and alpha 0.5. Once alpha drops below 0.1, both texts get 0.
        float min = Math.min(1.0f, Math.abs(verticalOffset) / ((float) (getHeight() - collapsedOffset)));
        float alpha = 1.0f - Math.max(0.0f, min);
        if (!(alpha < 0.1f)) {
            f = alpha;
        }
        // The refresh hint is not faded; its visibility is set through setRefreshHintVisibility.
        mAge.setAlpha(f);
        mTitle.setAlpha(f);
    }

    protected int getLayout() {
        return R.layout.view_latest_article;
    }

    public void setAge(String age) {
        mAge.setText(age);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and passes it straight
     * to the hint view.
     */
    public void setRefreshHintVisibility(int visibility) {
        mRefreshHintView.setVisibility(visibility);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitle(Spanned title) {
        mTitle.setText(title);
    }
}
