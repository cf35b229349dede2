/*
 * An article header that inflates its layout, binds its child views, and fades its texts and
 * bookmark icon while an app bar collapses. The constructor reads a collapsed offset from theme
 * attributes. onOffsetChanged, once registered with an AppBarLayout, uses that offset to turn
 * collapse progress into an alpha for age, tag, bookmark icon and title. The setters write text,
 * load the thumbnail and show or hide the bookmark icon.
 */
package it.allerio.android.views;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.ramanet.retekalabria.R;

import app.adapters.StyleableIds;
import app.util.ImageUtils;

public class HeaderArticle extends FrameLayout implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Pixel size read from the first entry of StyleableIds.collapsingHeaderAttrs, or 0 when that
     * attribute is unset. onOffsetChanged subtracts it from the view height to get the fade range.
     */
    private int collapsedOffset;

    @BindView(R.id.age)
    public TextView mAge;

    @BindView(R.id.bookmark_icon)
    public View mBookmarkIcon;

    @BindView(R.id.date)
    public TextView mDate;

    @BindView(R.id.tag)
    public TextView mTag;

    @BindView(R.id.thumbnail)
    public SimpleDraweeView mThumbnail;

    @BindView(R.id.title)
    public TextView mTitle;

    public HeaderArticle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initView() {
        inflate(getContext(), getLayout(), this);
        ButterKnife.bind(this);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        initView();
        collapsedOffset = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.collapsingHeaderAttrs, 0, 0).getDimensionPixelSize(0, 0);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fade the texts out while the app bar collapses; below 10% opacity they are hidden
        float f = 0.0f;
        // The fade range is the height minus collapsedOffset, clamped to 1. Example: height 400,
        // offset 100, verticalOffset −150 gives 0.5 and alpha 0.5. verticalOffset −280 gives 0.93
        // and alpha 0.07, which is below 0.1, so it becomes 0.
        float min = Math.min(1.0f, Math.abs(verticalOffset) / ((float) (getHeight() - collapsedOffset)));
        // If the view is shorter than collapsedOffset the ratio is negative, and Math.max turns it
        // into 0, so alpha stays 1.
        float alpha = 1.0f - Math.max(0.0f, min);
        if (!(alpha < 0.1f)) {
            f = alpha;
        }
        // mDate and the thumbnail are not faded and keep their own opacity.
        mAge.setAlpha(f);
        mTag.setAlpha(f);
        mBookmarkIcon.setAlpha(f);
        mTitle.setAlpha(f);
    }

    public void setThumbnail(String url) {
        mThumbnail.setImageURI(ImageUtils.toUri(url));
    }

    protected int getLayout() {
        return R.layout.view_header_article;
    }

    public void setAge(String age) {
        mAge.setText(age);
    }

    /**
     * GONE takes the icon out of the layout, so it neither takes space nor shows during the fade.
     */
    public void setBookmarked(boolean bookmarked) {
        mBookmarkIcon.setVisibility(bookmarked ? View.VISIBLE : View.GONE);
    }

    public void setDate(String date) {
        mDate.setText(date);
    }

    public void setTag(String tag) {
        mTag.setText(tag);
    }

    public void setTitle(Spanned title) {
        mTitle.setText(title);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
