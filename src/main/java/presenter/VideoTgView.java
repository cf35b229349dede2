/*
 * Driven by VideoTgPresenterImpl. On success it gets the optional top article, then the sections,
 * then the grid list. On failure onNetworkError comes first, and onLoadFailed follows only when
 * nothing stale is shown.
 */
package presenter;

import app.model.Article;
import app.model.ChecklistResponse;

import java.util.List;
import java.util.Map;

/**
 * Screen contract of the phone Video TG tab: the top video, one page of videos per channel and
 * the complete editions, or one of the empty and error states.
 */
public interface VideoTgView {
    void showSections(Map<ChecklistResponse.ChecklistItem, List<Article>> sections);

    void showTopArticle(Article article);

    void showArticles(List<Article> articles);

    void onLoadFailed();

    void onNoContent();

    void onEmptyList();

    /**
     * True when a load failed while earlier content stays on screen.
     */
    void onNetworkError(boolean error);
}
