/*
 * Runs compute() at most once and sends the outcome to subclass hooks. run() and cancel() both
 * compare-and-set the shared state away from 0, so whichever gets there first wins and the other
 * call does nothing.
 */
package app.concurrent;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BackgroundTask<T> implements Runnable {

    // 0 created, 1 running, 2 cancelled, 3 finished, 4 failed
    protected final AtomicInteger state = new AtomicInteger(0);

    /**
     * Only a task that has not started can be cancelled; once run() has moved the state to 1, this
     * call has no effect.
     */
    public void cancel() {
        if (state.compareAndSet(0, 2)) {
            onCancelled();
        }
    }

    @Override
    public final void run() {
        if (!state.compareAndSet(0, 1)) {
            return;
        }
        T result;
        try {
            result = compute();
        } catch (Exception e) {
            state.set(4);
            onFailure(e);
            return;
        }
        state.set(3);
        // onCleanup runs even when onSuccess throws, but it is skipped when compute fails.
        try {
            onSuccess(result);
        } finally {
            onCleanup(result);
        }
    }

    protected abstract T compute() throws IOException;

    protected abstract void onFailure(Exception e);

    protected abstract void onSuccess(T result);

    protected abstract void onCleanup(T result);

    protected abstract void onCancelled();
}
