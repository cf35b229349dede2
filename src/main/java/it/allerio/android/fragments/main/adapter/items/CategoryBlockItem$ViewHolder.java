package it.allerio.android.fragments.main.adapter.items;

import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.BindViews;

import it.allerio.android.activities.home.adapter.views.CategoriesArticlesView;
import it.allerio.android.activities.home.adapter.views.CategoriesHeaderView;

import java.util.List;

import viewholders.FlexibleViewHolder;

public class CategoryBlockItem$ViewHolder extends FlexibleViewHolder {
  @BindView
  CategoriesHeaderView mCategoriesHeaderView;

  @BindView
  FrameLayout mNoArtPlaceholder;

  @BindViews
  List<CategoriesArticlesView> mArticleViewList;

  /**
   * Passes a null view and adapter to the superclass. The fields stay unset until a view binder
   * fills them.
   */
  protected CategoryBlockItem$ViewHolder() {
    super(null, null);
  }
}
