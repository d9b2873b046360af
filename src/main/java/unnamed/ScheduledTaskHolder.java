/*
 * Groups a shared lock object with a mutable attempt counter and a pending ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskHolder {
    public final Object lock;
    public int attemptCount;
    public ScheduledFuture timeoutFuture;

    public ScheduledTaskHolder(Object lock) {
        this.lock = lock;
    }
}
