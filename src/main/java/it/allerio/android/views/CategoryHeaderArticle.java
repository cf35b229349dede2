/*
 * Base collapsing header for an article page. It inflates the layout returned by getLayoutRes,
 * binds its children, shows a loading spinner and reads a collapsed height from its XML
 * attributes. ArticleHead and BlogHead change the layout, and ArticleHead also extends initViews
 * and overrides setContentAlpha. As an AppBarLayout offset listener it turns the scroll offset
 * into an alpha for setContentAlpha. Callers end loading with hideProgress, stopLoading, show or
 * hide, and fill content through the setters. Date, title background and bookmark icon may be
 * absent, so the code checks them for null.
 */
package it.allerio.android.views;

import app.adapters.StyleableIds;

import android.content.Context;
import android.content.res.Resources;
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

public class CategoryHeaderArticle extends FrameLayout
        implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.progress_bar)
    ContentLoadingProgressBar mProgressBar;
    @BindView(R.id.date)
    public TextView mDate;
    @BindView(R.id.age)
    public TextView mAge;
    @BindView(R.id.title_background)
    public View mTitleBackground;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.bookmark_icon)
    public View mBookmarkIcon;
    @BindView(R.id.thumbnail)
    public SimpleDraweeView mThumbnail;

    /**
     * Pixel height left when fully collapsed, 0 if the attribute is unset. The fade reaches alpha
     * 0 once the offset covers the height minus this value.
     */
    private int collapsedHeight;

    public CategoryHeaderArticle(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }



    private void init(Context context, AttributeSet attrs) {
        // Called from the constructor, so a subclass's getLayoutRes and initViews overrides run
        // before that subclass's own field initialisers and constructor body.
        initViews();

        // Attributes come from the XML tag only, with no default style; index 0 below is the first
        // id in collapsedHeightAttrs.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.collapsedHeightAttrs, 0, 0);

        collapsedHeight = a.getDimensionPixelSize(0, 0);
        // recycle hands the TypedArray back for reuse, so it must not be read after this line.
        a.recycle();

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: height 400, collapsedHeight 150, verticalOffset -125 gives 125/250 = 0.5, so
        // alpha is 0.5. An offset of 250 or more clamps the ratio to 1 and gives alpha 0. The
        // height is read on each call, so a relayout changes the curve.
        int height = getHeight();

        // Fades the header details out as the app bar collapses
        float alpha = 1.0f - Math.max(0, Math.min(1, Math.abs(verticalOffset) / (float)(height - collapsedHeight)));

        // Routed through setContentAlpha so subclasses choose which views fade; here only the age
        // and the optional bookmark icon do.
        setContentAlpha(alpha);
    }

    public void hideProgress() {
        mProgressBar.hide();
    }

    protected void initViews() {
        // getLayoutRes is overridable, so a subclass's layout is inflated here. Inflation must
        // precede bind so the ids exist.
        inflate(getContext(), getLayoutRes(), this);
        ButterKnife.bind(this);
        // The spinner shows from construction until hideProgress, stopLoading, show or hide is
        // called.
        mProgressBar.show();
    }

    public void setThumbnail(String url) {
        mThumbnail.setImageURI(ImageUtils.toUri(url));
    }

    public void setContentAlpha(float alpha) {

        mAge.setAlpha(alpha);
        // Optional, like in setBookmarked.
        if (mBookmarkIcon != null) mBookmarkIcon.setAlpha(alpha);
    }

    /**
     * Has the same effect as hideProgress: only the spinner is hidden, and the header's own
     * visibility is unchanged.
     */
    public void stopLoading() {
        mProgressBar.hide();
    }

    /**
     * Shows the header once its article is known.
     */
    public void show() {
        mProgressBar.hide();
        setVisibility(VISIBLE);
    }

    /**
     * Hides the header when there is no article to show.
     */
    public void hide() {
        mProgressBar.hide();
        setVisibility(GONE);
    }

    public int getLayoutRes() {
        return R.layout.view_category_header_article;
    }

    /**
     * Setting the age also makes it visible, as setDate and both setTitle overloads do for their
     * views.
     */
    public void setAge(String age) {
        mAge.setText(age);
        mAge.setVisibility(VISIBLE);
    }

    public void setBookmarked(boolean bookmarked) {
        // Layouts without a bookmark icon make this call a no-op.
        if (mBookmarkIcon == null) return;

        int visibility = GONE;

        if (bookmarked)
            visibility = VISIBLE;

        mBookmarkIcon.setVisibility(visibility);

    }

    public void setDarkBackground(boolean dark) {
        // Without a title background the whole call is skipped, including the title text colour.
        if (mTitleBackground != null) {
            Resources res = getResources();
            // Dark mode puts the dark body colour behind light text, and light mode swaps the two,
            // so the title always contrasts with its background.
            mTitleBackground.setBackgroundColor(dark ? res.getColor(R.color.ArticleBodyColorDark) :
                    res.getColor(R.color.ArticleBodyColorLight));

            mTitle.setTextColor(dark ? getResources().getColor(R.color.ArticleBodyColorLight) :
                    getResources().getColor(R.color.ArticleBodyColorDark));
        }
    }

    public void setDate(String date) {
        // mDate is bound as optional and is null when the layout has no R.id.date.
        if (mDate == null) return;
        mDate.setText(date);
        mDate.setVisibility(VISIBLE);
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
