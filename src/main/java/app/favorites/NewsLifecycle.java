/*
 * NewsPresenter implements both as a fresh news load.
 */
package app.favorites;

import android.os.Bundle;

/**
 * Lifecycle hooks a screen calls to restore and load the news.
 */
public interface NewsLifecycle {
    void onRestoreState(Bundle savedState);

    void loadData();
}
