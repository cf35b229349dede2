/*
 * Screen contract that receives the bookmarked articles to show.
 */
package bookmark;

import app.model.Article;

import java.util.List;

/**
 * Screen contract of the bookmark lists.
 */
public interface BookmarkView {
    void showBookmarks(List<Article> bookmarks);
}
