/*
 * Collapsing header for a blog article. This FrameLayout inflates its layout, binds its children,
 * starts with the progress spinner showing and reads a collapsed height from its XML attributes.
 * As an AppBarLayout offset listener it fades the tag, age and bookmark icon as the bar scrolls.
 * Callers fill it through the setters and end loading with hideProgress or showContent.
 */
package it.allerio.android.views;

import app.adapters.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.ramanet.retekalabria.R;

import app.util.ImageUtils;

public class BlogsHeaderArticle extends FrameLayout
        implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.content)
    View mContent;
    @BindView(R.id.progress_bar)
    ContentLoadingProgressBar mProgressBar;
    @BindView(R.id.tag)
    public TextView mTag;
    @BindView(R.id.age)
    public TextView mAge;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.thumbnail)
    public SimpleDraweeView mThumbnail;
    @BindView(R.id.bookmark_icon)
    public View mBookmarkIcon;

    /**
     * Height in pixels the header keeps when fully collapsed, or 0 when the attribute is not set.
     * It is the end point of the fade.
     */
    private int collapsedHeight;

    public BlogsHeaderArticle(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void initView() {
        inflate(getContext(), R.layout.view_blogs_header_article, this);
        ButterKnife.bind(this);

        // The spinner shows from construction until hideProgress or showContent is called.
        mProgressBar.show();

    }

    private void init(Context context, AttributeSet attrs) {
        initView();

        // Reads the attribute ids in StyleableIds.collapsedHeightAttrs from the XML tag only, with
        // no default style attribute or resource.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.collapsedHeightAttrs, 0, 0);

        // Index 0 is the first id in that array; a missing attribute yields 0.
        collapsedHeight = a.getDimensionPixelSize(0, 0);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: height 300, collapsedHeight 100, verticalOffset -50 gives 50/200 = 0.25, so
        // alpha is 0.75. From -200 onward the ratio clamps to 1 and alpha is 0. The height is read
        // on every call, and the title and thumbnail never fade.
        int height = getHeight();

        // Fades the header details out as the app bar collapses
        float alpha = 1.0f - Math.max(0, Math.min(1, Math.abs(verticalOffset) / (float)(height - collapsedHeight)));

        mTag.setAlpha(alpha);
        mAge.setAlpha(alpha);
        mBookmarkIcon.setAlpha(alpha);

    }

    public void hideProgress() {
        mProgressBar.hide();
    }

    public void setThumbnail(String url) {
        mThumbnail.setImageURI(ImageUtils.toUri(url));
    }

    public void showContent() {
        // Hides the spinner and also reveals the content container; hideProgress alone leaves the
        // content's visibility unchanged.
        mProgressBar.hide();

        mContent.setVisibility(VISIBLE);
    }

    public void setAge(String age) {
        mAge.setText(age);
        mAge.setVisibility(VISIBLE);
    }


    public void setBookmarked(boolean bookmarked) {
        if (bookmarked) {
            mBookmarkIcon.setVisibility(VISIBLE);
        } else {
            mBookmarkIcon.setVisibility(GONE);
        }
    }

    /**
     * Unlike the other text setters, this one does not change the tag's visibility.
     */
    public void setTag(String tag) {
        mTag.setText(tag);
    }

    public void setTitle(Spanned title) {
        mTitle.setText(title);
        mTitle.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(VISIBLE);

    }
}
