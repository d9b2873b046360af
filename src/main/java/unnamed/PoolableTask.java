/*
 * Tracks whether a timeout object sits in a shared heap, with every state change made under one
 * static lock. enqueue moves the state from 0 to 1 and schedules the object through
 * Field3.scheduleTimeout. tryRemove resets the state to 0 and pulls the object from the heap if it
 * was still queued. Each enqueue needs a matching tryRemove before the next one.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PoolableTask extends Timeout {

    public int poolIndex = -1;

    public static PoolableTask poolHead;

    public byte state;

    public long timestamp;

    public static final TaskHeap pool = new TaskHeap((byte) 10, false);

    public static final ReentrantLock poolLock = new ReentrantLock();

    public static final Condition poolCondition = poolLock.newCondition();

    public static final char timeoutMillis = '\uea60';

    public static final long timeoutNanos = 60000000000L;

    public final void enqueue() {
        boolean isZero = (timeoutDuration == 0);

        // With no timeout duration and no deadline there is nothing to schedule, so the state
        // stays 0.
        if (isZero && !hasDeadline) {
            return;
        }

        ReentrantLock lock = poolLock;
        lock.lock();

        try {
            // A second enqueue without a tryRemove in between finds state 1 and throws.
            if (state != 0) throw new IllegalStateException("Unbalanced enter/exit");

            byte next;

            next = 1;
            state = next;

            Field3.scheduleTimeout(this);
        } finally {
            lock.unlock();
        }
    }

    public final boolean tryRemove() {
        ReentrantLock lock = poolLock;
        lock.lock();

        try {
            byte queued = state;
            byte next;

            next = 0;
            state = next;

            // Returns true only when the state was 2. A still-queued entry is removed from the
            // heap and gives false, and state 0 also gives false.
            boolean inQueue = (queued == 1);

            if (inQueue) {
                pool.remove(this);
                return false;
            }
            return queued == 2;
        } finally {
            lock.unlock();
        }
    }

    public void onReset() {
    }

    static {
        // The shared heap starts with room for eight entries.
        pool.items = new PoolableTask[8];
    }
}
