/*
 * Holds the views of a category block row: a header, a frame shown when there are no articles, and
 * four article views in a list. The matching ViewBinder fills these fields and its releaser sets
 * them back to null.
 */
package it.allerio.android.fragments.main.adapter.items;

import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.BindViews;

import it.allerio.android.activities.home.adapter.views.CategoriesArticlesView;
import it.allerio.android.activities.home.adapter.views.CategoriesHeaderView;

import java.util.List;

import viewholders.FlexibleViewHolder;

public class CategoryBlockItem$ViewHolder extends FlexibleViewHolder {
  @BindView(com.ramanet.retekalabria.R.id.categories_header)
  CategoriesHeaderView mCategoriesHeaderView;

  @BindView(com.ramanet.retekalabria.R.id.no_article_placeholder)
  FrameLayout mNoArtPlaceholder;

  @BindViews({com.ramanet.retekalabria.R.id.first_article, com.ramanet.retekalabria.R.id.second_article, com.ramanet.retekalabria.R.id.third_article, com.ramanet.retekalabria.R.id.fourth_article})
  List<CategoriesArticlesView> mArticleViewList;

  /**
   * Passes null for both the view and the adapter, so the fields stay unset until a binder fills
   * them.
   */
  protected CategoryBlockItem$ViewHolder() {
    super(null, null);
  }
}
