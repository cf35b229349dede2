/*
 * Sends every request through one OkHttpClient, asynchronously, and routes all answers through
 * call. There the body is read as a string and handed to a per-endpoint Parser, and the outcome is
 * posted to the main thread as exactly one onSuccess or onFailure. Fetch methods build a URL under
 * the base, pick a Parser and go through get; the form methods build POST bodies and pass no
 * parser. The instance is a lazily created singleton bound to the application context.
 */
package app.contacts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ramanet.retekalabria.R;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import app.cache.GsonFactory;
import app.model.Article;
import app.model.ArticleList;
import app.model.BannerConfig;
import app.model.ChecklistResponse;
import app.model.LinkList;
import app.model.MenuResponse;
import app.model.NewsResponse;
import app.model.VideoList;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP client of the news server, whose base URL is the string resource news_server_url. Answers
 * are JSON parsed with the app's date format; every callback runs on the main thread, and a
 * network error, a non-2xx answer or an unparsable body ends in onFailure.
 */
public class NewsApi {
    private static NewsApi instance;

    /**
     * One shared client, so all requests share its connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = GsonFactory.createGson();
    private final HttpUrl baseUrl;

    private interface Parser<T> {
        T parse(String body);
    }

    private NewsApi(Context context) {
        baseUrl = HttpUrl.get(context.getString(R.string.news_server_url));
    }

    public static synchronized NewsApi getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so an Activity passed in is never held by the
            // singleton.
            instance = new NewsApi(context.getApplicationContext());
        }
        return instance;
    }

    /** All blog articles. */
    public void fetchBlogs(ApiCallback<List<Article>> callback) {
        get(url("blogs.json"), articles(), callback);
    }

