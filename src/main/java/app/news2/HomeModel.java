/*
 * Serves the home screen's requests from CacheManager and NewsApi and turns their results into
 * HomeContract callbacks. Four loaders (headlines, polls, featured, categories) wrap a
 * CacheManager ResultCallback, relaying onSuccess data and passing the onFinished flag on as
 * onStateChanged. loadBannerConfig fetches a config from NewsApi and stores it in the repository.
 * The three check methods read that stored config synchronously, so what they report depends on
 * whether a fetch has already completed.
 */
package app.news2;

import android.content.Context;

import java.util.List;

import app.contacts.NewsApi;
import app.contacts.ApiCallback;
import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.Article;
import app.model.ArticleList;
import app.model.BannerConfig;
import app.model.LinkList;
import app.model.MenuResponse;

/**
 * Bridges the home screen to CacheManager and NewsApi. Callbacks may be null everywhere except
 * checkVideoPlayer, which calls run without a check.
 */
public class HomeModel implements HomeContract {

    /**
     * Used only to reach NewsApi in loadBannerConfig.
     */
    private Context context;
    /**
     * Obtained through CacheManager.getInstance; holds both the cached feeds and the stored banner
     * config that the check methods read.
     */
    private CacheManager repository;

    public HomeModel(Context context) {
        this.repository = CacheManager.getInstance(context);
        this.context = context;
    }

    @Override
    public void loadHeadlines(final HeadlinesCallback callback) {
        // The section feed from loadSections goes to onHeadlines, and the onFinished flag goes to
        // onStateChanged; loadPolls, loadFeatured and loadCategories follow the same shape.
        repository.loadSections(new ResultCallback<ArticleList>() {
            @Override
            public void onSuccess(ArticleList feed) {
                if (callback != null) {
                    callback.onHeadlines(feed);
                }
            }
            @Override
            public void onFinished(boolean cachedDelivered) {
                if (callback != null) {
                    callback.onStateChanged(cachedDelivered);
                }
            }
        });
    }

    @Override
    public void loadPolls(final PollsCallback callback) {
        repository.loadPolls(new ResultCallback<LinkList>() {
            @Override
            public void onSuccess(LinkList response) {
                if (callback != null) {
                    callback.onPolls(response);
                }
            }
            @Override
            public void onFinished(boolean cachedDelivered) {
                if (callback != null) {
                    callback.onStateChanged(cachedDelivered);
                }
            }
        });
    }

    @Override
    public void loadFeatured(final FeaturedCallback callback) {
        // Featured articles come from loadRecentArticles rather than loadSections, so they are
        // fetched apart from the headline feed.
        repository.loadRecentArticles(new ResultCallback<List<Article>>() {
            @Override
            public void onSuccess(List<Article> feed) {
                if (callback != null) {
                    callback.onFeatured(feed);
                }
            }
            @Override
            public void onFinished(boolean cachedDelivered) {
                if (callback != null) {
                    callback.onStateChanged(cachedDelivered);
                }
            }
        });
    }

    @Override
    public void checkJollySection(final JollySectionCallback callback) {
        if (callback == null) {
            return;
        }
        // Answers synchronously from the banner config last saved by loadBannerConfig, with no
        // network call.
        BannerConfig settings = repository.getBannerConfig();
        // Exactly one of the two callback methods runs; the Jolly box URL and height are passed
        // only when its flag is set.
        if (settings.shouldShowJollyHomeBox()) {
            callback.onJollySection(settings.getJollyHomeBoxUrl(), settings.getJollyHomeBoxHeight());
        } else {
            callback.onNoJollySection();
        }
    }

    @Override
    public void loadBannerConfig(final BannerConfigCallback callback) {
        // Saves the fetched config before notifying, so later checkJollySection,
        // checkHeaderBanner and checkVideoPlayer calls read the fresh values.
        NewsApi.getInstance(context).loadBannerConfig(new ApiCallback<BannerConfig>() {
            @Override
            public void onSuccess(BannerConfig response) {
                repository.saveBannerConfig(response);
                if (callback != null) {
                    callback.onBannerConfig(response);
                }
            }
            // A failed fetch leaves the stored config unchanged and never reaches the callback, so
            // later checks keep reading the previous value.
            @Override
            public void onFailure() {
                // DO NOTHING
            }
        });
    }

    @Override
    public void loadCategories(final CategoriesCallback callback) {
        repository.loadMenu(new ResultCallback<MenuResponse>() {
            @Override
            public void onSuccess(MenuResponse feed) {
                if (callback != null) {
                    callback.onCategories(feed);
                }
            }
            @Override
            public void onFinished(boolean cachedDelivered) {
                if (callback != null) {
                    callback.onStateChanged(cachedDelivered);
                }
            }
        });
    }

    @Override
    public void checkHeaderBanner(final HeaderBannerCallback callback) {
        if (callback == null) {
            return;
        }
        // Reads the stored config synchronously, as checkJollySection does, but uses the header
        // banner flag, URL and height.
        BannerConfig settings = repository.getBannerConfig();
        if (settings.shouldShowBannerHomeHeader()) {
            callback.onHeaderBanner(settings.getBannerHomeHeaderUrl(), settings.getBannerHomeHeaderHeight());
        } else {
            callback.onNoHeaderBanner();
        }
    }

    @Override
    public void checkVideoPlayer(final VideoPlayerCallback callback) {
        BannerConfig settings = repository.getBannerConfig();
        // run is skipped when getBannerConfig returns null or the player flag is off.
        if (settings != null && settings.isPlayerHomeEnabled()) {
            callback.run();
        }
    }
}
