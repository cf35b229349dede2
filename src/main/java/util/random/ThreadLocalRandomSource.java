/*
 * Hands out the Random held by this source's ThreadLocalHolder, passing it through
 * NullChecks.checkNotNullValue before casting.
 */
package util.random;

import java.util.Random;

import util.internal.NullChecks;

/**
 * Provides a thread-local {@link Random}.
 */
public final class ThreadLocalRandomSource extends RandomSource {

    private final ThreadLocalHolder storage;

    @Override
    public Random random() {
        Object implStorage = this.storage.get();
        NullChecks.checkNotNullValue(implStorage, "implStorage.get()");
        return (Random)implStorage;
    }

    public ThreadLocalRandomSource() {
        this.storage = new ThreadLocalHolder();
    }
}
