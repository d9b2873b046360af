/*
 * Queues submitted commands and hands them from the head of the queue to a delegate executor.
 * execute wraps each command, queues it under lock, and starts it only when nothing is pending;
 * runNext moves the queue head into pending and passes it to the delegate. The id chosen by the
 * constructor selects the wrapper type and how the delegate is cast, so each constructor pairs
 * with exactly one branch.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    /**
     * 0 comes from the DelegateExecutor constructor, 1 from the ExecutorService one, and 2 from
     * the plain Executor one.
     */
    public final byte id;
    public final Executor delegate;
    public final Object lock;
    /**
     * Task last handed to the delegate, or null once the queue was found empty; while it is
     * non-null, execute only queues.
     */
    public Runnable pending;
    public final ArrayDeque tasks;

    public SerialExecutor(ExecutorService executorService) {
        this.id = (byte) 1;
        this.delegate = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * Leaves pending null when the queue is empty, so the next execute starts its task at once.
     */
    public final void runNext() {
        switch (this.id) {
            case 0:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.pending = runnable;
                    if (runnable != null) {
                        ((DelegateExecutor) this.delegate).execute(runnable);
                    }
                }
                break;
            case 1:
                Runnable runnable2 = (Runnable) this.tasks.poll();
                this.pending = runnable2;
                if (runnable2 != null) {
                    ((ExecutorService) this.delegate).execute(runnable2);
                }
                break;
            default:
                synchronized (this.lock) {
                    Runnable runnable3 = (Runnable) this.tasks.poll();
                    this.pending = runnable3;
                    if (runnable3 != null) {
                        this.delegate.execute(runnable3);
                    }
                }
                break;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.id) {
            case 0:
                synchronized (this.lock) {
                    // The wrapper receives this executor as well as the command, and the deque
                    // keeps commands in submission order.
                    this.tasks.add(new ActionRunnable(this, command, (byte) 7));
                    if (this.pending == null) {
                        runNext();
                    }
                }
                break;
            case 1:
                synchronized (this.lock) {
                    this.tasks.add(new DirectRunnable(this, command, (byte) 12));
                    if (this.pending == null) {
                        runNext();
                    }
                }
                break;
            default:
                synchronized (this.lock) {
                    this.tasks.offer(new ScheduledRunnable(command, this, (byte) 10));
                    if (this.pending == null) {
                        runNext();
                    }
                }
                break;
        }
    }

    public SerialExecutor(Executor executor) {
        this.id = (byte) 2;
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(DelegateExecutor delegateExecutor) {
        this.id = (byte) 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = delegateExecutor;
    }
}
