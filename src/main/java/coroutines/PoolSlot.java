/*
 * Slot contract for SlotPool: claimed through tryAcquire, released through collectWaiters.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class PoolSlot<F> {
    public abstract Continuation<Unit>[] collectWaiters(F f);

    public abstract boolean tryAcquire(F f);
}
