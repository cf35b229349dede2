/*
 * A list item built in code for a video. It inflates a fixed layout and exposes setters for its
 * age text, title, thumbnail image and bookmark marker.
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

public class VideoListArticle extends FrameLayout {
    @BindView(R.id.age)
    public TextView mAge;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.thumbnail)
    public SimpleDraweeView mThumbnail;
    @BindView(R.id.bookmark_icon)
    View mBookmarkIcon;

    public VideoListArticle(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.video_list_article, this);
        // Binding must follow inflation, because the bound ids live in the inflated children.
        ButterKnife.bind(this);
    }

    public void setThumbnail(String url) {
        // ImageUtils.toUri turns the string into the Uri that the Fresco view loads.
        mThumbnail.setImageURI(ImageUtils.toUri(url));
    }

    public void setAge(String s) {
        mAge.setText(s);
    }

    public void setBookmarked(boolean bookmarked) {
        // Uses GONE rather than INVISIBLE, so a hidden icon takes up no layout space.
        mBookmarkIcon.setVisibility(bookmarked?VISIBLE: GONE);
    }

    public void setTitle(Spanned title) {
        mTitle.setText(title);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
