/*
 * Keeps one Entry per string key in a map guarded by the instance lock. A list has a fixed key
 * name, while per-subcategory and per-channel-set lists use a prefix plus an id. The get methods
 * call lookup, which answers the RepositoryCallback synchronously with onMiss, or with onHit and a
 * freshness flag from the key's time-to-live. The wrap methods return an ApiCallback for the
 * matching NewsApi fetch, whose success stores the value and forwards a copy. Stale entries are
 * never evicted, so only clear empties the cache.
 */
package app.data;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.ResultCallback;
import app.contacts.ApiCallback;
import app.model.Article;
import app.model.ArticleList;
import app.model.ChecklistResponse;
import app.model.LinkList;
import app.model.MenuResponse;
import app.storage.CacheResult;

/**
 * In-memory cache of the fetched lists, one slot per load (some keyed, e.g. by subcategory id).
 * A lookup answers a hit (fresh or stale) or a miss; the wrap callbacks store a fetched value
 * with its time and hand it on. Lists are handed out as copies, since callers change them.
 */
public class Repository {
    /**
     * Five minutes in milliseconds: 5 × 60 × 1000 = 300,000.
     */
    private static final long LIST_TTL = 5 * 60 * 1000;
    /**
     * Thirty minutes, 1,800,000 ms, used by the menu and the video channel list.
     */
    private static final long MENU_TTL = 30 * 60 * 1000;

    private static final String BLOGS = "blogs";
    /**
     * Prefix keys end in a colon and get an id or a channel key appended; subcategory id 42 gives
     * subcategoryArticles:42.
     */
    private static final String CHANNEL_VIDEOS = "channelVideos:";
    private static final String SECTIONS = "sections";
    private static final String MENU = "menu";
    private static final String SUBCATEGORY_ARTICLES = "subcategoryArticles:";
    private static final String POLLS = "polls";
    private static final String RECENT = "recent";
    private static final String VIDEO_CHANNELS = "videoChannels";

    private static Repository instance;

    private final Map<String, Entry> entries = new HashMap<>();

    private static class Entry {
        /**
         * Stored as fetched; callers only ever receive what copy makes of it.
         */
        final Object value;
        /**
         * A SystemClock.elapsedRealtime reading, which is monotonic, so changes to the wall clock
         * do not affect entry ages.
         */
        final long fetchedAt;

        Entry(Object value, long fetchedAt) {
            this.value = value;
            this.fetchedAt = fetchedAt;
        }
    }

    public static synchronized Repository getInstance() {
        if (instance == null) {
            instance = new Repository();
        }
        return instance;
    }

    public void getBlogs(RepositoryCallback<List<Article>> callback) {
        lookup(BLOGS, LIST_TTL, callback);
    }

    public ApiCallback<List<Article>> wrapBlogs(ResultCallback<List<Article>> callback, boolean staleDelivered) {
        return wrap(BLOGS, callback, staleDelivered);
    }

    public void getChannelVideos(List<ChecklistResponse.ChecklistItem> channels, RepositoryCallback<List<Article>> callback) {
        lookup(CHANNEL_VIDEOS + key(channels), LIST_TTL, callback);
    }

    public ApiCallback<List<Article>> wrapChannelVideos(List<ChecklistResponse.ChecklistItem> channels, ResultCallback<List<Article>> callback, boolean staleDelivered) {
        return wrap(CHANNEL_VIDEOS + key(channels), callback, staleDelivered);
    }

    public void getDefaultArticles(RepositoryCallback<ArticleList> callback) {
        lookup(SECTIONS, LIST_TTL, callback);
    }

    public ApiCallback<ArticleList> wrapSections(ResultCallback<ArticleList> callback, boolean staleDelivered) {
        return wrap(SECTIONS, callback, staleDelivered);
    }

    public void getMenuAsync(RepositoryCallback<MenuResponse> callback) {
        lookup(MENU, MENU_TTL, callback);
    }

    public ApiCallback<MenuResponse> wrapMenu(ResultCallback<MenuResponse> callback, boolean staleDelivered) {
        return wrap(MENU, callback, staleDelivered);
    }

    /**
     * The cached menu whatever its age, or null when none was fetched since the last clear.
     */
    public synchronized MenuResponse getMenu() {
        // No TTL check and no copy: the stored MenuResponse object itself is returned.
        Entry entry = entries.get(MENU);
        return entry != null ? (MenuResponse) entry.value : null;
    }

