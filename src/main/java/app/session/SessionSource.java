/*
 * Describes a session: listener registration, an asynchronous token load and the user id.
 */
package app.session;

import app.tasks.PendingResult;

public interface SessionSource {

    interface SessionListener {
    }

    void addListener(SessionListener listener);

    PendingResult<String> loadToken();

    String getUserId();
}
