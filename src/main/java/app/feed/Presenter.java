/*
 * Lifecycle hooks a screen forwards to its presenter.
 */
package app.feed;

import android.os.Bundle;

public interface Presenter {
    void onCreate(Bundle savedState);
    void onResume();
}
