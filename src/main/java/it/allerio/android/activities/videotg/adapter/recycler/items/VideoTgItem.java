/*
 * Wraps one Article as a FlexibleAdapter grid item. The item picks its layout from the article's
 * sub category. The adapter inflates that layout and calls createViewHolder, whose holder binds
 * the VideoTgArticle view. bindViewHolder then copies the article's title, relative publication
 * age, thumbnail and read flag into that view. Two items are equal when both wrap articles with
 * the same id.
 */
package it.allerio.android.activities.videotg.adapter.recycler.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import it.allerio.android.views.VideoTgArticle;

import java.util.List;

import app.model.Article;

import app.util.DateFormats;

public class VideoTgItem extends AbstractFlexibleItem<VideoTgItem.ViewHolder> {

    /**
     * The article shown by this item.
     */
    private Article article;


    /**
     * Creates a new item for the given article.
     *
     * @param article the article
     */
    public VideoTgItem(Article article) {
        this.article = article;
    }

    /**
     * article is dereferenced without a check, so an item built with a null article throws here,
     * while equals tolerates null articles.
     */
    @Override
    public int getLayoutRes() {

        // articles of this sub category use the complete edition layout
        if ("dcfeeab7-8d42-4650-a9a5-97e8bad01c24".equals(article.getSubCategoryId())) {
            return R.layout.adapter_item_videotg_completeedition;
        } else
            return R.layout.adapter_item_videotg;

    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof VideoTgItem) {
            VideoTgItem inItem = (VideoTgItem) o;

            // When both articles exist, items wrapping different Article objects with the same id
            // are equal; if either article is null, equality falls back to identity.
            return (this.getArticle() != null && inItem.getArticle() != null) ? getArticle().getId().equals(inItem.getArticle().getId()) : (this == o);
        }
        else

            return false;

    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // Payloads are ignored, so every bind rewrites all four values.
        holder.mVideoTgArticle.setTitle(article.getSpannedTitle());
        holder.mVideoTgArticle.setAge(DateFormats.formatRelativeTime(holder.mVideoTgArticle.getContext(), article.getPubDate()));
        holder.mVideoTgArticle.setThumbnail(article.getImageUri());
        holder.mVideoTgArticle.setBookmarked(article.isRead());

    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // The adapter inflates getLayoutRes(), chosen per item, so the holder always matches this
        // article's layout variant.
        return new ViewHolder(view, adapter);
    }

    public Article getArticle() {
        return article;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.video_tg_article)
        public VideoTgArticle mVideoTgArticle;

        public ViewHolder(View view, FlexibleAdapter adapter) {

            super(view, adapter);
            // Binding against the item view fills mVideoTgArticle; a layout without the
            // video_tg_article id fails here.
            ButterKnife.bind(this, view);

        }

    }
}
