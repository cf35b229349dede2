/*
 * Declares the holder for a category with no articles, exposing one view that the binder fills
 * from cat_no_articles.
 */
package it.allerio.android.activities.home.adapter.items;

import android.view.View;

import butterknife.BindView;

import com.ramanet.retekalabria.R;

import viewholders.FlexibleViewHolder;

public class EmptyCategoryArticlesItem$ViewHolder extends FlexibleViewHolder {
    @BindView(R.id.cat_no_articles)
    public View mView;

    protected EmptyCategoryArticlesItem$ViewHolder() {
        super(null, null);
    }
}
