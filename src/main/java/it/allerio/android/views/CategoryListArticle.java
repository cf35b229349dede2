/*
 * A frame view for one article row that inflates its layout into itself, binds the child views to
 * its fields, and exposes setters that write text, load the thumbnail and show or hide the
 * bookmark and play icons. The constructor calls initView, which asks getLayout for the layout, so
 * a subclass can swap the layout by overriding getLayout alone.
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
import com.ramanet.retekalabria.R;

import app.util.ImageUtils;

public class CategoryListArticle extends FrameLayout {

    @BindView(R.id.age)
    public TextView mAge;

    @BindView(R.id.bookmark_icon)
    View mBookmarkIcon;

    @BindView(R.id.date)
    public TextView mDate;

    @BindView(R.id.play_icon)
    View mPlayIcon;

    @BindView(R.id.thumbnail)
    public SimpleDraweeView mThumbnail;

    @BindView(R.id.title)
    public TextView mTitle;

    public CategoryListArticle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * This runs from the constructor, before any subclass constructor body or field initializer.
     * Overrides of this method and of getLayout must not depend on subclass state.
     */
    protected void initView() {
        inflate(getContext(), getLayout(), this);
        ButterKnife.bind(this);
    }

    public void setThumbnail(String url) {
        mThumbnail.setImageURI(ImageUtils.toUri(url));
    }

    public int getLayout() {
        return R.layout.view_category_list_article;
    }

    public void setAge(String age) {
        mAge.setText(age);
    }

    public void setBookmarked(boolean bookmarked) {
        mBookmarkIcon.setVisibility(bookmarked ? View.VISIBLE : View.GONE);
    }

    public void setDate(String date) {
        mDate.setText(date);
    }

    public void setTitle(Spanned title) {
        mTitle.setText(title);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * INVISIBLE keeps the play icon's space in the layout, unlike the GONE used for the bookmark
     * icon.
     */
    public void setVideoArticle(boolean videoArticle) {
        mPlayIcon.setVisibility(videoArticle ? View.VISIBLE : View.INVISIBLE);
    }
}
