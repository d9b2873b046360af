/*
 * Queue of Runnables whose current LockFreeSegment is held in a volatile field that is read and
 * swapped through Unsafe at cursorOffset. Each operation works on the current segment. When that
 * segment reports it is full, closed or frozen, the operation compare-and-swaps the field to the
 * segment's next and retries. Because the swap only succeeds from the segment that was read, a
 * thread that loses the race simply retries on whatever segment another thread installed.
 */
package unnamed;

// A thread-safe, segmented lock-free queue.
public class LockFreeQueue {
    /**
     * The first segment, created with arguments 8 and false.
     */
    private volatile Object _cur$volatile = new LockFreeSegment(8, false);

    public final void close() {
        while (true) {
            final LockFreeSegment lastCursor = (LockFreeSegment) UnsafeHolder.unsafe.getObjectVolatile(this, cursorOffset);
            // Stops once the current segment reports it closed; otherwise it moves to the next
            // segment and tries again.
            if (lastCursor.close()) return;
            final LockFreeSegment next = lastCursor.next();
            // The swap loop ends either when this thread advances the cursor or when another
            // thread has already moved it away from lastCursor.
            while (!UnsafeHolder.unsafe.compareAndSwapObject(this, cursorOffset, lastCursor, next)) {
                if (UnsafeHolder.unsafe.getObjectVolatile(this, cursorOffset) != lastCursor) {
                    break;
                }
            }
        }
    }

    public final boolean addLast(final Runnable element) {
        while (true) {
            final LockFreeSegment lastCursor = (LockFreeSegment) UnsafeHolder.unsafe.getObjectVolatile(this, cursorOffset);
            final int result = lastCursor.addLast(element);
            // Result 0 means the element was stored, 1 means the segment is full and the queue
            // must advance, and 2 means the queue is closed, so the add fails.
            if (result == 0) return true;
            else if (result == 1) {
                final LockFreeSegment next = lastCursor.next();
                while (true) {
                    if (UnsafeHolder.unsafe.compareAndSwapObject(this, cursorOffset, lastCursor, next)) break;
                    if (UnsafeHolder.unsafe.getObjectVolatile(this, cursorOffset) != lastCursor) break;
                }
            } else if (result == 2) return false;
        }
    }

    public final Object removeFirst() {
        while (true) {
            final LockFreeSegment cursor = (LockFreeSegment) UnsafeHolder.unsafe.getObjectVolatile(this, cursorOffset);
            Object result = cursor.removeFirst();
            // Any value except FROZEN, including an empty result, is returned as is; FROZEN means
            // this segment can no longer be removed from, so the cursor advances.
            if (result != LockFreeSegment.FROZEN) return result;
            final LockFreeSegment nextCursor = cursor.next();
            while (true) {
                if (UnsafeHolder.unsafe.compareAndSwapObject(this, cursorOffset, cursor, nextCursor)) break;
                if (UnsafeHolder.unsafe.getObjectVolatile(this, cursorOffset) != cursor) break;
            }
        }
    }

    public final int size() {
        final LockFreeSegment current = (LockFreeSegment) UnsafeHolder.unsafe.getObjectVolatile(this, cursorOffset);
        final long stateV = UnsafeHolder.unsafe.getLongVolatile(current, LockFreeSegment.STATE_OFFSET);
        // Subtracts the 30-bit field at bits 0 to 29 from the one at bits 30 to 59 and masks to 30
        // bits, so wraparound still counts correctly. For example, low 5 and high 12 give 7, while
        // low 0x3FFFFFFE and high 1 give 3.
        return 0x3FFFFFFF & ((int) ((stateV & 0xFFFFFFFC0000000L) >> 30) - (int) (stateV & 0x3FFFFFFF));
    }

    public static final long cursorOffset;

    static {
        try {
            // The offset is resolved once by field name, so renaming _cur$volatile would fail
            // class initialization.
            cursorOffset = UnsafeHolder.unsafe.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
        } catch (final Throwable ex) {
            throw rethrow(ex);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
