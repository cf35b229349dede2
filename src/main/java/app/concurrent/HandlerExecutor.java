/*
 * Adapts a Handler to the Executor interface: each command is posted to the Handler's queue and
 * runs later on that looper's thread. isHandlerThread tells whether the caller is already on that
 * thread.
 */
package app.concurrent;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs commands on the thread of the given Handler.
 */
public class HandlerExecutor implements Executor {

    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

    public boolean isHandlerThread() {
        return Thread.currentThread() == handler.getLooper().getThread();
    }
}
