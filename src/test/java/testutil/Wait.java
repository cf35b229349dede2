/*
 * Polls a condition while running the main looper's posted work, sleeping 20 ms between rounds so
 * that background threads can proceed.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Waits for work on real threads (OkHttp calls to the test server) whose results are posted to
 * the main looper: idles Robolectric's main looper until the condition holds.
 */
public final class Wait {
    public static final long TIMEOUT_MS = 10000;

    private Wait() {
    }

    /** Idles the main looper until condition is true; fails with an AssertionError after 10 s. */
    public static void until(BooleanSupplier condition) {
        until(condition, TIMEOUT_MS);
    }

    public static void until(BooleanSupplier condition, long timeoutMs) {
        // Wall-clock deadline, for example 10000 ms after the call for until(condition).
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Idles before each check, so results just posted by worker threads are handled first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so the round that crosses the deadline still tests it
            // once.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            sleep(20);
        }
    }

    /** Idles the main looper for a while (e.g. to check that nothing more arrives). */
    public static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        // A do-while, so the looper is idled at least once, even for ms of 0.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns early instead of throwing.
            Thread.currentThread().interrupt();
        }
    }
}
