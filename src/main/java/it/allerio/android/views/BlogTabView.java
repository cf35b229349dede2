/*
 * Tab view for one menu subcategory. At construction it inflates its layout, binds the thumbnail
 * and title, and fills them once from the given item's name and image.
 */
package it.allerio.android.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

import app.model.MenuResponse;
import app.util.ImageUtils;

public class BlogTabView extends FrameLayout {

    @BindView(R.id.thumbnail)
    SimpleDraweeView mThumbnail;
    @BindView(R.id.title)
    TextView mTitle;

    MenuResponse.Subcategory item;

    public BlogTabView(Context context, MenuResponse.Subcategory item) {
        super(context);
        // item must be assigned before initView runs, because initView reads it at once; a null
        // item fails on getName.
        this.item = item;

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_blog_tab, this);

        ButterKnife.bind(this);

        mTitle.setText(item.getName());

        // Name and image are read only once, so later changes to the subcategory do not reach the
        // view.
        String image = item.getImage();
        mThumbnail.setImageURI(ImageUtils.toUri(image));
    }

}
