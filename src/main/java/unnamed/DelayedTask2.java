/*
 * Runs one of two jobs for a cast media client, chosen by variant. Variant 0 sends progress to
 * listeners and reposts itself on the client's handler. Any other variant batches the pending
 * queue item ids into one fetch request, keeps its result, attaches a callback and clears the
 * pending ids.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayDeque;
import java.util.TimerTask;

public final class DelayedTask2 extends TimerTask {
   public final byte variant;
   public final Object target;

   public DelayedTask2(final Object target, final byte variant) {
      super();
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.variant) {
         case 0:
            final ProgressUpdateTask task = (ProgressUpdateTask)this.target;
            final CastMediaClient client = task.client;
            client.dispatchProgress(task.listeners);
            // Reposting this same runnable repeats the progress tick every intervalMillis.
            client.handler.postDelayed(this, task.intervalMillis);
            break;
         default:
            final QueueItemPrefetcher prefetcher = (QueueItemPrefetcher)this.target;
            final ArrayDeque pending = prefetcher.pendingItemIds;
            // A fetch starts only when ids are waiting, no earlier result is held in pendingResult
            // and a session id is set, so a new request is not issued while one is held.
            if (!pending.isEmpty() && prefetcher.pendingResult == null && prefetcher.sessionId != 0L) {
               final CastMediaClient queueClient = prefetcher.client;
               final int[] itemIds = DeviceIds.toIntArray(pending);
               queueClient.getClass();
               FloatArrayUtils.checkMainThread();
               BasePendingResult result;
               if (queueClient.isReady()) {
                  QueueFetchRequest request = new QueueFetchRequest(queueClient, itemIds);
                  CastMediaClient.enqueue(request);
                  result = request;
               } else {
                  // When the client is not ready, a failed result takes the request's place, so
                  // the callback is still attached and the pending ids are still cleared.
                  result = CastMediaClient.createFailedResult();
               }

               prefetcher.pendingResult = result;
               result.g(new QueueResultCallback(prefetcher, (byte)0));
               pending.clear();
            }
      }

   }
}
