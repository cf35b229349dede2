/*
 * Provides one lazily created executor on the main looper; it runs a command inline when
 * isHandlerThread() reports true and otherwise hands it to the superclass.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import javax.annotation.Nullable;

public class MainThreadExecutor extends HandlerExecutor {

    @Nullable
    private static MainThreadExecutor instance;

    private MainThreadExecutor() {
        super(new Handler(Looper.getMainLooper()));
    }

    /**
     * Created on the first call and reused by every later call.
     */
    public static MainThreadExecutor getInstance() {
        if (MainThreadExecutor.instance == null) {
            MainThreadExecutor.instance = new MainThreadExecutor();
        }
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        if (isHandlerThread()) {
            command.run();
        } else {
            super.execute(command);
        }
    }
}
