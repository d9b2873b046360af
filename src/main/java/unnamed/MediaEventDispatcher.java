/*
 * Relays load and format events from one child media source to the registry, first translating the
 * child's window index and period id into the registry's numbering. Each notify method calls
 * resolveWindow. If that returns a pair, it posts a task carrying the pair and the event data to
 * registry.eventHandler. If it returns null, the event is dropped without notice.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class MediaEventDispatcher implements MediaSourceEventListener, WindowListener {
    public final MediaSourceRegistry registry;
    public final MediaSourceHolder holder;

    public MediaEventDispatcher(MediaSourceRegistry registry, MediaSourceHolder holder) {
        this.registry = registry;
        this.holder = holder;
    }

    @Override
    public final void notifyLoadStarted(int i, MediaPeriodId periodId, SequencedId mediaLoadData, MediaLoadData loadEventInfo, int i2) {
        Pair pairResolveWindow = resolveWindow(i, periodId);
        if (pairResolveWindow != null) {
            this.registry.eventHandler.post(new LoadStartedTask(this, pairResolveWindow, mediaLoadData, loadEventInfo, i2));
        }
    }

    /**
     * Returns the pair (i + holder.windowOffset, translated period id); for example, index 2 with
     * offset 3 gives 5. A null periodId passes through as null, with only the index shifted.
     * Otherwise the holder's mediaPeriodIds are scanned for the first entry with the same
     * windowSequenceNumber. On a match the id is copied with its period uid replaced by
     * Pair(holder.uid, old uid). With no match the method returns null.
     */
    public final Pair resolveWindow(int i, MediaPeriodId periodId) {
        MediaSourceHolder mediaSourceHolder = this.holder;
        MediaPeriodId mediaPeriodId = null;
        if (periodId != null) {
            int index = 0;
            while (true) {
                if (index < mediaSourceHolder.mediaPeriodIds.size()) {
                    MediaPeriodId candidate = (MediaPeriodId) mediaSourceHolder.mediaPeriodIds.get(index);
                    if (candidate.windowSequenceNumber == periodId.windowSequenceNumber) {
                        int sdkInt = PlatformUtil.sdkInt;
                        // The child's period uid is qualified by the holder's uid rather than
                        // replaced.
                        mediaPeriodId = periodId.copyWithPeriodUid(Pair.create(mediaSourceHolder.uid, periodId.periodUid));
                        break;
                    }
                    index++;
                } else {
                    break;
                }
            }
            if (mediaPeriodId == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(i + mediaSourceHolder.windowOffset), mediaPeriodId);
    }

    @Override
    public final void notifyUpstreamDiscarded(int i, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        Pair pairResolveWindow = resolveWindow(i, mediaPeriodId);
        if (pairResolveWindow != null) {
            // The byte tag tells the upstream-discarded task (1) apart from the downstream-format
            // task (0), since both are built from the same MediaLoadDataTask class.
            this.registry.eventHandler.post(new MediaLoadDataTask(this, pairResolveWindow, mediaLoadData, (byte) 1));
        }
    }

    @Override
    public final void notifyDownstreamFormat(int i, MediaPeriodId periodId, MediaLoadData loadEventInfo) {
        Pair pairResolveWindow = resolveWindow(i, periodId);
        if (pairResolveWindow != null) {
            this.registry.eventHandler.post(new MediaLoadDataTask(this, pairResolveWindow, loadEventInfo, (byte) 0));
        }
    }

    @Override
    public final void notifyLoadCompleted(int i, MediaPeriodId periodId, SequencedId mediaLoadData, MediaLoadData loadEventInfo) {
        Pair pairResolveWindow = resolveWindow(i, periodId);
        if (pairResolveWindow != null) {
            // Completed and canceled loads share LoadEventTask and are told apart by tags 0 and 1.
            this.registry.eventHandler.post(new LoadEventTask(this, pairResolveWindow, mediaLoadData, loadEventInfo, (byte) 0));
        }
    }

    @Override
    public final void notifyLoadCanceled(int i, MediaPeriodId periodId, SequencedId mediaLoadData, MediaLoadData loadEventInfo) {
        Pair pairResolveWindow = resolveWindow(i, periodId);
        if (pairResolveWindow != null) {
            this.registry.eventHandler.post(new LoadEventTask(this, pairResolveWindow, mediaLoadData, loadEventInfo, (byte) 1));
        }
    }

    @Override
    public final void notifyLoadError(int i, MediaPeriodId periodId, SequencedId mediaLoadData, MediaLoadData loadEventInfo, IOException error, boolean z) {
        Pair pairResolveWindow = resolveWindow(i, periodId);
        if (pairResolveWindow != null) {
            this.registry.eventHandler.post(new TextMeasureTask(this, pairResolveWindow, mediaLoadData, loadEventInfo, error, z, (byte) 1));
        }
    }
}
