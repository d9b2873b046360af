package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;

/**
 * Makes the shared executor of the player's media elements (PlayerEventDispatcher.executor); R8 had
 * merged it into SerializerFactory as kind 21.
 */
public final class PlayerExecutorFactory implements Function0<ThreadPoolExecutor> {
    @Override
    public ThreadPoolExecutor invoke() {
        // With an unbounded queue, ThreadPoolExecutor queues tasks once the 2 core threads
        // are busy and never grows toward 5. Threads above core would end after 30 seconds
        // idle.
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory();
        return new ThreadPoolExecutor(2, 5, 30L, TimeUnit.SECONDS, linkedBlockingQueue, namedThreadFactory);
    }
}
