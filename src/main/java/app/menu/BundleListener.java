/*
 * One-method callback a presenter implements so its screen's onCreate starts its loading.
 */
package app.menu;

import android.os.Bundle;

/**
 * A presenter that starts its work when its screen is created.
 */
public interface BundleListener {
    void onCreate(Bundle savedInstanceState);
}
