/*
 * Declares the calls a Video TG presenter makes to update the tablet screen. It hands over the
 * channel checklist, one channel's videos or the complete-edition articles. It also switches the
 * screen into its empty, failed-load and loading-finished states.
 */
package videotgpresenter;

import app.model.Article;
import app.model.ChecklistResponse.ChecklistItem;

import java.util.List;

/**
 * Contract of the tablet Video TG screens: the channel menu takes the channels, the content
 * fragment the videos of one channel and the complete editions.
 */
public interface VideoTgView {
    /**
     * Takes the checklist items themselves, not their wrapping entries.
     */
    void showCategories(List<ChecklistItem> checklist);

    void showSubcategories(List<Article> subcategories);

    void showCompleteEdition(List<Article> editionArticles);

    /**
     * There is nothing to show: no channels, or no videos in the channel.
     */
    void showNoContent();

    /**
     * A load failed before anything was shown.
     */
    void showNoMessage();

    /**
     * True when a load failed while earlier content stays on screen.
     */
    void showError(boolean conErrore);

    void hideLoading();
}
