/*
 * Performs atomic updates on QueueHead and Waiter fields through sun.misc.Unsafe, using field
 * offsets looked up once during static initialization. The casB, casC and casObject methods
 * compare and swap three QueueHead fields by reference. loadB and loadC build on casB and casC to
 * swap in a fixed marker value and return the value it replaced. The two lazySet methods write
 * Waiter fields with plain stores.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeCasSupport extends CasSupport {
    public static final Unsafe UNSAFE;
    public static final long bOffset;
    public static final long cOffset;
    public static final long objectOffset;
    public static final long threadOffset;
    public static final long nextOffset;

    static {
        // Locals with default values let each static final be assigned exactly once after the try,
        // even when a catch block returns normally.
        Unsafe unsafe = null;
        long cOffsetValue = 0L;
        long bOffsetValue = 0L;
        long objectOffsetValue = 0L;
        long threadOffsetValue = 0L;
        long nextOffsetValue = 0L;
        try {
            try {
                // getUnsafe throws SecurityException for callers outside the bootstrap class path,
                // so the fallback obtains the instance through AccessController.doPrivileged with
                // an UnsafeAccessAction.
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException e) {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAccessAction((byte) 0));
            }
            // Field offsets used by the compare-and-swap operations below.
            cOffsetValue = unsafe.objectFieldOffset(QueueHead.class.getDeclaredField(""));
            bOffsetValue = unsafe.objectFieldOffset(QueueHead.class.getDeclaredField(""));
            objectOffsetValue = unsafe.objectFieldOffset(QueueHead.class.getDeclaredField(""));

            threadOffsetValue = unsafe.objectFieldOffset(Waiter.class.getDeclaredField(""));
            nextOffsetValue = unsafe.objectFieldOffset(Waiter.class.getDeclaredField(""));
        } catch (NoSuchFieldException e) {
            Unreachable.propagate(e);
        } catch (PrivilegedActionException e) {
            // PrivilegedActionException wraps the action's checked exception, so getCause passes
            // that underlying exception to ThrowHelpers.fail.
            ThrowHelpers.fail("Could not initialize intrinsics", e.getCause());
        }
        UNSAFE = unsafe;
        cOffset = cOffsetValue;
        bOffset = bOffsetValue;
        objectOffset = objectOffsetValue;
        threadOffset = threadOffsetValue;
        nextOffset = nextOffsetValue;
    }

    @Override
    public final NodeState loadB(QueueHead instance) {
        NodeState expected = NodeState.TOMBSTONE;
        NodeState prev;
        do {
            prev = instance.state;
        } while (expected != prev && !casB(instance, prev, expected));
        return prev;
    }

    @Override
    public final Waiter loadC(QueueHead instance) {
        Waiter expected = Waiter.SENTINEL;
        Waiter prev;
        do {
            prev = instance.head;
        } while (expected != prev && !casC(instance, prev, expected));
        return prev;
    }

    @Override
    public final void lazySetNext(Waiter target, Waiter value) {
        // putObject is a plain store with no volatile or ordering guarantee of its own.
        UNSAFE.putObject(target, nextOffset, value);
    }

    @Override
    public final void lazySetThread(Waiter target, Thread value) {
        UNSAFE.putObject(target, threadOffset, value);
    }

    @Override
    public final boolean casB(QueueHead instance, NodeState old, NodeState value) {
        // Retries while the field still holds old by reference and returns false once it holds any
        // other value. A true result means this call performed the swap.
        while (!UNSAFE.compareAndSwapObject(instance, bOffset, old, value)) {
            if (UNSAFE.getObject(instance, bOffset) != old) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casObject(QueueHead instance, Object old, Object value) {
        // Same retry rule as casB, applied to the field at objectOffset.
        while (!UNSAFE.compareAndSwapObject(instance, objectOffset, old, value)) {
            if (UNSAFE.getObject(instance, objectOffset) != old) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casC(QueueHead instance, Waiter old, Waiter value) {
        // Same retry rule, applied to the Waiter field at cOffset; loadC depends on it.
        while (!UNSAFE.compareAndSwapObject(instance, cOffset, old, value)) {
            if (UNSAFE.getObject(instance, cOffset) != old) {
                return false;
            }
        }
        return true;
    }
}
