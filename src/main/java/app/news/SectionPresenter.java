package app.news;

import android.os.Bundle;

import app.model.MenuResponse;

/**
 * Presenter that fills a SectionView with the articles of one subcategory.
 */
public interface SectionPresenter {
    /**
     * @param category The section to load
     */
    void loadSubcategory(MenuResponse.Subcategory category);

    void restoreState(Bundle savedInstanceState, MenuResponse.Subcategory empty);
}
