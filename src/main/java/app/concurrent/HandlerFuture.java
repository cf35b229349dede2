/*
 * Wraps a FutureTask so it can be handed out as both a RunnableFuture and a ScheduledFuture; run,
 * cancel, get and the status queries all forward to the wrapped task.
 */
package app.concurrent;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;

public class HandlerFuture<V> implements RunnableFuture<V>, ScheduledFuture<V> {

    private final Handler handler;
    private final FutureTask<V> futureTask;

    public HandlerFuture(Handler handler, Runnable runnable, @Nullable V result) {
        this.handler = handler;
        // With a Runnable, get() returns the supplied result, which may be null, once the runnable
        // completes normally.
        this.futureTask = new FutureTask<>(runnable, result);
    }

    public HandlerFuture(Handler handler, Callable<V> callable) {
        this.handler = handler;
        this.futureTask = new FutureTask<>(callable);
    }

    /**
     * Ordering and delay are not supported: compareTo and getDelay both throw
     * UnsupportedOperationException, so an instance cannot be kept in a delay-ordered queue.
     */
    @Override
    public int compareTo(Delayed o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.futureTask.cancel(mayInterruptIfRunning);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return this.futureTask.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.futureTask.get(timeout, unit);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isCancelled() {
        return this.futureTask.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.futureTask.isDone();
    }

    @Override
    public void run() {
        // The wrapped task runs on the calling thread, and FutureTask runs it only from its
        // initial state, so a call after completion or cancellation does nothing.
        this.futureTask.run();
    }

}
