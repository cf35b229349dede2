package coroutines;

import dc.v_2;

public final class EmptySlots {
    /**
     * Shared zero-length waiter array. Looping over it does nothing.
     */
    public static final gc.d_2<v_2>[] EMPTY = new gc.d_2[0];
}
