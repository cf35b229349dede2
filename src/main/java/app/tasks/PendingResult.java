package app.tasks;

/**
 * A value that becomes available later (SessionSource.loadToken).
 */
public interface PendingResult<T> {
}
