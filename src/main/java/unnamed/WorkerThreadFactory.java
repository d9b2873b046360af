/*
 * Hands one pre-created thread to an executor. newThread stores the executor's runnable, releases
 * the latch and returns the owner's thread, while run waits on that latch and then executes the
 * stored runnable. A second newThread call fails the argument check.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements Runnable, ThreadFactory {
    public final CountDownLatch startLatch;
    public final ThreadHolder owner;

    public Runnable task;

    public WorkerThreadFactory(ThreadHolder owner) {
        this.owner = owner;
        startLatch = new CountDownLatch(1);
    }

    @Override
    public final Thread newThread(Runnable r) {
        MediaUtilsKt.checkArgument(task == null, "Only one thread may be created in an AsyncQueue.");
        task = r;
        startLatch.countDown();
        return owner.thread;
    }

    @Override
    public final void run() {
        try {
            // Blocks until newThread has stored the task; an interrupt during the wait restores
            // the thread's interrupt flag and then continues to the task.
            startLatch.await();
        } catch (InterruptedException e) {
            // ignore InterruptedException, but re-interrupt the thread
            Thread.currentThread().interrupt();
        }
        task.run();
    }
}
