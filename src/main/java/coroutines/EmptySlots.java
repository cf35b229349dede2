/*
 * Shares a single zero-length array of Unit continuations.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptySlots {
    public static final Continuation<Unit>[] EMPTY = new Continuation[0];
}
