/*
 * init starts the first load; refresh repeats the same load.
 */
package presenter;

import android.os.Bundle;

/**
 * Loads the Video TG channels and their videos into a VideoTgView.
 */
public interface VideoTgPresenter {
    void init(Bundle savedInstanceState);

    void refresh();
}
