/*
 * Wraps an ExecutorService. Lifecycle queries, shutdown and execute go straight to the delegate.
 * The submit methods inherited from AbstractExecutorService build tasks through newTaskFor and
 * cast them to ObservableFuture, so the task type built there must implement it. close shuts down,
 * waits for termination and restores interruption.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    public final ExecutorService delegate;

    public ForwardingExecutorService(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void close() {
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }

        boolean dest_executor_terminated = this.isTerminated();
        if (!dest_executor_terminated) {
            // Waits in one-day slices until termination. The first interrupt escalates to
            // shutdownNow and later ones are absorbed. The interrupt status is restored after the
            // loop so the caller still sees it.
            this.shutdown();

            boolean current_thread_interrupted = false;
            while (!dest_executor_terminated) {
                try {
                    dest_executor_terminated = this.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!current_thread_interrupted) {
                        this.shutdownNow();
                        current_thread_interrupted = true;
                    }
                }
            }

            if (current_thread_interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // The runnable and its result are adapted to a Callable so both overloads build the same
        // task type, which submit later casts to ObservableFuture.
        return new com.google.android.gms.internal.cast.c(Executors.callable(runnable, value));
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new com.google.android.gms.internal.cast.c(callable);
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ObservableFuture) super.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object value) {
        return (ObservableFuture) super.submit(runnable, value);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ObservableFuture) super.submit(callable);
    }

    @Override
    public final String toString() {
        // Example: the superclass text followed by the delegate's text in brackets, such as
        // "ForwardingExecutorService@1b2c[pool]".
        return String.valueOf(super.toString()) + "[" + String.valueOf(this.delegate) + "]";
    }
}
