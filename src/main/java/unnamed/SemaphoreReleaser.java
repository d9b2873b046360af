/*
 * A Runnable that blocks until it acquires one permit of the semaphore, then posts to the handler
 * a SemaphoreReleaseRunnable carrying the same semaphore and callback plus a mode code. Modes 0 to
 * 5 pass through unchanged and any other mode becomes 6, so mode 9 posts mode 6. Failures,
 * including InterruptedException from acquire, propagate unchanged.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Semaphore;

public final class SemaphoreReleaser implements Runnable {
    public final Semaphore semaphore;
    public final Handler handler;
    public final CastPlayer callback;
    public final byte mode;
    public SemaphoreReleaser(Semaphore semaphore, Handler handler, CastPlayer callback, byte mode) {
        this.mode = mode;
        this.semaphore = semaphore;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            switch (mode) {
                case 0:
                    // acquire blocks the running thread until a permit is free; the post happens
                    // only after it succeeds, so an interrupt posts nothing.
                    this.semaphore.acquire();
                    this.handler.post(new SemaphoreReleaseRunnable(this.semaphore, callback, (byte)0));
                    break;
                case 1:
                    this.semaphore.acquire();
                    this.handler.post(new SemaphoreReleaseRunnable(this.semaphore, callback, (byte)1));
                    break;
                case 2:
                    this.semaphore.acquire();
                    this.handler.post(new SemaphoreReleaseRunnable(this.semaphore, callback, (byte)2));
                    break;
                case 3:
                    this.semaphore.acquire();
                    this.handler.post(new SemaphoreReleaseRunnable(this.semaphore, callback, (byte)3));
                    break;
                case 4:
                    this.semaphore.acquire();
                    this.handler.post(new SemaphoreReleaseRunnable(this.semaphore, callback, (byte)4));
                    break;
                case 5:
                    this.semaphore.acquire();
                    this.handler.post(new SemaphoreReleaseRunnable(this.semaphore, callback, (byte)5));
                    break;
                default:
                    this.semaphore.acquire();
                    this.handler.post(new SemaphoreReleaseRunnable(this.semaphore, callback, (byte)6));
            }
        } catch (Throwable thrown) {
            // Catching Throwable means runtime exceptions and errors are rethrown as well,
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows the interruption unchecked, as run() cannot declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets the original throwable pass through without
        // wrapping and without a throws clause.
        throw (T) thrown;
    }
}
