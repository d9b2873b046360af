/*
 * A one-thread scheduled executor that sends each task failure to the ThreadHolder's error
 * reporter, including failures captured inside task futures. Closing shuts it down and then waits
 * with no time limit until every task has ended.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LoggingScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    public final ThreadHolder handler;

    public LoggingScheduledExecutor(ThreadHolder threadHolder, WorkerThreadFactory workerThreadFactory) {
        // A core pool size of 1 means tasks run one at a time on a thread from the given factory.
        super(1, workerThreadFactory);
        this.handler = threadHolder;
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        // A task wrapped in a future keeps its exception inside the future, so throwable arrives
        // null and the cause is pulled out of a finished future. A future that is not done is
        // never read, so get() cannot block here, and a cancellation is not reported.
        if (throwable == null && (runnable instanceof Future)) {
            Future future = (Future) runnable;
            try {
                if (future.isDone()) {
                    future.get();
                }
            } catch (CancellationException ignored) {
            } catch (ExecutionException e) {
                throwable = e.getCause();
            } catch (InterruptedException ignored) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
        }
        if (throwable != null) {
            this.handler.errorReporter.report(throwable);
        }
    }

    @Override
    public final void close() {
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = isTerminated();
        if (terminated) {
            return;
        }
        shutdown();
        boolean interrupted = false;
        // Waits in one-day steps until termination. The first interrupt escalates to shutdownNow
        // and later ones are swallowed; the flag is set again once waiting ends.
        while (!terminated) {
            try {
                terminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException ignored) {
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
