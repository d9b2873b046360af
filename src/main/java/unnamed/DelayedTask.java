/*
 * Task ordered by its nanoTime deadline and kept in a DelayedTaskQueue, with index as its slot
 * there, starting at -1. _heap holds either the owning queue or the disposed marker, and once it
 * holds the marker the task can be neither rescheduled nor attached to a queue again. scheduleTask
 * and dispose both lock the task before the queue, so the lock order stays the same in both.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Disposable2 {
    private volatile Object _heap;
    public long nanoTime;
    public int index;

    public DelayedTask(long j) {
        this.nanoTime = j;
        this.index = -1;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = this._heap;
            StateKey stateKey = MediaComposable.disposedTask;
            if (obj == stateKey) {
                return;
            }
            // Removal runs under the queue's lock, and the task is marked disposed afterwards even
            // if it was never queued.
            TaskHeap queue = obj instanceof DelayedTaskQueue ? (DelayedTaskQueue) obj : null;
            if (queue != null) {
                synchronized (queue) {
                    Object current = this._heap;
                    // Removes the task only while it is still held by a heap
                    if ((current instanceof TaskHeap ? (TaskHeap) current : null) != null) {
                        queue.removeAt(this.index);
                    }
                }
            }
            this._heap = stateKey;
        }
    }

    /**
     * Returns 2 when the task is disposed, 1 when the event loop's completed flag reads 1, and 0
     * after adding the task to the queue.
     */
    public final int scheduleTask(long j, DelayedTaskQueue queue, DelayedEventLoop eventLoop) {
        synchronized (this) {
            if (this._heap == MediaComposable.disposedTask) {
                return 2;
            }
            synchronized (queue) {
                DelayedTask[] tasks = queue.tasks;
                DelayedTask first = tasks != null ? tasks[0] : null;
                if (UnsafeAccess.unsafe.getIntVolatile(eventLoop, DelayedEventLoop.completedOffset) == 1) {
                    return 1;
                }
                if (first == null) {
                    queue.timeNow = j;
                } else {
                    // Deadlines are compared by subtraction so that wrap-around still orders them.
                    // Example: first deadline 100, j 150 and timeNow 80 give j 100 and timeNow
                    // 100, then a task due at 90 is moved up to 100.
                    long j2 = first.nanoTime;
                    if (j2 - j < 0) {
                        j = j2;
                    }
                    long j3 = queue.timeNow;
                    if (j - j3 > 0) {
                        queue.timeNow = j;
                    } else {
                        j = j3;
                    }
                }
                if (this.nanoTime - j < 0) {
                    this.nanoTime = j;
                }
                queue.addTask(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        DelayedTask delayedTask = (DelayedTask) obj;
        // Subtracting keeps the order correct across overflow, the same way scheduleTask compares
        // times.
        long j = this.nanoTime - delayedTask.nanoTime;
        if (j > 0) {
            return 1;
        }
        return j < 0 ? -1 : 0;
    }

    public final void setHeap(DelayedTaskQueue queue) {
        if (this._heap != MediaComposable.disposedTask) {
            this._heap = queue;
            return;
        }
        CoroutineErrors.throwIllegalArgument("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
