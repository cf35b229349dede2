package coroutines;

import dc.v_2;

/**
 * A slot that a pool owner can acquire and later release.
 */
public abstract class PoolSlot<F> {
    /**
     * Null entries are allowed. SlotPool skips them when resuming.
     */
    public abstract gc.d_2<v_2>[] collectWaiters(F f);

    /**
     * Returns true only if the slot was taken for the given owner.
     */
    public abstract boolean tryAcquire(F f);
}
