/*
 * Repository.lookup calls exactly one of the two, synchronously on the calling thread.
 */
package app.data;

import app.storage.CacheResult;

/**
 * Answer of a repository lookup: a hit with the cached value and its freshness, or a miss.
 */
public interface RepositoryCallback<T> {
    void onHit(CacheResult<T> hit);

    void onMiss();
}
