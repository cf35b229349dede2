/*
 * Declares the home screen's data operations, each paired with its own callback interface that
 * receives the result. The loaders for headlines, polls, featured articles and categories report
 * data plus connection state, while the banner and player checks only decide whether a section is
 * shown.
 */
package app.news2;

import java.util.List;

import app.adapters.StateListener;
import app.model.Article;
import app.model.ArticleList;
import app.model.BannerConfig;
import app.model.LinkList;
import app.model.MenuResponse;

public interface HomeContract {

    /**
     * Extending StateListener gives each loader's callback an onStateChanged call next to its data
     * call, which HomeModel feeds from the CacheManager onFinished flag.
     */
    interface HeadlinesCallback extends StateListener {
        void onHeadlines(ArticleList response);
    }

    void loadHeadlines(final HeadlinesCallback callback);

    interface PollsCallback extends StateListener {
        void onPolls(LinkList response);
    }
    void loadPolls(final PollsCallback callback);

    interface FeaturedCallback extends StateListener {
        void onFeatured(List<Article> articles);
    }
    void loadFeatured(final FeaturedCallback callback);

    /**
     * Unlike the loaders, JollySectionCallback and HeaderBannerCallback get no connection state.
     * They only choose between no banner and an image URL with its height.
     */
    interface JollySectionCallback {
        void onNoJollySection();
        void onJollySection(String imageUrl, int height);
    }
    void checkJollySection(final JollySectionCallback callback);

    /**
     * In HomeModel this is called only after the fetched config has been saved, and never when the
     * fetch fails.
     */
    interface BannerConfigCallback {
        void onBannerConfig(BannerConfig config);
    }
    void loadBannerConfig(final BannerConfigCallback callback);

    interface CategoriesCallback extends StateListener {
        void onCategories(MenuResponse menu);
    }
    void loadCategories(CategoriesCallback callback);

    interface HeaderBannerCallback {
        void onNoHeaderBanner();
        void onHeaderBanner(String imageUrl, int height);
    }
    void checkHeaderBanner(final HeaderBannerCallback callback);

    /**
     * run carries no data; HomeModel calls it only when the player should appear and has no call
     * for the opposite case.
     */
    interface VideoPlayerCallback {
        void run();
    }
    void checkVideoPlayer(final VideoPlayerCallback callback);
}
