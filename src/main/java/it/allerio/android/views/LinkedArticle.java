/*
 * A FrameLayout that inflates its own layout into itself, binds the title and thumbnail fields,
 * and offers setters that push text and an image address into them.
 */
package it.allerio.android.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

import app.util.ImageUtils;

public class LinkedArticle extends FrameLayout {

    @BindView(R.id.thumbnail)
    public SimpleDraweeView mThumbnail;

    @BindView(R.id.title)
    public TextView mTitle;

    public LinkedArticle(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflation must come before bind, because the title and thumbnail views exist only once
        // the layout is attached under this view.
        inflate(getContext(), getLayout(), this);
        ButterKnife.bind(this);
    }

    /**
     * A subclass may return another layout, but it must still contain the title and thumbnail ids
     * for binding to succeed.
     */
    public int getLayout() {
        return R.layout.view_linked_article;
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        mThumbnail.setImageURI(ImageUtils.toUri(thumbnailUrl));
    }
}
