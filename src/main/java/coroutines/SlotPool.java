/*
 * Manages a growable array of reusable slots, guarded by the pool object's own lock. allocate
 * finds or creates a slot whose tryAcquire accepts this pool and counts it in size. free uncounts
 * the slot, takes its waiting continuations under the lock and resumes each non-null one with
 * Unit. Subclasses supply new slots and typed arrays.
 */
package coroutines;

import dc.n_2;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class SlotPool<S extends PoolSlot<?>> {
    private int searchIndex;
    private S[] slots;
    private int size;

    protected abstract S createSlot();

    protected abstract S[] createSlotArray(int i);

    // Finds a free slot starting at the last search position, growing the array when it is full.
    protected final S allocate() {
        S slot;
        S[] array;
        synchronized (this) {
            S[] current = this.slots;
            if (current == null) {
                // The first allocation starts with a two-element array.
                S[] createSlotArray = createSlotArray(2);
                this.slots = createSlotArray;
                array = createSlotArray;
            } else {
                // When size reaches the array length, the array doubles, for example from 2 to 4,
                // so the scan finds null cells for new slots.
                if (this.size >= current.length) {
                    Object[] copyOf = Arrays.copyOf(current, current.length * 2);
                    Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
                    S[] grown = (S[]) ((PoolSlot[]) copyOf);
                    this.slots = grown;
                    array = grown;
                } else {
                    array = current;
                }
            }
            // Scans in a circle from searchIndex, creating slots in empty cells, until a slot is
            // acquired. searchIndex ends just past that slot and wraps to 0 at the end of the
            // array.
            int i = this.searchIndex;
            do {
                slot = array[i];
                if (slot == null) {
                    slot = createSlot();
                    array[i] = slot;
                }
                i++;
                if (i >= array.length) {
                    i = 0;
                }
            } while (!((PoolSlot) slot).tryAcquire(this));
            this.searchIndex = i;
            this.size++;
        }
        return slot;
    }

    protected final void free(S slot) {
        Continuation<Unit>[] waiters;
        synchronized (this) {
            this.size--;
            // With no slots in use, the next search restarts from index 0.
            if (this.size == 0) {
                this.searchIndex = 0;
            }
            waiters = ((PoolSlot) slot).collectWaiters(this);
        }
        // Waiters resume after the lock is released, so resumed code never runs while this pool is
        // locked.
        for (Continuation<Unit> waiter : waiters) {
            if (waiter != null) {
                n_2.a_2 companion = dc.n_2.f;
                waiter.resumeWith(n_2.a(Unit.INSTANCE));
            }
        }
    }

    /**
     * Null until the first allocate, and it may contain null cells.
     */
    protected final S[] getSlots() {
        return this.slots;
    }
}
