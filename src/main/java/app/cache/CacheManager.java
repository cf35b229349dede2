/*
 * Loads app content through a shared repository cache and the NewsApi, and keeps user choices
 * (bookmarks, favourite categories, about text, banner config and reading style) in
 * AppPreferences. Each cached load passes an anonymous CacheCallback subclass to the repository. A
 * hit is delivered to the caller at once. A miss or a stale hit starts an api fetch, whose
 * callback is built by the repository's matching wrap method. Most article loads first wrap the
 * caller in a TransformingCallback with an ArticleTransformer, so cached and fetched results go
 * through the same transform; loadStoredArticle does not. getInstance(Context) must run before the
 * no-argument getInstance is used.
 */
package app.cache;

import android.content.Context;

import app.contacts.NewsApi;
import app.contacts.ApiCallback;
import app.storage.CacheResult;
import app.data.Repository;
import app.data.RepositoryCallback;
import app.logging.Logger;
import app.model.Article;
import app.model.ArticleList;
import app.model.BannerConfig;
import app.model.ChecklistResponse;
import app.model.LinkList;
import app.model.MenuResponse;
import app.model.NewsResponse;
import app.prefs.AppPreferences;
import settings.ReadabilitySettings;
import app.transform.ArticleTransformer;

import com.ramanet.retekalabria.R;

import java.util.List;
import java.util.Set;

/**
 * Process-wide facade over the repository cache, the NewsApi fetcher and AppPreferences. Most
 * load methods deliver a cached value first and refetch when it is missing or stale.
 */
public class CacheManager {
    /**
     * Created by the first getInstance(Context) call and then reused; a context passed to any
     * later call is ignored.
     */
    private static CacheManager instance;
    /**
     * Each cached load checks this before any network call, and it also builds the callbacks
     * handed to the fetches.
     */
    private Repository repository;
    private NewsApi api;
    /**
     * Backs the bookmark, favourite, about text, banner and reading-style methods, and is passed
     * to every ArticleTransformer created here.
     */
    private AppPreferences preferences;

    /**
     * Base repository callback for the load methods. A hit is passed straight to the caller, while
     * the empty onMiss leaves each anonymous subclass to decide what to fetch. The subclasses call
     * super.onHit before starting a refresh, so a stale value reaches the caller before the new
     * fetch begins.
     */
    class CacheCallback <T> implements RepositoryCallback<T> {
        private ResultCallback<T> callback;
        private Transformer<T> transformer;

        public CacheCallback(ResultCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onMiss() {

        }

        @Override
        public void onHit(CacheResult<T> hit) {
            T result = hit.getValue();

            if(transformer != null) {
                result = transformer.apply(result);
            }

            callback.onSuccess(result);
        }
    }

    /**
     * Every instance shares the Repository singleton but gets its own AppPreferences built from
     * the given context.
     */
    public CacheManager(Context application) {
        repository = Repository.getInstance();
        api = NewsApi.getInstance(application);
        preferences = new AppPreferences(application);
    }

    /**
     * Lazily creates the shared instance; the context argument matters only on the first call.
     */
    public static CacheManager getInstance(Context application) {
        if(instance ==null) {
            instance = new CacheManager(application);
        }

        return instance;
    }

    /**
     * For callers that run after the instance exists (it is created at start-up).
     */
    public static CacheManager getInstance() {
        // Returns null if getInstance(Context) has not been called yet.
        return instance;
    }

    /**
     * The cached menu whatever its age, or null when none is cached.
     */
    public MenuResponse getMenu() {
        return repository.getMenu();
    }

    public void addBookmark(Article article) {
        preferences.addBookmark(article);
    }

    public void loadBlogArticles(ResultCallback<List<Article>> callback) {
        // The cached path and the fetch path both deliver through this wrapper, so each list
        // passes through the ArticleTransformer before the caller sees it.
        final ResultCallback<List<Article>> transformingCallback = new TransformingCallback<>(callback, new ArticleTransformer<>(preferences));

        repository.getBlogs(new CacheCallback<List<Article>>(transformingCallback) {
            @Override
            public void onMiss() {
                // Nothing cached, so the fetch is wrapped with false: the caller has received no
                // value, and a failure should leave it in the empty or error state.
                super.onMiss();
                api.fetchBlogs(repository.wrapBlogs(transformingCallback, false));
            }

            @Override
            public void onHit(CacheResult<List<Article>> hit) {
                // Delivers the cached list first; a fresh hit ends here with a single onSuccess
                // and no network call.
                super.onHit(hit);

                if(!hit.isFresh()) {
                    // Stale hit, so the refetch is wrapped with true: content is already shown,
                    // and a failure should only report the network error. If the fetch succeeds,
                    // the caller can get a second onSuccess with the new list.
                    api.fetchBlogs(repository.wrapBlogs(transformingCallback, true));
                }
            }
        });
    }

