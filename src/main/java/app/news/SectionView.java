package app.news;

import app.adapters.ConnectionListener;
import app.model.Article;

import java.util.List;

/**
 * View contract with separate slots for the section's own articles and for the subcategory
 * articles, plus empty and error states.
 */
public interface SectionView extends ConnectionListener {
    void showArticles(List<Article> sectionArticles);

    void showSubcategoryArticles(List<Article> subcategoryArticles);

    void showEmpty();

    void showError();
}