    /** The videos of the given Video TG channels. */
    public void fetchChannelVideos(List<ChecklistResponse.ChecklistItem> channels, ApiCallback<List<Article>> callback) {
        // Joins the ids with commas and no spaces; ids 4 and 9 give ids=4,9, and an empty list
        // sends an empty ids value.
        StringBuilder ids = new StringBuilder();
        for (ChecklistResponse.ChecklistItem item : channels) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(item.getId());
        }
        HttpUrl url = url("videotg/videos.json").newBuilder().addQueryParameter("ids", ids.toString()).build();
        get(url, body -> gson.fromJson(body, VideoList.class).getArticles(), callback);
    }

    /** The home sections. */
    public void fetchSections(ApiCallback<ArticleList> callback) {
        get(url("sections.json"), json(ArticleList.class), callback);
    }

    /**
     * Repository caches this answer under its longer 30-minute lifetime.
     */
    public void fetchMenu(ApiCallback<MenuResponse> callback) {
        get(url("menu.json"), json(MenuResponse.class), callback);
    }

    /** The articles of a subcategory (or of AppConstants.LATEST_NEWS_CATEGORY_ID). */
    public void fetchSubcategoryArticles(String id, ApiCallback<ArticleList> callback) {
        get(url("subcategories").newBuilder().addPathSegment(id + ".json").build(), json(ArticleList.class), callback);
    }

    /** The polls. */
    public void fetchPolls(ApiCallback<LinkList> callback) {
        get(url("polls.json"), json(LinkList.class), callback);
    }

    /**
     * Parsed as an ArticleList and unwrapped to its list, as for fetchBlogs.
     */
    public void fetchRecentArticles(ApiCallback<List<Article>> callback) {
        get(url("recent.json"), articles(), callback);
    }

    /** The Video TG channels. */
    public void fetchVideoChannels(ApiCallback<ChecklistResponse> callback) {
        get(url("videotg/channels.json"), json(ChecklistResponse.class), callback);
    }

    /** One article, as a list of one; an unknown id fails. */
    public void loadArticle(String id, ApiCallback<ArticleList> callback) {
        get(url("articles").newBuilder().addPathSegment(id + ".json").build(), json(ArticleList.class), callback);
    }

    /** One article by the id a push message carries. */
    public void loadStoredArticle(String id, ApiCallback<ArticleList> callback) {
        // The same request as loadArticle; the id from a push message is used as an ordinary
        // article id.
        loadArticle(id, callback);
    }

    public void loadBannerConfig(ApiCallback<BannerConfig> callback) {
        get(url("settings.json"), json(BannerConfig.class), callback);
    }

    /** The "about us" text. */
    public void loadAboutText(ApiCallback<NewsResponse> callback) {
        get(url("about.json"), json(NewsResponse.class), callback);
    }

    /** Articles whose title or body contains the query. */
    public void searchArticles(String query, ApiCallback<ArticleList> callback) {
        get(url("search.json").newBuilder().addQueryParameter("q", query).build(), json(ArticleList.class), callback);
    }

    public void sendContactForm(String name, String surname, String email, String mobile, String message, ApiCallback<Void> callback) {
        RequestBody body = new FormBody.Builder()
                .add("name", name)
                .add("surname", surname)
                .add("email", email)
                .add("mobile", mobile)
                .add("message", message)
                .build();
        // No parser: any 2xx answer delivers onSuccess(null), whatever the body holds.
        call(new Request.Builder().url(url("contact")).post(body).build(), null, callback);
    }

    /**
     * Multipart form; attachment is the optional "upload_file" part, or null.
     */
    public void sendReport(String name, String surname, String email, String message, boolean anonymous,
                           MultipartBody.Part attachment, ApiCallback<Void> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("name", name)
                .addFormDataPart("surname", surname)
                .addFormDataPart("email", email)
                .addFormDataPart("message", message)
                .addFormDataPart("anonymous", String.valueOf(anonymous));
        // Without an attachment the body has only the six text parts.
        if (attachment != null) {
            body.addPart(attachment);
        }
        call(new Request.Builder().url(url("report")).post(body.build()).build(), null, callback);
    }

    private static void onMainThread(Runnable runnable) {
        // Posting always defers the callback, even when the caller is already on the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private HttpUrl url(String path) {
        // HttpUrl.resolve follows relative-URL rules: when the base path lacks a trailing slash,
        // its last segment is replaced. So the base must end in a slash for these paths to sit
        // under it.
        return baseUrl.resolve(path);
    }

    private <T> Parser<T> json(final Type type) {
        // Gson returns null for an empty body, and call treats a null result as failure.
        return body -> gson.fromJson(body, type);
    }

    private Parser<List<Article>> articles() {
        // If Gson returns null, getArticles throws a NullPointerException, which call catches as a
        // RuntimeException and turns into onFailure.
        return body -> gson.fromJson(body, ArticleList.class).getArticles();
    }

    private <T> void get(HttpUrl url, Parser<T> parser, ApiCallback<T> callback) {
        call(new Request.Builder().url(url).get().build(), parser, callback);
    }

    /**
     * A null parser ignores the body and delivers null on a 2xx answer.
     */
    private <T> void call(Request request, final Parser<T> parser, final ApiCallback<T> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and cancellations arrive here on an OkHttp thread.
                onMainThread(callback::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = null;
                // A non-2xx status fails even when the body would parse; the body is still read
                // before the response is closed.
                boolean ok = response.isSuccessful();
                try {
                    // A missing body counts as empty text, which Gson turns into null, so it
                    // fails.
                    String body = response.body() != null ? response.body().string() : "";
                    if (ok && parser != null) {
                        result = parser.parse(body);
                        // A null parser result counts as failure, so onSuccess never receives null
                        // when a parser was given.
                        ok = result != null;
                    }
                } catch (IOException | RuntimeException e) {
                    // Read errors and parse exceptions, such as malformed JSON, become onFailure
                    // instead of escaping on the OkHttp thread.
                    ok = false;
                } finally {
                    // Closing in finally releases the connection on every path, including
                    // exceptions.
                    response.close();
                }

                // Copied into an effectively final local so that the posted lambda can capture it.
                final T value = result;
                if (ok) {
                    onMainThread(() -> callback.onSuccess(value));
                } else {
                    onMainThread(callback::onFailure);
                }
            }
        });
    }
}
