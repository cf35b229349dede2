package app.news;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;

import app.model.ArticleList;
import app.model.MenuResponse;

/**
 * Drives a SectionView for one subcategory. loadSubcategory starts two independent requests. The
 * first loads the section's own articles, and a failure there shows an error. The second loads the
 * menu, finds the subcategory of the same name under category "8", then loads that subcategory's
 * articles into the view's separate subcategory slot; a failure anywhere on this path shows the
 * empty state.
 */
public class SectionPresenterImpl implements SectionPresenter {

    private ContentSource source;
    private SectionView view;
    private Context context;

    public SectionPresenterImpl(Context context, SectionView view) {
        this.view = view;
        this.context = context;
        source = new RemoteContentSource(context);
    }

    /**
     * Uses the id carried by the passed subcategory.
     */
    private void loadSubcategoryArticles(MenuResponse.Subcategory category) {
        source.loadSubcategoryArticles(category.getId(), new ContentSource.ArticlesCallback() {
            @Override
            public void onStateChanged(boolean cachedDelivered) {
                view.onConnectionChanged(cachedDelivered);
                if (!cachedDelivered) {
                    view.showError();
                }
            }

            @Override
            public void onArticlesLoaded(ArticleList articles) {
                // Passes the list on as it is, null included.
                view.showArticles(articles.getArticles());
            }
        });
    }

    private void loadMenuSubcategory(MenuResponse.Subcategory category) {
        source.loadMenu(new ContentSource.MenuCallback() {

            @Override
            public void onMenuLoaded(MenuResponse menu) {
                // Load full list of subcategories.
                MenuResponse.Subcategory section = null;
                // Only the first category with id "8" is searched. The outer break stops the scan
                // after it, whether or not a name matched.
                // A missing menu or subcategory list is searched as an empty one.
                for (MenuResponse.MenuCategory c : menu.getMenu() != null ? menu.getMenu()
                        : Collections.<MenuResponse.MenuCategory>emptyList()) {
                    if ("8".equalsIgnoreCase(c.getCategoryId())) {
                        // Found all subcategories
                        for (MenuResponse.Subcategory s : c.getSubcategories() != null ? c.getSubcategories()
                                : Collections.<MenuResponse.Subcategory>emptyList()) {
                            // Match by name, ignoring case
                            if (category.getName().equalsIgnoreCase(s.getName())) {
                                section = s;
                                break;
                            }
                        }
                        break;
                    }
                }

                // With no match, the view gets nothing more from this path beyond the state call
                // from the menu load.
                if (section != null) {
                    // Uses the id taken from the menu entry, which can differ from the id of the
                    // subcategory that was passed in.
                    source.loadSubcategoryArticles(section.getId(), new ContentSource.ArticlesCallback() {

                        @Override
                        public void onStateChanged(boolean cachedDelivered) {
                            view.onConnectionChanged(cachedDelivered);
                            if (!cachedDelivered) {
                                view.showEmpty();
                            }
                        }

                        @Override
                        public void onArticlesLoaded(ArticleList articles) {
                            view.showSubcategoryArticles(articles.getArticles());
                        }
                    });
                }
            }

            @Override
            public void onStateChanged(boolean cachedDelivered) {
                view.onConnectionChanged(cachedDelivered);
                if (!cachedDelivered) {
                    view.showEmpty();
                }
            }
        });
    }

    /**
     * The two loads start one after the other, and this method does not order their callbacks.
     */
    @Override
    public void loadSubcategory(MenuResponse.Subcategory category) {
        // Load articles
        loadSubcategoryArticles(category);

        // Load sub-subcategories
        loadMenuSubcategory(category);
    }

    @Override
    public void restoreState(Bundle savedInstanceState, MenuResponse.Subcategory category) {
        loadSubcategory(category);
    }
}