    public void getSubcategoryArticles(String id, RepositoryCallback<ArticleList> callback) {
        lookup(SUBCATEGORY_ARTICLES + id, LIST_TTL, callback);
    }

    public ApiCallback<ArticleList> wrapSubcategoryArticles(String id, ResultCallback<ArticleList> callback, boolean staleDelivered) {
        return wrap(SUBCATEGORY_ARTICLES + id, callback, staleDelivered);
    }

    public void getPolls(RepositoryCallback<LinkList> callback) {
        lookup(POLLS, LIST_TTL, callback);
    }

    public ApiCallback<LinkList> wrapPolls(ResultCallback<LinkList> callback, boolean staleDelivered) {
        return wrap(POLLS, callback, staleDelivered);
    }

    public void getRecentArticles(RepositoryCallback<List<Article>> callback) {
        lookup(RECENT, LIST_TTL, callback);
    }

    public ApiCallback<List<Article>> wrapRecentArticles(ResultCallback<List<Article>> callback, boolean staleDelivered) {
        return wrap(RECENT, callback, staleDelivered);
    }

    public void getVideoChannels(RepositoryCallback<ChecklistResponse> callback) {
        // The channel list uses the longer menu lifetime.
        lookup(VIDEO_CHANNELS, MENU_TTL, callback);
    }

    public ApiCallback<ChecklistResponse> wrapVideoChannels(ResultCallback<ChecklistResponse> callback, boolean staleDelivered) {
        return wrap(VIDEO_CHANNELS, callback, staleDelivered);
    }

    public synchronized void clear() {
        entries.clear();
    }

    @SuppressWarnings("unchecked")
    private <T> void lookup(String key, long ttl, RepositoryCallback<T> callback) {
        Entry entry;
        // Only the map read holds the lock; the callback runs outside it, so a slow callback does
        // not block other threads using the repository.
        synchronized (this) {
            entry = entries.get(key);
        }

        if (entry == null) {
            callback.onMiss();
        } else {
            // With LIST_TTL, a value fetched at 1,000,000 ms and read at 1,200,000 ms is 200,000
            // old, below 300,000, so it is fresh; read at 1,400,000 it is stale but still
            // delivered.
            boolean fresh = SystemClock.elapsedRealtime() - entry.fetchedAt < ttl;
            callback.onHit(new CacheResult<>((T) copy(entry.value), fresh));
        }
    }

    /**
     * On success the value is stored and delivered; on failure the callback hears whether a stale
     * value was already delivered (see ResultCallback), and any stored value stays.
     */
    @SuppressWarnings("unchecked")
    private <T> ApiCallback<T> wrap(final String key, final ResultCallback<T> callback, final boolean staleDelivered) {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T result) {
                synchronized (Repository.this) {
                    // The original result is stored and the caller gets a copy, so changes the
                    // caller makes to its list do not reach the cache.
                    entries.put(key, new Entry(result, SystemClock.elapsedRealtime()));
                }
                callback.onSuccess((T) copy(result));
            }

            @Override
            public void onFailure() {
                // staleDelivered is the value fixed when wrap was called; the cache is not
                // consulted here.
                callback.onFinished(staleDelivered);
            }
        };
    }

    private static Object copy(Object value) {
        if (value instanceof List) {
            // A shallow copy: a new list holding the same Article objects, so changes to the
            // articles themselves still reach the cache.
            return new ArrayList<>((List<?>) value);
        }
        // An ArticleList with articles gets a new wrapper and list. One with a null list falls
        // through and is shared, as are all other types such as MenuResponse.
        if (value instanceof ArticleList && ((ArticleList) value).getArticles() != null) {
            ArticleList copy = new ArticleList();
            copy.setArticles(new ArrayList<>(((ArticleList) value).getArticles()));
            return copy;
        }
        return value;
    }

    /**
     * ChecklistItem equality is by id, so the same channels in any order share one slot.
     */
    private static String key(List<ChecklistResponse.ChecklistItem> channels) {
        List<String> ids = new ArrayList<>();
        for (ChecklistResponse.ChecklistItem item : channels) {
            ids.add(item.getId());
        }
        // Sorting makes the key independent of order: ids b, a and a, b both give "[a, b]".
        Collections.sort(ids);
        return ids.toString();
    }
}