    /**
     * Same miss/stale pattern as loadBlogArticles. The given channels key both the lookup and the
     * fetch.
     */
    public void loadChannelVideos(final List<ChecklistResponse.ChecklistItem> channels, ResultCallback<List<Article>> callback) {
        final ResultCallback<List<Article>> transformingCallback = new TransformingCallback<>(callback, new ArticleTransformer<>(preferences));

        // channels is final so the overrides fetch for the same list that was looked up, keeping
        // cache and network results tied to one request.
        repository.getChannelVideos(channels, new CacheCallback<List<Article>>(transformingCallback) {
            @Override
            public void onMiss() {
                super.onMiss();
                api.fetchChannelVideos(channels, repository.wrapChannelVideos(channels, transformingCallback, false));
            }

            @Override
            public void onHit(CacheResult<List<Article>> hit) {
                super.onHit(hit);

                if(!hit.isFresh()) {
                    api.fetchChannelVideos(channels, repository.wrapChannelVideos(channels, transformingCallback, true));
                }
            }
        });
    }

    public List<Article> getBookmarks() {
        return preferences.getBookmarks();
    }

    /**
     * Returns the image of the first subcategory whose id equals subcategoryId, searching categories
     * in menu order. Returns "" when no menu is cached or nothing matches; subcategoryId must be
     * non-null.
     */
    public String findSubcategoryImage(String subcategoryId) {
        // Reads only the cached menu and never starts a fetch, even when nothing is cached.
        MenuResponse menu = repository.getMenu();

        if(menu != null) {
            for(MenuResponse.MenuCategory category : menu.getMenu()) {
                for(MenuResponse.Subcategory subcategory : category.getSubcategories()) {
                    // Calling equals on the argument means a subcategory whose id is null simply
                    // fails to match, with no exception.
                    if(subcategoryId.equals(subcategory.getId())) {
                        return subcategory.getImage();
                    }
                }
            }
        }

        return "";
    }

    /**
     * Reads the stored about text set by saveAboutText.
     */
    public String getAboutText() {
        return preferences.getAboutText();
    }

    public void loadSections(final ResultCallback<ArticleList> callback) {
        final ResultCallback<ArticleList> transformingCallback = new TransformingCallback<>(callback, new ArticleTransformer<>(preferences));

        // Sections come from the repository's default article entry, with the same miss and stale
        // handling as loadBlogArticles.
        repository.getDefaultArticles(new CacheCallback<ArticleList>(transformingCallback) {
            @Override
            public void onMiss() {
                super.onMiss();
                api.fetchSections(repository.wrapSections(transformingCallback, false));
            }

            @Override
            public void onHit(CacheResult<ArticleList> hit) {
                super.onHit(hit);

                if(!hit.isFresh()) {
                    api.fetchSections(repository.wrapSections(transformingCallback, true));
                }
            }
        });
    }

    public Set<String> getFavoriteCategories() {
        return preferences.getFavoriteCategories();
    }

    public void loadMenu(ResultCallback<MenuResponse> callback) {
        // The menu is not transformed: the caller's callback receives both cached and fetched
        // menus directly.
        repository.getMenuAsync(new CacheCallback<MenuResponse>(callback) {
            @Override
            public void onMiss() {
                super.onMiss();
                api.fetchMenu(repository.wrapMenu(callback, false));
            }

            @Override
            public void onHit(CacheResult<MenuResponse> hit) {
                super.onHit(hit);

                if(!hit.isFresh()) {
                    api.fetchMenu(repository.wrapMenu(callback, true));
                }
            }
        });
    }

    public ReadabilitySettings getBodyTextStyle(Context context) {
        // The Context is needed only to read the DefaultArticleBodyTextSize integer resource,
        // which is passed to getReadabilitySettings.
        return preferences.getReadabilitySettings(context.getResources().getInteger(R.integer.DefaultArticleBodyTextSize));
    }

    public void loadArticle(final String articleId, final ResultCallback<ArticleList> callback) {
        final ResultCallback<ArticleList> transformingCallback = new TransformingCallback<>(callback, new ArticleTransformer<>(preferences));

        // Goes straight to the network with no cache lookup. A failure therefore reports false,
        // because no value was delivered before it.
        api.loadArticle(articleId, new ApiCallback<ArticleList>() {
            @Override
            public void onFailure() {
                transformingCallback.onFinished(false);
            }

            @Override
            public void onSuccess(ArticleList result) {
                transformingCallback.onSuccess(result);
            }
        });
    }

