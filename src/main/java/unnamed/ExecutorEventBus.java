/*
 * Keeps listeners keyed by event type, each mapped to the executor that delivers to it;
 * registerListener adds a DatePickerLogger under Encoder.class with the bus's own executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ExecutorEventBus implements Subscriber, Publisher {
    public final Executor executor;

    public final HashMap listenersByType = new HashMap();

    public ArrayDeque pendingEvents = new ArrayDeque();

    public ExecutorEventBus(Executor executor) {
        this.executor = executor;
    }

    public final void registerListener(DatePickerLogger datePickerLogger) {
        Executor executor = this.executor;
        // The lock makes the containsKey check and the put a single step, so two threads cannot
        // each create a separate map for Encoder.class.
        synchronized (this) {
            executor.getClass();
            if (!this.listenersByType.containsKey(Encoder.class)) {
                this.listenersByType.put(Encoder.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(Encoder.class)).put(datePickerLogger, executor);
        }
    }
}
