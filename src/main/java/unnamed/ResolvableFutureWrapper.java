/*
 * A future whose state lives in an inner DelegateFuture, while the completer passed in is held
 * only weakly. Reads and listeners go straight to the delegate. cancel() also clears the
 * completer's a and b fields and calls j(null) on its c field.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResolvableFutureWrapper implements ListenableResult {
    public final DelegateFuture delegate = new DelegateFuture(this);
    public final WeakReference resolverRef;

    public ResolvableFutureWrapper(androidx.concurrent.futures.b completer) {
        // Held weakly, so the completer can be collected while the future is still pending; cancel
        // then skips the cleanup.
        this.resolverRef = new WeakReference(completer);
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.resolverRef.get();
        boolean cancelled = this.delegate.cancel(mayInterrupt);
        // The cleanup runs only when this call actually cancelled the delegate, so a repeated
        // cancel, or one after completion, leaves the completer untouched.
        if (cancelled && completer != null) {
            completer.a = null;
            completer.b = null;
            completer.c.j(null);
        }
        return cancelled;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Reads the delegate's state directly: the future counts as cancelled only when that state
        // is a CancellationState.
        return this.delegate.state instanceof CancellationState;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }
}
