/*
 * Shows the user's saved articles in a six-column grid, or a message when there are none.
 * setupViews builds the grid, a HomeArticleAdapter and a DefaultBookmarkPresenter, then asks the
 * presenter to load; the presenter reports back through showBookmarks, and tapping an article
 * hands it to the hosting TabletActivity. Creating the activity also records an analytics screen
 * view.
 */
package it.allerio.android.fragments.extra;

import app.adapters.HomeArticleAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import bookmark.BookmarkPresenter;
import bookmark.BookmarkView;
import bookmark.DefaultBookmarkPresenter;

import butterknife.BindView;

import com.ramanet.retekalabria.R;

import decoration.GridSpacingDecoration;

import it.allerio.android.LaCApplication;
import it.allerio.android.activities.tablet.TabletActivity;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.List;

import app.model.Article;

import app.util.AnalyticsEvents;
import app.util.UiHelper;

public class BookmarksFragment extends BaseFragment implements BookmarkView, HomeArticleAdapter.OnArticleClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.no_content_message)
    TextView mNoContentMessage;

    private BookmarkPresenter presenter;

    private HomeArticleAdapter adapter;

    private boolean isPortrait = false;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_extra_bookmarks, parent, false);
    }

    @Override
    protected void setupViews(Context context) {
        // Read once here; the span lookup below uses this value for every later layout pass.
        isPortrait = UiHelper.isPortrait(context);

        // Six spans let both widths divide evenly. "Other articles" items take 3 spans (two per
        // row) when isPortrait is true, or 2 spans (three per row) otherwise. Every other view
        // type takes one span.
        GridLayoutManager gridLayoutManager = new SmoothScrollGridLayoutManager(context, 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter is assigned a few lines below; the lookup only runs during layout,
                // after setAdapter.
                int viewType = adapter.getItemViewType(position);
                if (viewType == R.layout.adapter_item_main_other_articles_newlayout_item) {
                    return isPortrait ? 3 : 2;
                } else {
                    return 1;
                }
            }
        });

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The decoration is given the same column count of 6 as the layout manager.
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(context, R.dimen.grid_spacing, 6));

        adapter = new HomeArticleAdapter(this);
        adapter.updateDisplayFlags(getContext());
        mRecyclerView.setAdapter(adapter);

        presenter = new DefaultBookmarkPresenter(context, this);
        presenter.loadBookmarks(null);
    }

    @Override
    public void showBookmarks(List<Article> bookmarks) {
        // An empty list leaves the adapter untouched and only swaps which view is visible.
        if (bookmarks.size() > 0) {
            adapter.setArticles(bookmarks);
            mNoContentMessage.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mNoContentMessage.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onArticleSelected(Article article) {
        showBookmarkInTablet(article);
    }

    private void showBookmarkInTablet(Article article) {
        // Skips the call while detached, when getActivity can return null; the host must be a
        // TabletActivity or the cast throws ClassCastException.
        if (isAdded()) {
            ((TabletActivity) getActivity()).showArticle(article);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host's Application must be a LaCApplication for this cast to succeed.
        AnalyticsEvents.trackScreen("Segnalibri", (LaCApplication) getActivity().getApplication());
    }
}
