/*
 * Declares the show and hide calls the presenter makes for each home-screen section, from banners
 * and the survey through headlines, featured and secondary articles to categories and the empty
 * state. Through ConnectionListener it also receives onConnectionChanged from every loader's state
 * callback.
 */
package app.news2;

import java.util.List;

import app.adapters.ConnectionListener;
import app.model.Article;
import app.model.LinkItem;
import app.model.MenuResponse;

public interface HomeView extends ConnectionListener {
    void showJollySection(String imageUrl, int height);
    void showHeaderBanner(String imageUrl, int height);
    void hideJollySection();
    void hideHeaderBanner();

    void showSurvey(LinkItem item);
    void showVideoPlayer();
    void hideSurvey();

    void showHeadlines(List<Article> feed);
    void hideHeadlines();
    void showPrimary(List<Article> feed);
    void showFeatured(Article item);
    void hideFeatured();
    void showSecondary(List<Article> feed);
    void showSecondaryItem(Article item);
    void hideSecondary();
    void hideSection();
    void hideLoading();

    void showEmpty();
    void showCategories(List<MenuResponse.Subcategory> feed);
    void hideCategories();
}
