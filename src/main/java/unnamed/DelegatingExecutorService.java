/*
 * ExecutorService that forwards each call to a wrapped ThreadPoolExecutor and adds AutoCloseable,
 * so the pool can be used in try-with-resources. close() shuts the pool down and blocks until it
 * has fully terminated.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
    public static volatile int instanceCount = 0;
    public final ThreadPoolExecutor executor;

    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.executor = threadPoolExecutor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // An already terminated pool is returned from right away, without calling shutdown again.
        boolean isTerminated = threadPoolExecutor.isTerminated();
        if (isTerminated) {
            return;
        }
        // Orderly shutdown first: running and queued tasks keep going, and only new submissions
        // are refused.
        shutdown();
        boolean interrupted = false;
        // Waits in steps of one day until the pool terminates, so close() has no overall timeout
        // and returns only once every task is done.
        while (!isTerminated) {
            try {
                isTerminated = threadPoolExecutor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // The first interrupt escalates to shutdownNow, which interrupts workers and drops
                // queued tasks; later interrupts are swallowed while the wait goes on.
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // Interrupt status is restored after the wait, so a caller that was interrupted during
            // close() still sees the flag.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return this.executor.invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return this.executor.invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.executor.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.executor.submit(runnable);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return this.executor.submit(runnable, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return this.executor.submit(callable);
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.invokeAll(tasks, timeout, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit timeUnit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return this.executor.invokeAny(tasks, timeout, timeUnit);
    }
}
