package app.news2;

import java.util.List;

import app.adapters.StateListener;
import app.model.Article;
import app.model.ArticleList;
import app.model.BannerConfig;
import app.model.LinkList;
import app.model.MenuResponse;

/**
 * Data side of the home screen. Each load reports its result through its own callback, and loaders
 * also report connection state through StateListener.
 */
public interface HomeContract {

    interface HeadlinesCallback extends StateListener {
        void onHeadlines(ArticleList response);
    }

    void loadHeadlines(final HeadlinesCallback callback);

    interface DetailsCallback extends StateListener {
        void onDetails(LinkList response);
    }
    void loadDetails(final DetailsCallback callback);

    interface FeaturedCallback extends StateListener {
        void onFeatured(List<Article> articles);
    }
    void loadFeatured(final FeaturedCallback callback);

    /**
     * Unlike the loaders, UserCallback and AuthCallback get no connection state. They only choose
     * between guest and an image URL with its height.
     */
    interface UserCallback {
        void onGuest();
        void onUser(String imageUrl, int height);
    }
    void checkUser(final UserCallback callback);

    interface LoginCallback {
        void onLogin(BannerConfig config);
    }
    void checkLogin(final LoginCallback callback);

    interface CategoriesCallback extends StateListener {
        void onCategories(MenuResponse menu);
    }
    void loadCategories(CategoriesCallback callback);

    interface AuthCallback {
        void onGuest();
        void onAuthenticated(String imageUrl, int height);
    }
    void checkAuth(final AuthCallback callback);

    interface OnboardingCallback {
        void run();
    }
    void checkOnboarding(final OnboardingCallback callback);
}
