/*
 * Immutable pair of a cached value and a freshness flag, both fixed at construction.
 */
package app.storage;

/**
 * A cached value and whether it is still younger than its slot's time to live.
 */
public class CacheResult<T> {
    /**
     * Not checked for null.
     */
    private final T value;
    private final boolean fresh;

    public CacheResult(T value, boolean fresh) {
        this.value = value;
        this.fresh = fresh;
    }

    public T getValue() {
        return value;
    }

    public boolean isFresh() {
        return fresh;
    }
}
