/*
 * Counts event outcomes on the tracker in holder: successes increment hits and failures increment
 * misses, but only while the tracker config has an error source or an error target.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TrackerCounterListener extends ComposeHelpers {
    public final TrackerHolder holder;

    public TrackerCounterListener(TrackerHolder holder) {
        this.holder = holder;
    }

    @Override // unnamed.ComposeHelpers
    public final void onEvent(Event event) {
        TrackerState trackerState = holder.state;
        boolean success = event.isSuccess();
        TrackerConfig trackerConfig = trackerState.config;
        // Nothing is counted unless the tracker has been configured
        if (trackerConfig.errorSource == null && trackerConfig.errorTarget == null) {
            return;
        }
        CounterSet counterSet = trackerState.counters;
        // AtomicLong increments keep the counts exact when events arrive on several threads.
        if (success) {
            ((AtomicLong) counterSet.hits).getAndIncrement();
        } else {
            ((AtomicLong) counterSet.misses).getAndIncrement();
        }
    }
}
