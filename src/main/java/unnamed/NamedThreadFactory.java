package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads of the player's executor: numbered, and daemon threads, so waiting work does not keep
 * the process alive.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "ARDP-player-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
