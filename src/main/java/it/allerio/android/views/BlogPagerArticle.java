/*
 * A single page of a blog article pager. This FrameLayout inflates its own layout on construction,
 * binds age, title, thumbnail and bookmark icon, and exposes setters that push data into them. It
 * has only a code constructor, so it is built in code, not from XML attributes.
 */
package it.allerio.android.views;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

import app.util.ImageUtils;

public class BlogPagerArticle extends FrameLayout {

    @BindView(R.id.age)
    public TextView mAge;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.thumbnail)
    public SimpleDraweeView mThumbnail;
    @BindView(R.id.bookmark_icon)
    public View mBookmarkIcon;

    public BlogPagerArticle(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflation has to come before bind, because bind looks the child ids up inside this view.
        inflate(getContext(), R.layout.view_blog_pager_article, this);
        ButterKnife.bind(this);
    }

    public void setThumbnail(String url) {
        // The URL string is converted by ImageUtils.toUri before it reaches the drawee view.
        mThumbnail.setImageURI(ImageUtils.toUri(url));
    }

    public void setAge(String age) {
        mAge.setText(age);
    }

    public void setBookmarked(boolean bookmarked) {
        // GONE rather than INVISIBLE, so the icon gives up its layout space when the article is
        // not bookmarked.
        if (bookmarked) {
            mBookmarkIcon.setVisibility(VISIBLE);
        } else {
            mBookmarkIcon.setVisibility(GONE);
        }
    }

    /**
     * This Spanned overload keeps the text's styling; the String overload below sets plain text.
     */
    public void setTitle(Spanned title) {
        mTitle.setText(title);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
