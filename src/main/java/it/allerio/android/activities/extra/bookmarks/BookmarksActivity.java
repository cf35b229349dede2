/*
 * Shows the saved bookmarks as a two-column article grid, or an empty-list message when there are
 * none. A presenter is created with this activity as its view and is restored from the saved
 * state; it hands lists back through showBookmarks. Tapping an article opens it with request code
 * 1, and a RESULT_OK reply asks the presenter to reload, so changes made on the article screen
 * show up on return. The adapter must exist before the presenter is created.
 */
package it.allerio.android.activities.extra.bookmarks;

import app.adapters.HomeArticleAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AnalyticsEvents;
import app.util.ArticleNavigation;
import app.model.Article;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.ActionBar;

import com.ramanet.retekalabria.R;

import it.allerio.android.LaCApplication;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import it.allerio.android.views.helpers.BottomButtonHelper;
import it.allerio.android.views.helpers.FooterBannerHelper;
import it.allerio.android.views.helpers.LiveButtonHelper;

import java.util.List;

import bookmark.BookmarkView;
import bookmark.BookmarkPresenter;
import bookmark.DefaultBookmarkPresenter;

import decoration.GridSpacingDecoration;

public class BookmarksActivity extends BaseActivity implements HomeArticleAdapter.OnArticleClickListener, BookmarkView {

    private HomeArticleAdapter adapter;
    private BookmarkPresenter presenter;
    private BottomButtonHelper bottomButtonHelper;
    private LiveButtonHelper liveButtonHelper;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.no_content_message) TextView mNoContentMessage;

    /**
     * Sets up the grid with two columns. The video pager row and the bottom padding row span both
     * columns, and every other item takes one.
     */
    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final int type = adapter.getItemViewType(position);
                switch (type) {
                    case R.layout.adapter_item_cat_video_viewpager:
                    case R.layout.adapter_item_main_bottom_padding_item:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.setLayoutManager(layoutManager);
        // The spacing decoration is given the same column count of 2 as the layout manager, so
        // these two numbers have to change together.
        this.mRecyclerView.addItemDecoration(new GridSpacingDecoration(this, R.dimen.grid_spacing, 2));
        this.adapter = new HomeArticleAdapter(this);
        this.mRecyclerView.setAdapter(this.adapter);

        // Footer Banner
        FooterBannerHelper footerBannerHelper = new FooterBannerHelper(this, this);
    }

    private void setupToolbar() {
        setSupportActionBar(this.mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    /**
     * The list must not be null. An empty list shows the message and hides the grid, but it leaves
     * the adapter's earlier articles in place, so they are still there, hidden, if a later
     * non-empty list arrives.
     */
    @Override
    public void showBookmarks(List<Article> bookmarks) {
        if (bookmarks.size() > 0) {
            this.adapter.setArticles(bookmarks);
            this.mNoContentMessage.setVisibility(View.GONE);
            this.mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            this.mNoContentMessage.setVisibility(View.VISIBLE);
            this.mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override public void onArticleSelected(Article article) {
        // Request code 1 must match the check in onActivityResult, or the reload after returning
        // is skipped.
        this.startActivityForResult(ArticleNavigation.createArticleIntent(this, article), 1);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code, and cancelled results, leave the grid as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            this.presenter.reloadBookmarks();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate layout
        setContentView(R.layout.activity_extra_bookmarks);
        // The views are bound before setupToolbar and setupRecyclerView, both of which read the
        // bound fields.
        ButterKnife.bind(this);

        setupToolbar();
        this.bottomButtonHelper = new BottomButtonHelper(this, this);
        this.liveButtonHelper = new LiveButtonHelper(this, this);

        // The grid and its adapter are set up before the presenter, so anything the presenter
        // passes to showBookmarks during restore already has an adapter to go into.
        setupRecyclerView();
        this.presenter = new DefaultBookmarkPresenter(this, this);
        this.presenter.restore(savedInstanceState);

        AnalyticsEvents.trackScreen("Segnalibri", (LaCApplication)this.getApplication());
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow acts like back. Other items return false and are left to the menu
            // system.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

}
