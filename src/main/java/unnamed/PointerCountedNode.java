/*
 * Reference-counted node that keeps all its state in one volatile int, changed both through a
 * field updater and through raw Unsafe offsets. tryAcquire adds a pointer unless the node is
 * already reclaimable. release removes one pointer, and acquire adds to the low bits and calls
 * remove when the counter reaches getPointerLimit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

// The counter packs the pointer count in the upper 16 bits and the cleaned count in the lower bits.
public abstract class PointerCountedNode extends ReferenceBase implements Retainable {
    public static final AtomicIntegerFieldUpdater counterUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerCountedNode.class, "cleanedAndPointers$volatile");
    public static final long counterOffset;
    public final long baseOffset;
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            // Any reflection failure is rethrown unchecked, so class initialisation fails.
            counterOffset = UnsafeHolder.unsafe.objectFieldOffset(PointerCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public PointerCountedNode(long baseOffset, PointerCountedNode pointerCountedNode, int initialPointers) {
        super(pointerCountedNode);
        this.baseOffset = baseOffset;
        // Starts with zero in the low bits; for example, 2 initial pointers give 0x20000 (131072).
        this.cleanedAndPointers$volatile = initialPointers << 16;
    }

    @Override // unnamed.Retainable
    public final boolean isReclaimable() {
        return UnsafeHolder.unsafe.getIntVolatile(this, counterOffset) == getPointerLimit() && getNext() != null;
    }

    public final boolean release() {
        // Subtracting 65536 drops one pointer. With limit 3, a counter of 0x10003 falls to 3,
        // which is reclaimable if getNext() is non-null.
        return counterUpdater.addAndGet(this, -65536) == getPointerLimit() && getNext() != null;
    }

    public final void acquire() {
        // Only the increment that lands exactly on the limit triggers remove.
        if (counterUpdater.incrementAndGet(this) == getPointerLimit()) {
            remove();
        }
    }

    public final boolean tryAcquire() {
        Unsafe unsafe;
        long offset;
        int i;
        int pointers;
        do {
            unsafe = UnsafeHolder.unsafe;
            offset = counterOffset;
            i = unsafe.getIntVolatile(this, offset);
            // Refuses a reclaimable node; otherwise the CAS retries until no concurrent update
            // came between the read and the swap.
            if (i == getPointerLimit() && getNext() != null) {
                return false;
            }
            pointers = i + 65536;
        } while (!unsafe.compareAndSwapInt(this, offset, i, pointers));
        return true;
    }

    public abstract void attachChild(int i, ChildNode2 childNode2);

    public abstract int getPointerLimit();

    /**
     * The generic cast lets a checked Throwable escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
