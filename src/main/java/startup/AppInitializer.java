/*
 * Guards the Timber setup so that repeated init calls plant no extra DebugTree.
 */
package startup;

import timber.log.Timber;

/**
 * Start-up work that LaCApplication.onCreate runs once Paper, fonts and Fresco are set up.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    /**
     * Plants the log tree that Logger writes to. A tree is planted only once per process.
     */
    public static void init() {
        // treeCount counts every planted tree, so any tree planted earlier also prevents this one.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