    public BannerConfig getBannerConfig() {
        return preferences.getSettings();
    }

    public void loadStoredArticle(final String articleId, final ResultCallback<ArticleList> callback) {
        // Unlike loadArticle, the result reaches the caller without any ArticleTransformer. As
        // with loadArticle, there is no cache lookup.
        api.loadStoredArticle(articleId, new ApiCallback<ArticleList>() {
            @Override
            public void onFailure() {
                callback.onFinished(false);
            }

            @Override
            public void onSuccess(ArticleList result) {
                callback.onSuccess(result);
            }
        });
    }

    public void loadSubcategoryArticles(final String subcategoryId, final ResultCallback<ArticleList> callback) {
        final ResultCallback<ArticleList> transformingCallback = new TransformingCallback<>(callback, new ArticleTransformer<>(preferences));

        // The cache entry and the fetch are both keyed by subcategoryId.
        repository.getSubcategoryArticles(subcategoryId, new CacheCallback<ArticleList>(transformingCallback) {
            @Override
            public void onMiss() {
                super.onMiss();
                api.fetchSubcategoryArticles(subcategoryId, repository.wrapSubcategoryArticles(subcategoryId, transformingCallback, false));
            }

            @Override
            public void onHit(CacheResult<ArticleList> hit) {
                super.onHit(hit);

                if(!hit.isFresh()) {
                    api.fetchSubcategoryArticles(subcategoryId, repository.wrapSubcategoryArticles(subcategoryId, transformingCallback, true));
                }
            }
        });
    }

    public void loadPolls(final ResultCallback<LinkList> callback) {
        // Polls are delivered untransformed, with the same miss and stale pattern.
        repository.getPolls(new CacheCallback<LinkList>(callback) {
            @Override
            public void onMiss() {
                super.onMiss();
                api.fetchPolls(repository.wrapPolls(callback, false));
            }

            @Override
            public void onHit(CacheResult<LinkList> hit) {
                super.onHit(hit);

                if(!hit.isFresh()) {
                    api.fetchPolls(repository.wrapPolls(callback, true));
                }
            }
        });
    }

    public void loadRecentArticles(ResultCallback<List<Article>> callback) {
        final ResultCallback<List<Article>> transformingCallback = new TransformingCallback<>(callback, new ArticleTransformer<>(preferences));

        repository.getRecentArticles(new CacheCallback<List<Article>>(transformingCallback) {
            @Override
            public void onMiss() {
                super.onMiss();
                api.fetchRecentArticles(repository.wrapRecentArticles(transformingCallback, false));
            }

            @Override
            public void onHit(CacheResult<List<Article>> hit) {
                super.onHit(hit);

                if(!hit.isFresh()) {
                    api.fetchRecentArticles(repository.wrapRecentArticles(transformingCallback, true));
                }
            }
        });
    }

    public void loadVideoChannels(final ResultCallback<ChecklistResponse> callback) {
        // Delivered untransformed. Its ChecklistItem type is the same type loadChannelVideos takes
        // as channels.
        repository.getVideoChannels(new CacheCallback<ChecklistResponse>(callback) {
            @Override
            public void onMiss() {
                super.onMiss();
                api.fetchVideoChannels(repository.wrapVideoChannels(callback, false));
            }

            @Override
            public void onHit(CacheResult<ChecklistResponse> hit) {
                super.onHit(hit);

                if(!hit.isFresh()) {
                    api.fetchVideoChannels(repository.wrapVideoChannels(callback, true));
                }
            }
        });
    }

    public void invalidate() {
        // Clears only the repository cache. Bookmarks, favourites, about text and other preference
        // values stay.
        Logger.log("Invalidating cache");
        repository.clear();
    }

    public void removeBookmark(Article article) {
        preferences.removeBookmark(article);
    }

    /**
     * Stores text taken from the given NewsResponse; getAboutText reads it back.
     */
    public void saveAboutText(NewsResponse news) {
        preferences.setAboutText(news);
    }
    public void saveFavoriteCategories(Set<String> keys) {
        preferences.setFavoriteCategories(keys);
    }

    public void saveBannerConfig(BannerConfig config) {
        preferences.setSettings(config);
    }

    /**
     * The stored style is what getBodyTextStyle returns afterwards.
     */
    public void setBodyTextStyle(ReadabilitySettings style) {
        preferences.setReadabilitySettings(style);
    }
}
