/*
 * Static wrappers that pass a format string and its arguments to Timber at debug, warn or error
 * level. log and debug make the same call.
 */
package app.logging;

import timber.log.Timber;

/**
 * App-wide log calls with printf-style arguments ("%1$s"); they go to Timber, which AppInitializer
 * sets up at start.
 */
public final class Logger {

    /**
     * Private constructor, so only the static methods can be used.
     */
    private Logger() {
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }
}
