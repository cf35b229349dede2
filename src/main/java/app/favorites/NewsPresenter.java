/*
 * Asks NewsLoaderImpl for the news sections and drives the NewsView from the answers. A finished
 * load passes on the cached-delivered flag and shows the empty state when nothing was delivered. A
 * loaded list is cut to its first 15 articles, sorted and shown. The context is stored, but
 * loading goes through the loader built in the constructor.
 */
package app.favorites;

import android.content.Context;
import android.os.Bundle;

import app.model.Article;
import app.model.ArticleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsPresenter implements NewsLifecycle {

    private NewsView view;

    private NewsLoader loader;

    private Context context;

    public NewsPresenter(Context context, NewsView view) {
        this.view = view;
        this.context = context;
        loader = new NewsLoaderImpl(context);
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        // The saved bundle is not read; restoring state just reloads the news.
        loadData();
    }

    @Override
    public void loadData() {
        loader.loadNews(new NewsLoader.LoadCallback() {
            @Override
            public void onStateChanged(boolean cachedDelivered) {
                // The view gets the flag first, then shows the empty state only when no cached
                // news reached it.
                view.onConnectionChanged(cachedDelivered);
                if (!cachedDelivered) {
                    view.showEmpty();
                }
            }

            @Override
            public void onNewsLoaded(ArticleList result) {
                List<Article> articles = result.getArticles();
                // An empty result shows the empty state, the same as a failed load.
                if (articles.size() > 0) {
                    // Keeps the first 15 articles in list order and only then sorts them, so the
                    // sort never pulls in later articles.
                    List<Article> topArticles = new ArrayList<>();
                    for (Article a : articles) {
                        topArticles.add(a);
                        // Stops at 15: a list of 20 yields its first 15, and a list of 7 yields
                        // all 7.
                        if (topArticles.size() == 15) {
                            break;
                        }
                    }
                    // Uses Article's natural ordering.
                    Collections.sort(topArticles);
                    view.showNews(topArticles);
                } else {
                    view.showEmpty();
                }
            }
        });
    }

}
