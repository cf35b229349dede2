/*
 * Holds the current query, shows it on the view, then asks NewsApi to search. The callback shows
 * either the results or a network error. The query goes through a Bundle so that start can repeat
 * the search.
 */
package presenter;

import android.content.Context;
import android.os.Bundle;

import app.contacts.NewsApi;
import app.contacts.ApiCallback;
import app.model.Article;
import app.model.ArticleList;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server for the articles matching the query and shows them; a failed request shows the
 * network error. Only the query is kept in the saved state: the results are fetched again.
 */
public class SearchPresenterImpl implements SearchPresenter {
    private static final String KEY_QUERY = "KEY_SEARCH_QUERY";

    private NewsApi api;
    private ResultsView view;
    private String query;

    public SearchPresenterImpl(Context context, ResultsView view) {
        this.view = view;
        api = NewsApi.getInstance(context);
    }

    @Override
    public void search(String query) {
        // Stored before the request, so saveState keeps the latest query even while that request
        // is still pending.
        this.query = query;
        view.setQuery(query);
        api.searchArticles(query, new ApiCallback<ArticleList>() {
            @Override
            public void onSuccess(ArticleList result) {
                List<Article> articles = result.getArticles();
                // A null article list from the server is shown as an empty result.
                view.showResults(articles != null ? articles : new ArrayList<Article>());
            }

            @Override
            public void onFailure() {
                view.showError(true);
            }
        });
    }

    @Override
    public void saveState(Bundle outState) {
        // A null query is stored as null; after restoring, start then skips the search.
        outState.putString(KEY_QUERY, query);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            query = savedInstanceState.getString(KEY_QUERY);
        }
    }

    @Override
    public void start() {
        if (query != null) {
            search(query);
        }
    }
}
