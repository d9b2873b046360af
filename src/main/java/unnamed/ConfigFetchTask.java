/*
 * Runs one realtime config fetch for a RealtimeStream. It starts a REALTIME fetch and loads the
 * activated cache at the same time. When both tasks complete, it passes them to a
 * FetchResultContinuation on the stream's executor, along with the timestamp and the retry count.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler$FetchType;

public final class ConfigFetchTask implements Runnable {
    public final RealtimeStream stream;
    public final int attempt;
    public final long timestamp;

    public ConfigFetchTask(RealtimeStream stream, int attempt, long timestamp) {
        this.stream = stream;
        this.attempt = attempt;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        final RealtimeStream realtimeStream = this.stream;
        final int attempt = this.attempt;
        final long timestamp = this.timestamp;
        // Locks the stream, so starting the fetch and attaching the continuation cannot interleave
        // with other code synchronized on it.
        synchronized (realtimeStream) {
            // i is the attempt count minus one. For attempt 1, the fetcher gets 3 - 0 = 3 and the
            // continuation gets 0. For attempt 3, they get 1 and 2.
            final int i = attempt - 1;
            final Task taskCachedOrFetchedFullContainer = realtimeStream.fetcher.fetch(ConfigFetchHandler$FetchType.REALTIME, 3 - i);
            Task activatedContainerTask = realtimeStream.activatedCache.loadAsync();
            Tasks.whenAllComplete(taskCachedOrFetchedFullContainer, activatedContainerTask).continueWithTask(realtimeStream.executor, new FetchResultContinuation(realtimeStream, taskCachedOrFetchedFullContainer, activatedContainerTask, timestamp, i));
        }
    }
}
