/*
 * start receives saved state; loadCategories lists channels; loadSubcategories shows one channel's
 * videos.
 */
package videotgpresenter;

import android.os.Bundle;

import app.model.ChecklistResponse.ChecklistItem;

/**
 * Loads the Video TG channels, or the videos of one channel, into a VideoTgView.
 */
public interface VideoTgPresenter {
    void start(Bundle savedInstanceState);

    void loadCategories();

    void loadSubcategories(ChecklistItem category);
}
