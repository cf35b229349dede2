/*
 * Opens a stored article by id, showing a loading view while the cache lookup runs and an error
 * view with retry and close buttons otherwise. onCreate binds the views, reads the id from the
 * intent and starts loadArticle, and retry runs the same load again. On success the first article
 * of the result is opened. On tablets it goes through TabletActivity, and on phones it starts a
 * new task with MainActivity under the article screen.
 */
package it.allerio.android.activities.loading_article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ramanet.retekalabria.R;

import base.BaseActivity;
import app.cache.CacheManager;
import app.cache.ResultCallback;
import app.model.Article;
import app.model.ArticleList;
import app.util.ArticleNavigation;

import it.allerio.android.activities.main.MainActivity;
import it.allerio.android.activities.tablet.TabletActivity;

public class LoadingArticleActivity extends BaseActivity {
    private static final String ARTICLE_KEY = "ARTICLE_KEY";

    @BindView(R.id.close_button)
    ImageButton mCloseButton;
    @BindView(R.id.loading_linear_layout)
    LinearLayout mLoadingLayout;
    @BindView(R.id.progress_bar)
    ContentLoadingProgressBar mProgressBar;
    @BindView(R.id.error_linear_layout)
    LinearLayout mErrorLayout;
    @BindView(R.id.error_retry_button)
    Button mErrorRetryButton;
    @BindView(R.id.error_close_button)
    Button mErrorCloseButton;

    /**
     * Starts empty and is replaced by readArticleId before the first load.
     */
    private String articleId = "";

    public static Intent createIntent(Context context, String articleId) {
        final Intent intent = new Intent(context, LoadingArticleActivity.class);
        intent.putExtra(ARTICLE_KEY, articleId);
        return intent;
    }

    /**
     * Each load first resets the screen to the loading state, so a retry hides the error layout
     * again.
     */
    private void loadArticle() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);

        CacheManager.getInstance(this).loadStoredArticle(articleId, new ResultCallback<ArticleList>() {
            @Override
            public void onSuccess(ArticleList articleList) {
                // Only the first article of a non-empty list is used. An empty list or a null
                // first entry opens nothing.
                if (!articleList.getArticles().isEmpty()) {
                    Article article = articleList.getArticles().get(0);
                    if (article != null) {
                        openArticleScreen(article);
                    }
                }
            }

            @Override
            public void onFinished(boolean refreshing) {
                // onFinished switches to the error layout whatever the refreshing flag is.
                mErrorLayout.setVisibility(View.VISIBLE);
                mLoadingLayout.setVisibility(View.GONE);
            }
        });
    }

    private void readArticleId() {
        // Prefers the ARTICLE_KEY extra, then a news_id extra, then empty. With ARTICLE_KEY set to
        // 42 the id is 42, with only news_id set to 7 it is 7, and with neither it is empty.
        articleId = getIntent().hasExtra(ARTICLE_KEY)
            ? getIntent().getStringExtra(ARTICLE_KEY)
            : getIntent().getExtras() != null && getIntent().getExtras().containsKey("news_id")
                ? getIntent().getExtras().getString("news_id")
                : "";
    }

    @OnClick
    void onCloseButtonClicked() {
        finish();
    }

    /**
     * Behaves exactly like the top close button by finishing.
     */
    @OnClick
    void onErrorCloseButtonClicked() {
        onCloseButtonClicked();
    }

    @OnClick
    void onErrorRetryButtonClicked() {
        loadArticle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_article);
        ButterKnife.bind(this);
        readArticleId();
        loadArticle();
    }

    private void openArticleScreen(Article article) {
        // isTablet from BaseActivity picks the branch. The tablet path starts a single activity
        // and adds no task flags.
        if (isTablet()) {
            startActivity(new TabletActivity.IntentBuilder(this)
                .setArticle(article).build());
        } else {
            // Start a new task with MainActivity below the article screen
            final Intent mainIntent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // NEW_TASK with CLEAR_TASK empties any existing task. The intents start in array order
            // with the last one on top, so back from the article leads to MainActivity.
            startActivities(new Intent[] {
                mainIntent,
                ArticleNavigation.createArticleIntent(this, article)
            });
        }
    }
}
