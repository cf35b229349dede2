/*
 * Shares one news server per JVM among tests and resets the app's static state before each test.
 * start() creates the server once; online() then binds its port, taking it over from a copy of
 * this class in another Robolectric class loader if needed. resetAppState() renews CacheManager
 * and Repository. offline() and online() may follow in any order, and contacts(), reports() and
 * clearForms() start the server themselves if it is missing.
 */
package testutil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.nio.file.Paths;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import app.cache.CacheManager;
import app.data.Repository;
import newsserver.NewsServer;

/**
 * The news-server stand-in (stubs/server) for tests: started once per JVM on 127.0.0.1:8089, the
 * app's news_server_url. Call {@link #start()} in a test's setUp (it is cheap after the first
 * call); {@link #offline()} / {@link #online()} switch it off and on for the offline paths (call
 * online() in tearDown, or start() does it for the next test). The forms it received are in
 * {@link #contacts()} and {@link #reports()}; {@link #clearForms()} empties them.
 * start() also renews the app's process-wide data state (a new CacheManager on this test's
 * application, as the old one keeps an earlier test's Context, and an empty Repository cache),
 * since Robolectric keeps static fields between tests: each test starts like a fresh app.
 */
public final class TestServer {
    private static NewsServer server;
    /**
     * Key in the JVM-wide system properties, which every class loader's copy of this class sees,
     * unlike its static fields.
     */
    private static final String STOPPER = "testutil.TestServer.stopper";
    /**
     * Created once with the server; online() compares it by identity to tell this copy's server
     * from another copy's.
     */
    private static Runnable stopper;

    private TestServer() {
    }

    /** Starts the server (once per JVM) and makes sure it is online. */
    public static synchronized NewsServer start() {
        try {
            if (server == null) {
                // A new server only when none exists; later calls reuse it along with its received
                // forms.
                server = new NewsServer(NewsServer.DEFAULT_PORT, Paths.get(NewsServer.DEFAULT_DATA));
                stopper = server::stop;
            }
            online();
            resetAppState();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void resetAppState() {
        try {
            // Clearing the private static instance by reflection makes the next getInstance build
            // one on this test's application.
            Field instance = CacheManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            // ButterKnife re-enables clicks by a post to the main looper, which Robolectric drops
            // when a test ends: a click in the last moment of one test would mute the next ones.
            Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Empties the Repository cache, so data loaded by an earlier test is fetched again.
        Repository.getInstance().clear();
        // As at app start-up (SplashActivity), so the no-argument CacheManager.getInstance() works.
        CacheManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Stops answering: requests then fail as with no network. */
    public static synchronized void offline() {
        // Before any start() this does nothing.
        if (server != null) {
            server.stop();
        }
    }

    public static synchronized void online() {
        // Robolectric may load this class again in another sandbox (e.g. other shadows): the
        // server of that copy is stopped so this one can take the port.
        Object other = System.getProperties().get(STOPPER);
        // Another copy's stopper is run to free the port; our own is skipped, since our server is
        // started just below.
        if (other instanceof Runnable && other != stopper) {
            ((Runnable) other).run();
        }
        System.getProperties().put(STOPPER, stopper);
        // Up to 51 attempts 100 ms apart, about 5 s, before a BindException becomes an
        // IllegalStateException; other IO errors fail at once.
        for (int attempt = 0; ; attempt++) {
            try {
                // Needs start() to have created the server first.
                server.start();
                return;
            } catch (BindException e) {
                // The port may take a moment to free up after offline().
                if (attempt >= 50) {
                    throw new IllegalStateException(e);
                }
                Wait.sleep(100);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Contact forms received (fields name, surname, email, mobile, message). */
    public static List<NewsServer.Form> contacts() {
        return server().getContacts();
    }

    /** Report forms received (fields name, surname, email, message, anonymous; file upload_file). */
    public static List<NewsServer.Form> reports() {
        return server().getReports();
    }

    /**
     * Clears the server's own lists in place, so contacts() and reports() both return empty
     * afterwards.
     */
    public static void clearForms() {
        server().getContacts().clear();
        server().getReports().clear();
    }

    /**
     * Starts the server on first use, so form checks work even in a test that never called
     * start().
     */
    private static NewsServer server() {
        if (server == null) {
            start();
        }
        return server;
    }
}
