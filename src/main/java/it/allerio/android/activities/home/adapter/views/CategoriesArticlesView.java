/*
 * Frame layout that inflates the category article card into itself and binds its child views on
 * construction, then fills them from an Article. setArticle shows the card with title, subcategory
 * tag, relative publication age, thumbnail and bookmark icon, or hides the whole card for a null
 * article.
 */
package it.allerio.android.activities.home.adapter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

import app.model.Article;
import app.util.DateFormats;
import app.util.ImageUtils;

public class CategoriesArticlesView extends FrameLayout {
    @BindView(R.id.parent_layout)
    public View mParentLayout;
    @BindView(R.id.age)
    public TextView mAge;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.tag)
    public TextView mTag;
    @BindView(R.id.thumbnail)
    public SimpleDraweeView mThumbnail;

    @BindView(R.id.bookmark_icon)
    View mBookmarkIcon;

    public CategoriesArticlesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflation must come before binding, because the bound ids exist only once the layout has
     * been added as children of this view.
     */
    protected void initView() {
        inflate(getContext(), getLayoutRes(), this);
        ButterKnife.bind(this);
    }

    public int getLayoutRes() {
        return R.layout.adapter_item_main_cat_article_view;
    }

    public void setArticle(Article article) {
        // With a null article only the parent layout is hidden; the earlier text and image stay in
        // the child views.
        if (article != null) {
            mParentLayout.setVisibility(View.VISIBLE);
            mTitle.setText(article.getSpannedTitle());
            mTag.setText(article.getSubCategoryName());
            mAge.setText(DateFormats.formatRelativeTime(getContext(), article.getPubDate()));
            mThumbnail.setImageURI(ImageUtils.toUri(article.getImageUri()));
            // The bookmark icon follows article.isRead(): visible when true, gone when false.
            setBookmarked(article.isRead());
        } else
            mParentLayout.setVisibility(View.GONE);
    }

    public void setBookmarked(boolean bookmarked) {
        mBookmarkIcon.setVisibility(bookmarked ? VISIBLE : GONE);
    }
}
