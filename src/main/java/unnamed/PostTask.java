package unnamed;

import android.os.Handler;

import java.util.concurrent.Semaphore;

// Acquires the semaphore, then posts a task that receives it to the handler.
public final class PostTask implements Runnable {

    public final Semaphore semaphore;
    public final Handler handler;
    public final Object target;
    public final int first;
    public final int second;

    public PostTask(Semaphore semaphore, Handler handler, Object target, int first, int second) {
        this.semaphore = semaphore;
        this.handler = handler;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        try {
            final Semaphore semaphore = this.semaphore;
            semaphore.acquire();
            handler.post(new PlayerParamsReleaseTask(target, semaphore, first, second));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
