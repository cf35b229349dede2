/*
 * Maps a loaded value to a replacement of the same type.
 */
package app.cache;

public interface Transformer<T> {
    T apply(T result);
}
