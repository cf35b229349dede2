/*
 * Holds the views of one article row and fills them from an Article. The fields are set by the
 * matching binder, so setArticle depends on binding having run first; a null article leaves the
 * current contents untouched.
 */
package it.allerio.android.activities.opinions.adapter.recycler.items;

import android.text.Html;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ramanet.retekalabria.R;

import app.model.Article;

import app.util.DateFormats;
import app.util.ImageUtils;

public class OpinionsArticleListView extends FrameLayout{
    @BindView(R.id.author)
    public TextView mAuthor;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.thumbnail)
    public SimpleDraweeView mThumbnail;
    @BindView(R.id.age)
    public TextView mAge;

    public int getLayoutRes() {
        return R.layout.view_category_list_article;
    }

    /**
     * Set the Article to be displayed.
     */
    public void setArticle(Article article) {
        if (article != null) {
            mTitle.setText(article.getSpannedTitle());
            // The author string is parsed as HTML, so markup in it is rendered rather than shown
            // as text.
            mAuthor.setText(Html.fromHtml(article.getAuthor()));
            mThumbnail.setImageURI(ImageUtils.toUri(article.getImageUri()));
            // The publication date is shown relative to the current time, formatted with this
            // view's context.
            mAge.setText(DateFormats.formatRelativeTime(getContext(), article.getPubDate()));
        }
    }

    protected OpinionsArticleListView() {
        super(null);
    }

}
