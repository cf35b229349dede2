/*
 * Represents one news article as a row for the flexible adapter. It names the row layout, builds a
 * ViewHolder that binds its NewsListArticle view, and fills that view with the article's title and
 * its publication age relative to now. ArticleClickListener is the row-tap callback that
 * NewsFragment implements.
 */
package it.allerio.android.activities.news.adapter.recycler.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import it.allerio.android.views.NewsListArticle;

import java.util.List;

import app.model.Article;

import app.util.DateFormats;
import viewholders.FlexibleViewHolder;
import recycler.BaseRecyclerAdapter;
import items.AbstractFlexibleItem;

public class NewsItem extends AbstractFlexibleItem<NewsItem.ViewHolder> {
    private Article article;

    public NewsItem(Article article) {
        this.article = article;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_news_article;
    }

    @Override
    public boolean equals(Object inObject) {
        // Two items match when their articles share an id, and an item without an article equals
        // only itself.
        if (inObject instanceof NewsItem) {
            NewsItem inItem = (NewsItem) inObject;
            if (getArticle() == null) return this == inObject;
            return getArticle().getId().equals(inItem.getArticle().getId());
        }
        return false;
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter,
                  ViewHolder holder,
                  int position,
                  List payloads) {
        holder.mNewsListArticle.setTitle(article.getSpannedTitle());
        // The age is recomputed on every bind, so a recycled row shows the time relative to when
        // it is bound.
        holder.mNewsListArticle.setAge(DateFormats.formatRelativeTime(holder.mNewsListArticle.getContext(),
                article.getPubDate()));
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter,
                        LayoutInflater inflater,
                        ViewGroup parent) {
        // attachToRoot is false because the adapter adds the row to parent itself.
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    public Article getArticle() {
        return article;
    }

    public static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.news_article)
        public NewsListArticle mNewsListArticle;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }

    public interface ArticleClickListener {
        void onArticleClick(Article article);
    }
}
