/*
 * Schedules prefetch requests for item indices onto the current composition's root node. With no
 * composition set, it returns a shared empty handle and schedules nothing. Otherwise it builds a
 * request carrying the deadline and the shared prefetch queue. A root that is a PendingRunnable
 * gets the request queued and tagged by priority. Any other root is called through its own
 * schedule method. The request itself is returned as the handle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {
    public Builder composition;
    public int prefetchCount;
    public final SearchApi prefetchQueue = new SearchApi((byte) 10);
    public int lastScheduledIndex = -1;
    public int scheduledIndex = -1;
    public final Function1 callbackProvider;

    public PrefetchScheduler(Function1 callbackProvider) {
        this.callbackProvider = callbackProvider;
    }

    public final PrefetchHandle schedulePrefetch(int index, long deadline, boolean isHighPriority, Function1 callback) {
        Builder builder = this.composition;
        if (builder != null) {
            ComposeNode rootNode = (ComposeNode) builder.root;
            // A PendingRunnable root collects requests in its pending list and posts itself to its
            // handler; other roots take the request directly.
            boolean queuedOnHandler = rootNode instanceof PendingRunnable;
            PrefetchRequest prefetchRequest = new PrefetchRequest(builder, index, this.prefetchQueue, callback);
            prefetchRequest.deadline = new DeadlineHolder(deadline);
            if (queuedOnHandler) {
                // Priority is stored as the pair's first element: 1 for high priority, 0
                // otherwise.
                if (isHighPriority) {
                    PendingRunnable pendingRunnable = (PendingRunnable) rootNode;
                    pendingRunnable.pending.add(new Pair(1, prefetchRequest));
                    // The runnable is posted only when not already scheduled, so several requests
                    // added before it runs share a single post.
                    if (!pendingRunnable.scheduled) {
                        pendingRunnable.scheduled = true;
                        pendingRunnable.handler.post(pendingRunnable);
                    }
                } else {
                    PendingRunnable pendingRunnable2 = (PendingRunnable) rootNode;
                    pendingRunnable2.pending.add(new Pair(0, prefetchRequest));
                    if (!pendingRunnable2.scheduled) {
                        pendingRunnable2.scheduled = true;
                        pendingRunnable2.handler.post(pendingRunnable2);
                    }
                }
            } else {
                rootNode.schedule(prefetchRequest);
            }
            // The index is also recorded as a trace counter for each scheduled request.
            TraceUtil.counter(index, "compose:lazy:schedule_prefetch:index");
            return prefetchRequest;
        }
        return EmptyPrefetchHandle.EMPTY;
    }
}
