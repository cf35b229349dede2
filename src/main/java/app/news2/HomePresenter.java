/*
 * Declares the lifecycle entry points that the home screen calls on its presenter.
 */
package app.news2;

import android.os.Bundle;

public interface HomePresenter {
    void onCreate(Bundle savedInstanceState);
    void start();
}
