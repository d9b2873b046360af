/*
 * Passes every listener event unchanged to a delegate and counts outcomes on the side. onElaEvent
 * asks the event whether it succeeded, then increments the tracker state's success or failure
 * counter before forwarding. Counting happens only when the tracker config has a reporter or a
 * logger. toString shows only the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingForwardingListener extends ComposeHelpers {
    public final TrackerHolder tracker;
    public final ComposeHelpers delegate;

    public CountingForwardingListener(
        TrackerHolder tracker,
        ComposeHelpers delegate
    ) {
        this.tracker = tracker;
        this.delegate = delegate;
    }

    @Override
    public final void onBegin() {
        delegate.onBegin();
    }

    @Override
    public final void onIntEvent(int value) {
        delegate.onIntEvent(value);
    }

    @Override
    public final void onIntLongEvent(int value1, long value2) {
        delegate.onIntLongEvent(value1, value2);
    }

    @Override
    public final void onQrEvent(EventHeaders headers) {
        delegate.onQrEvent(headers);
    }

    @Override
    public final void onLongEvent(long value) {
        delegate.onLongEvent(value);
    }

    @Override
    public final void onLongEventAlt(long value) {
        delegate.onLongEventAlt(value);
    }

    @Override
    public final void onEnd() {
        delegate.onEnd();
    }

    @Override
    public final void onIntEventAlt(int value) {
        delegate.onIntEventAlt(value);
    }

    @Override
    public final void onIntTwoLongEvent(int value1, long value2, long value3) {
        delegate.onIntTwoLongEvent(value1, value2, value3);
    }

    @Override
    public final void onLongEventBeta(long value) {
        delegate.onLongEventBeta(value);
    }

    @Override
    public final void onLongEventGamma(long value) {
        delegate.onLongEventGamma(value);
    }

    @Override
    public final void onElaEvent(Event event) {
        TrackerState state = tracker.state;
        boolean isSuccess = event.isSuccess();
        TrackerConfig config = state.config;
        // With neither a reporter nor a logger set, the event is forwarded without being counted.
        if (config.reporter != null || config.logger != null) {
            CounterSet counters = state.counters;
            // AtomicLong increments keep each count exact even when events arrive on several
            // threads.
            if (isSuccess) {
                ((AtomicLong) counters.successCount).getAndIncrement();
            } else {
                ((AtomicLong) counters.failureCount).getAndIncrement();
            }
        }
        // The count is taken before forwarding, so it also includes events whose delegate call
        // then throws.
        delegate.onElaEvent(event);
    }

    @Override
    public final void onPairEvent(EventAttributes attributes, EventHeaders headers) {
        delegate.onPairEvent(attributes, headers);
    }

    @Override
    public final void onReset() {
        delegate.onReset();
    }

    @Override
    public final String toString() {
        Builder toStringHelper = Assertions.toStringHelper(this);
        toStringHelper.add(this.delegate, "delegate");
        return toStringHelper.toString();
    }
}
