/*
 * A header article view that inflates a layout, binds four child views and offers setters for
 * them. The age and title setters also force their text views visible.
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

public class VideoTgHeaderArticle extends FrameLayout {
    @BindView(R.id.age)
    public TextView mAge;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.thumbnail)
    public SimpleDraweeView mThumbnail;
    @BindView(R.id.bookmark_icon)
    public View mBookmarkIcon;

    public VideoTgHeaderArticle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    protected void initView() {
        // getLayoutRes is overridable, so a subclass can supply another layout as long as it
        // contains all four bound ids.
        inflate(getContext(), getLayoutRes(), this);
        // Stops this container from taking system window insets as padding.
        setFitsSystemWindows(false);
        ButterKnife.bind(this);
    }

    public void setThumbnail(String thumbnailUrl) {
        mThumbnail.setImageURI(ImageUtils.toUri(thumbnailUrl));
    }


    public int getLayoutRes() {
        return R.layout.view_videotgs_header_article;
    }

    public void setAge(String age) {
        // Visibility is forced on here, so a view that was hidden earlier reappears once a value
        // is set.
        mAge.setText(age);
        mAge.setVisibility(VISIBLE);
    }


    public void setBookmarked(boolean bookmarked) {
        mBookmarkIcon.setVisibility(bookmarked ? VISIBLE : GONE);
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
