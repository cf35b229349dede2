/*
 * Bookmark presenter whose three entry points all do the same synchronous reload. The saved state
 * is never read, because the list is fetched again on each call.
 */
package bookmark;

import android.content.Context;
import android.os.Bundle;

import app.cache.CacheManager;
import app.model.Article;

import java.util.List;

/**
 * Reads the bookmarks stored by CacheManager.addBookmark. They are local, so the view gets them at
 * once, each marked as bookmarked (the read flag).
 */
public class DefaultBookmarkPresenter implements BookmarkPresenter {
    private Context context;
    private BookmarkView view;

    public DefaultBookmarkPresenter(Context context, BookmarkView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadBookmarks(Bundle savedState) {
        reloadBookmarks();
    }

    @Override
    public void restore(Bundle savedState) {
        reloadBookmarks();
    }

    @Override
    public void reloadBookmarks() {
        // Fetched on every call, so bookmarks added or removed since the last call show up.
        final List<Article> bookmarks = CacheManager.getInstance(context).getBookmarks();
        for (Article article : bookmarks) {
            // The read flag marks bookmarked articles, as ArticleTransformer also sets it for
            // other lists.
            article.setRead(true);
        }
        view.showBookmarks(bookmarks);
    }
}
