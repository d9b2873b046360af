package unnamed;

import java.io.IOException;
import java.util.Objects;

/**
 * Forwards media-related events from a child media source to listeners.
 *
 * <p>Wraps events with child media IDs and updated window indices
 * for consumption by higher-level window-based APIs.
 */
public final class MediaEventForwarder implements MediaSourceEventListener, WindowListener {

    /** Forwarding target registry. */
    public final ChildRegistry source;

    /** Media ID for re-indexing and media-specific timestamp */
    public final Object mediaId;

    /** Event buffers specific to the current active window/period. */
    public WindowBuffer activeWindow;

    /** Second event buffer, kept on the same window and period as the active one. */
    public WindowBuffer cachedWindow;

    /**
     * Creates a {@code MediaEventForwarder} listening to media source events
     * for media period.
     *
     * @param mediaSource The media source to listen to.
     * @param mediaId Id of the media source.
     */
    public MediaEventForwarder(ChildRegistry mediaSource, Object mediaId) {
        this.source = mediaSource;
        // The active buffer comes from the registry with no period. The cached buffer starts on
        // the root window's listeners at window 0, also with no period.
        this.activeWindow = mediaSource.createBuffer(null);
        this.cachedWindow = new WindowBuffer(mediaSource.rootWindow.listeners, 0, null);
        this.mediaId = mediaId;
    }

    /**
     * Update active window by checking if there is a new period or window which we should now listen for
     * media source events for using the provided {@code windowIndex} and {@code mediaPeriodId}.
     *
     * @param windowIndex Media source event window index
     * @param mediaPeriodId Media source event media period id
     *
     * @return {@code false} if the media period id does not belong to this child source,
     * otherwise {@code true}.
     */
    public boolean updateWindowIndex(int windowIndex, MediaPeriodId mediaPeriodId) {
        // A null period id stays null. Otherwise the registry maps it for this child, and a null
        // result means the id belongs to another child.
        var periodId = mediaPeriodId == null ? null : source.adjustPeriodInfo(mediaId, mediaPeriodId);

        if (mediaPeriodId != null && periodId == null) {
            // Media period id does not belong to this child source.
            return false;
        }

        // Each buffer is replaced only when its window index or period id differs, so a run of
        // events for one period reuses the same buffers.
        int adjustedWindowIndex = source.adjustIndex(windowIndex, mediaId);
        if (activeWindow.windowIndex != adjustedWindowIndex || !Objects.equals(activeWindow.mediaPeriodId, periodId)) {
            // The active buffer posts to the primary buffer's listeners and the cached one to the
            // root window's. Both end on the same index and period.
            activeWindow = new WindowBuffer(source.primaryBuffer.listeners, adjustedWindowIndex, periodId);
        }
        if (cachedWindow.windowIndex != adjustedWindowIndex || !Objects.equals(cachedWindow.mediaPeriodId, periodId)) {
            cachedWindow = new WindowBuffer(source.rootWindow.listeners, adjustedWindowIndex, periodId);
        }
        return true;
    }

    /**
     * Maps the start and end times through the registry for this child. When neither changes, the
     * same object is returned; otherwise a copy with only the two times replaced.
     */
    public MediaLoadData adjustTimes(MediaLoadData mediaLoadData, MediaPeriodId childMediaPeriodId) {
        long mediaStartTimeMs = source.adjustPosition(mediaId, mediaLoadData.mediaStartTimeMs);
        long mediaEndTimeMs = source.adjustPosition(mediaId, mediaLoadData.mediaEndTimeMs);
        if (mediaStartTimeMs == mediaLoadData.mediaStartTimeMs && mediaEndTimeMs == mediaLoadData.mediaEndTimeMs) {
            return mediaLoadData;
        }
        return new MediaLoadData(
            mediaLoadData.dataType,
            mediaLoadData.trackType,
            mediaLoadData.trackFormat,
            mediaLoadData.trackSelectionReason,
            mediaLoadData.trackSelectionData,
            mediaStartTimeMs,
            mediaEndTimeMs
        );
    }

    @Override
    public void onLoadStarted(
        int windowIndex,
        MediaPeriodId mediaPeriodId,
        SequencedId loadEventId,
        MediaLoadData mediaLoadData,
        int retryCount
    ) {
        // Events whose period belongs to another child are dropped without posting.
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            activeWindow.post(
                new ListenerForwarder(
                    activeWindow,
                    loadEventId,
                    adjustTimes(mediaLoadData, mediaPeriodId),
                    retryCount
                )
            );
        }
    }

    @Override
    public void onLoadCompleted(
        int windowIndex,
        MediaPeriodId mediaPeriodId,
        SequencedId loadEventId,
        MediaLoadData mediaLoadData
    ) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            activeWindow.post(
                new LoadEvent(
                    activeWindow,
                    loadEventId,
                    adjustTimes(mediaLoadData, mediaPeriodId),
                    (byte) 1
                )
            );
        }
    }

    @Override
    public void onLoadCanceled(
        int windowIndex,
        MediaPeriodId mediaPeriodId,
        SequencedId loadEventId,
        MediaLoadData mediaLoadData
    ) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            // Same as onLoadCompleted except for the byte 0 passed in place of 1.
            activeWindow.post(
                    new LoadEvent(
                            activeWindow,
                            loadEventId,
                            adjustTimes(mediaLoadData, mediaPeriodId),
                            (byte) 0
                    )
            );
        }
    }

    @Override
    public void onLoadError(
        int windowIndex,
        MediaPeriodId mediaPeriodId,
        SequencedId loadEventId,
        MediaLoadData mediaLoadData,
        IOException error,
        boolean wasCanceled
    ) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            activeWindow.post(
                    new LoadErrorEvent(
                            activeWindow,
                            loadEventId,
                            adjustTimes(mediaLoadData, mediaPeriodId),
                            error,
                            wasCanceled
                    )
            );
        }
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            MediaLoadData adjusted = adjustTimes(mediaLoadData, mediaPeriodId);
            // Throws when the event carried no period id, because updateWindowIndex then leaves
            // the active buffer's period null.
            MediaPeriodId periodId = Objects.requireNonNull(activeWindow.mediaPeriodId);
            activeWindow.post(
                new UpstreamDiscardEvent(activeWindow, periodId, adjusted, (byte) 9)
            );
        }
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        if (updateWindowIndex(windowIndex, mediaPeriodId)) {
            activeWindow.post(
                new FormatEvent(activeWindow, adjustTimes(mediaLoadData, mediaPeriodId), (byte) 22)
            );
        }
    }
}
