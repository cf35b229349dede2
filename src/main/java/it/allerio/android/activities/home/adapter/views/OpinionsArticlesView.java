/*
 * Frame layout that inflates the opinion article card into itself on construction and fills title,
 * author and thumbnail from an Article, hiding the card when there is none.
 */
package it.allerio.android.activities.home.adapter.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

import app.model.Article;
import app.util.ImageUtils;

public class OpinionsArticlesView extends FrameLayout {
    @BindView(R.id.parent_layout)
    public View mParentLayout;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.thumbnail)
    public SimpleDraweeView mThumbnail;
    @BindView(R.id.author)
    public TextView mAuthor;

    public OpinionsArticlesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Binding runs after inflation because the bound views are the children that inflate adds.
     */
    protected void initView() {
        inflate(getContext(), getLayoutRes(), this);
        ButterKnife.bind(this);
    }

    public int getLayoutRes() {
        return R.layout.adapter_item_main_opinion_article_view;
    }

    public void setArticle(Article article) {
        // A null article hides only the parent layout; the earlier title, author and image stay in
        // the child views.
        if (article != null) {
            mParentLayout.setVisibility(View.VISIBLE);
            mTitle.setText(article.getSpannedTitle());
            // The author string is parsed as HTML, so markup and entities in it render as styled
            // text rather than as raw tags.
            mAuthor.setText(Html.fromHtml(article.getAuthor()));
            mThumbnail.setImageURI(ImageUtils.toUri(article.getImageUri()));
        } else
            mParentLayout.setVisibility(View.GONE);
    }
}
