/*
 * Wraps one Article as a flexible list item. createViewHolder inflates the item layout into a
 * ViewHolder, whose constructor binds the opinion view, and bindViewHolder then passes the article
 * to that view. Position and payloads are ignored, so each bind redraws the whole row. Item
 * equality comes from the article id. ArticleListener is the tap callback that the opinions
 * activity implements.
 */
package it.allerio.android.activities.opinions.adapter.recycler.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramanet.retekalabria.R;

import it.allerio.android.activities.home.adapter.views.OpinionsArticlesView;

import java.util.List;

import app.model.Article;

import recycler.BaseRecyclerAdapter;
import items.AbstractFlexibleItem;
import viewholders.FlexibleViewHolder;

public class OpinionsItem extends AbstractFlexibleItem<OpinionsItem.ViewHolder> {

    private Article article;

    public OpinionsItem(Article article) {
        super();
        this.article = article;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_main_opinion_article;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (o instanceof OpinionsItem) {
            OpinionsItem inItem = (OpinionsItem) o;
            // Two items are equal when their articles have equal ids. An item without an article,
            // or compared with one, equals only itself.
            return this.getArticle() == null || inItem.getArticle() == null ? this == o : this.getArticle().getId().equals(inItem.getArticle().getId());
        }
        return false;
    }

    public Article getArticle() {
        return article;
    }

    @Override
    public ViewHolder createViewHolder(BaseRecyclerAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return new ViewHolder(inflater.inflate(getLayoutResId(), parent, false), adapter);
    }

    @Override
    public void bindViewHolder(BaseRecyclerAdapter adapter, final ViewHolder holder, int position, List payloads) {
        // The article is passed as stored; a null article goes through to the view unchanged.
        holder.mOpinionsArticle.setArticle(this.article);
    }

    public interface ArticleListener {
        void onArticleClick(Article article);
    }

    public static class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.opinion)
        public OpinionsArticlesView mOpinionsArticle;

        public ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            // Binding in the constructor sets mOpinionsArticle before any bindViewHolder call uses
            // it.
            ButterKnife.bind(this, view);
        }
    }
}
