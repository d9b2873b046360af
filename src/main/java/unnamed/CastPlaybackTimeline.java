/*
 * Serves many callback roles in one class: the type byte picks the behaviour, and delegate holds
 * the object that each role forwards to, so a method works only when delegate has the class it
 * casts to and otherwise throws ClassCastException. The timeline methods read a CastMediaClient
 * and give positions in milliseconds (as the division by 1000 in formatTime assumes) relative to a
 * window start from getStreamPosition, with getProgressMax as the window length, so a seek bar can
 * run from 0 to that maximum. The session listener methods drive a TransferTracker when type is 7
 * and otherwise post numbered StateSnapshot records to an ExceptionMapper. The remaining callbacks
 * pass results, failures or completion to a task source, pending result, latch, image target or
 * key registrar.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseNetworkException;

import de.briritra.ardplayer.lib.impl.cast.CastRouterManager;

import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import javax.crypto.NoSuchPaddingException;
import com.google.android.gms.cast.framework.CastSession;
import kotlin.jvm.internal.Intrinsics;

public final class CastPlaybackTimeline implements TimeSource, ResultCallback3, OnFailureListener, SessionEventListener, OnSuccessListener, OnCompleteListener, RemoteCall, KeyFetcher {
    /**
     * Selects the behaviour of the session callbacks: 7 routes them to a TransferTracker, and any
     * other value takes the ExceptionMapper snapshot path; every constructor sets it.
     */
    public final byte type;
    /**
     * Its class depends on the constructor used; the timeline getters accept null here and then
     * return their empty results (0, false, null, or 1 from getProgressMax and getEndPosition).
     */
    public Object delegate;

    /**
     * Type 10, with a fresh AtomicBoolean set to false as delegate.
     */
    public CastPlaybackTimeline() {
        this.type = (byte) 10;
        this.delegate = new AtomicBoolean(false);
    }

    /**
     * Formats a millisecond value as elapsed time and drops the sub-second remainder; a negative
     * value is formatted from its absolute value with a leading minus, so -65000 gives "-01:05"
     * and 65999 gives "01:05".
     */
    public static final String formatTime(long timeMs) {
        if (timeMs >= 0) {
            return DateUtils.formatElapsedTime(timeMs / 1000);
        }
        return "-".concat(String.valueOf(DateUtils.formatElapsedTime((-timeMs) / 1000)));
    }

    /**
     * Computes the seek range length as the absolute window end minus getStreamPosition, at least
     * 1. A live stream ends at the section end, else the live end, else the current approximate
     * position; a queued non-live item uses field e of its MediaInfo; other media use the stream
     * duration. Example: a live section starting at 60000 and ending at 360000 gives 300000.
     */
    public int getProgressMax() {
        CastMediaClient castMediaClient = (CastMediaClient) this.delegate;
        long max = 1;
        if (castMediaClient != null && castMediaClient.hasSession()) {
            CastMediaClient castMediaClient2 = (CastMediaClient) this.delegate;
            if (castMediaClient2.isLiveStream()) {
                Long sectionEndTime = getSectionEndTime();
                if (sectionEndTime != null) {
                    max = sectionEndTime.longValue();
                } else {
                    Long liveEndTime = getLiveEndTime();
                    max = liveEndTime != null ? liveEndTime.longValue() : Math.max(castMediaClient2.getApproximateStreamPosition(), 1L);
                }
            } else if (castMediaClient2.hasQueue()) {
                MediaQueueItem currentQueueItem = castMediaClient2.getCurrentQueueItem();
                if (currentQueueItem != null) {
                    MediaInfo mediaInfo = currentQueueItem.a;
                    if (mediaInfo != null) {
                        max = Math.max(mediaInfo.e, 1L);
                    }
                }
            } else {
                max = Math.max(castMediaClient2.getStreamDuration(), 1L);
            }
        }
        // The subtraction is done in long and then narrowed to int before the lower bound of 1
        // applies; for non-live media getStreamPosition is 0, so this is just max.
        return Math.max((int) (max - getStreamPosition()), 1);
    }

    /**
     * Sends the held TelemetryData to the service binder with transaction code 1 and completes the
     * task with null once transact returns; any Throwable, RemoteException included, is rethrown
     * unchecked.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            BaseServiceProxy serviceProxy = (ServiceProxy) ((ClientHolder) obj).getService();
            TelemetryData telemetryData = (TelemetryData) this.delegate;
            Parcel obtain = Parcel.obtain();
            // The interface token goes first so the receiving side can check the descriptor before
            // it reads the telemetry payload.
            obtain.writeInterfaceToken(serviceProxy.descriptor);
            ParcelWriter.writeTelemetryData(obtain, telemetryData);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does
                // not wait for the remote side to finish.
                serviceProxy.remote.transact(1, obtain, null, 1);
            } finally {
                // Recycling in finally returns the pooled Parcel even when transact throws.
                obtain.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * For type 7, notifies transfer listeners only when the tracker has a transfer type other than
     * 0 and a non-null session state, then clears the tracker unless the type is 2. Other types
     * post snapshot 9 with the error code and the connection flag, then flush the mapper.
     */
    @Override
    public void onSessionEnded(CastSession castSession, int i) {
        switch (this.type) {
            case 7: {
                TaggedLogger taggedLogger = TransferTracker.LOG;
                taggedLogger.log("onSessionEnded with error = %d", Integer.valueOf(i));
                TransferTracker transferTracker = (TransferTracker) this.delegate;
                int transferType = transferTracker.transferType;
                if (transferType == 0) {
                    taggedLogger.log("No need to notify transferred if the transfer type is unknown");
                } else {
                    SessionState sessionState = transferTracker.sessionState;
                    if (sessionState == null) {
                        taggedLogger.log("No need to notify with null sessionState");
                    } else {
                        taggedLogger.log("notify transferred with type = %d, sessionState = %s", Integer.valueOf(transferType), transferTracker.sessionState);
                        Set<TransferListener> listeners = transferTracker.listeners;
                        // Iterates over a copy, so a listener can add or remove listeners during
                        // notification without a ConcurrentModificationException.
                        for (TransferListener transferListener : new HashSet<>(listeners)) {
                            int i4 = transferTracker.transferType;
                            switch (transferListener.kind) {
                                case 0: {
                                    sessionState.getClass();
                                    Log.v("[PLYR][CCRouterImpl]", "onTransferred " + i4 + " -> " + sessionState);
                                    // Only transfer type 1 posts a route action to the main
                                    // handler; listeners of kind 0 just log other types.
                                    if (i4 == 1) {
                                        CastRouterManager castRouterManager = (CastRouterManager) transferListener.owner;
                                        castRouterManager.mainHandler.post(new CastRouteAction(castRouterManager, true, (byte) 2));
                                    }
                                    break;
                                }
                                case 1: {
                                    RouteTransferer.LOG.log("onTransferred with type = %d", Integer.valueOf(i4));
                                    RouteTransferer routeTransferer = (RouteTransferer) transferListener.owner;
                                    routeTransferer.prepare();
                                    StateFactory stateFactory = routeTransferer.stateFactory;
                                    StateKey stateKey = routeTransferer.stateKey;
                                    StateCommitter stateCommitter = routeTransferer.committer;
                                    StateWrapper orCreate = stateFactory.getOrCreate(stateKey);
                                    // Copies the stored UI state into a builder, sets the transfer
                                    // type, writes it back and commits it with code 231, then
                                    // clears the pending flag and key so this transfer counts as
                                    // handled.
                                    DelegateBase builder = UiState2.toBuilder(orCreate.getState());
                                    builder.ensureMutable();
                                    ((UiState2) builder.message).setTransferType(i4);
                                    orCreate.setState((UiState2) builder.build());
                                    stateCommitter.commit((StoredState) orCreate.toStore(), 231);
                                    routeTransferer.pending = false;
                                    routeTransferer.stateKey = null;
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
                // Type 2 keeps its session state so that onSessionStarted can reload the saved
                // media; that method clears the tracker itself afterwards.
                if (transferTracker.transferType != 2) {
                    transferTracker.clear();
                }
                return;
            }
            default: {
                CastSessionHandle castSessionHandle = (CastSessionHandle) castSession;
                StateSnapshotBuilder stateSnapshotBuilder = new StateSnapshotBuilder(9);
                stateSnapshotBuilder.count = i;
                ExceptionMapper exceptionMapper = (ExceptionMapper) this.delegate;
                // Records whether the mapper's connection has type 2, as onSessionStarting also
                // does.
                stateSnapshotBuilder.enabled = ((ConnectionInfo) exceptionMapper.connection).type == 2;
                exceptionMapper.post(new StateSnapshot(stateSnapshotBuilder));
                exceptionMapper.flush();
                return;
            }
        }
    }

    /**
     * Hands the bitmap to the image target together with the fixed argument 3.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        ((ImageTarget) this.delegate).setBitmap(bitmap, 3);
    }

    /**
     * Gives the playback position relative to getStreamPosition, clamped to 0..getProgressMax(); a
     * seekable live stream is first clamped between its live start and live end positions. Queued
     * non-live media and calls without a session return 0. Example: approximate position 120000,
     * window start 60000 and range 300000 give 60000, while a position of 30000 would give -30000
     * and clamp to 0.
     */
    public int getCurrentPosition() {
        CastMediaClient castMediaClient = (CastMediaClient) this.delegate;
        if (castMediaClient != null && castMediaClient.hasSession()) {
            CastMediaClient castMediaClient2 = (CastMediaClient) this.delegate;
            if (castMediaClient2.isLiveStream() || !castMediaClient2.hasQueue()) {
                long position = castMediaClient2.getApproximateStreamPosition() - getStreamPosition();
                boolean isLiveSeekable = castMediaClient2.isLiveSeekable();
                // Narrowed to int before any clamping, so an offset beyond the int range wraps
                // instead of clamping.
                int i = (int) position;
                if (isLiveSeekable) {
                    int liveStartPosition = getLiveStartPosition();
                    int endPosition = getEndPosition();
                    Pattern pattern = MathUtils.PATTERN;
                    i = Math.min(Math.max(i, liveStartPosition), endPosition);
                }
                int progressMax = getProgressMax();
                Pattern pattern = MathUtils.PATTERN;
                return Math.min(Math.max(i, 0), progressMax);
            }
        }
        return 0;
    }

    /**
     * Reports whether position j lies less than 10000 ms before the absolute seekable end, found
     * by adding getStreamPosition back to the relative getEndPosition; a stream that is not
     * seekable, or a missing session, gives false. Example: start 60000, end offset 300000 and j
     * 355000 leave 5000, so the result is true.
     */
    public boolean isNearLiveEdge(long j) {
        CastMediaClient castMediaClient = (CastMediaClient) this.delegate;
        if (castMediaClient != null && castMediaClient.hasSession()) {
            if (!((CastMediaClient) this.delegate).isLiveSeekable()) {
                return false;
            }
            long endPosition = getEndPosition();
            if (getStreamPosition() + endPosition - j < 10000) {
                return true;
            }
        }
        return false;
    }

    /**
     * Other types post snapshot 2 with the connection flag, attach the starting session to the
     * tracker and install the mapper's callback on the session handle; type 7 does nothing.
     */
    @Override
    public void onSessionStarting(CastSession castSession) {
        switch (this.type) {
            case 7:
                return;
            default:
                CastSessionHandle castSessionHandle = (CastSessionHandle) castSession;
                StateSnapshotBuilder stateSnapshotBuilder = new StateSnapshotBuilder(2);
                ExceptionMapper exceptionMapper = (ExceptionMapper) this.delegate;
                stateSnapshotBuilder.enabled = ((ConnectionInfo) exceptionMapper.connection).type == 2;
                exceptionMapper.post(new StateSnapshot(stateSnapshotBuilder));
                SessionTracker sessionTracker = (SessionTracker) exceptionMapper.tracker;
                // checkNotNull fails at once when the mapper has no tracker, before any session is
                // attached.
                Intrinsics.checkNotNull(sessionTracker);
                sessionTracker.attach(castSessionHandle);
                castSessionHandle.callback = (SessionCallback) exceptionMapper.callback;
                return;
        }
    }

    /**
     * Completes the task source with the result, which must be a CastResultImpl.
     */
    @Override
    public void onResult(CastResult result) {
        CastResultImpl castResultImpl = (CastResultImpl) result;
        ((TaskSource) this.delegate).setResult(castResultImpl);
    }

    /**
     * Other types post snapshot 6 with the reason code and reattach the session; unlike the ended
     * and failed handlers, this one does not flush.
     */
    @Override
    public void onSessionSuspended(CastSession castSession, int i) {
        switch (this.type) {
            case 7:
                return;
            default:
                CastSessionHandle castSessionHandle = (CastSessionHandle) castSession;
                StateSnapshotBuilder stateSnapshotBuilder = new StateSnapshotBuilder(6);
                stateSnapshotBuilder.count = i;
                StateSnapshot stateSnapshot = new StateSnapshot(stateSnapshotBuilder);
                ExceptionMapper exceptionMapper = (ExceptionMapper) this.delegate;
                exceptionMapper.post(stateSnapshot);
                SessionTracker sessionTracker = (SessionTracker) exceptionMapper.tracker;
                Intrinsics.checkNotNull(sessionTracker);
                sessionTracker.attach(castSessionHandle);
                return;
        }
    }

    /**
     * Returns the live start as an offset from getStreamPosition clamped to 0..getProgressMax(),
     * or 0 unless the stream is live and seekable.
     */
    public int getLiveStartPosition() {
        CastMediaClient castMediaClient = (CastMediaClient) this.delegate;
        if (castMediaClient != null
                && castMediaClient.hasSession()
                && ((CastMediaClient) this.delegate).isLiveStream()
                && ((CastMediaClient) this.delegate).isLiveSeekable()) {
            Long liveStartTime = getLiveStartTime();
            // checkNotNull throws when there is no media status or it lacks its N value, so this
            // must not run before that status is available.
            Intrinsics.checkNotNull(liveStartTime);
            long start = liveStartTime - getStreamPosition();
            int progressMax = getProgressMax();
            Pattern pattern = MathUtils.PATTERN;
            return Math.min(Math.max((int) start, 0), progressMax);
        }
        return 0;
    }

    /**
     * Changes no state for any type; for types other than 7 the cast still throws if the session
     * is not a CastSessionHandle.
     */
    @Override
    public void onSessionEnding(CastSession castSession) {
        switch (this.type) {
            case 7:
                return;
            default:
                CastSessionHandle castSessionHandle = (CastSessionHandle) castSession;
                return;
        }
    }

    /**
     * For a seekable live stream, returns the live end as an offset from getStreamPosition clamped
     * to 0..getProgressMax(); a live stream that is not seekable gives 0, and every other case,
     * including no session, gives getProgressMax().
     */
    public int getEndPosition() {
        CastMediaClient castMediaClient = (CastMediaClient) this.delegate;
        if (castMediaClient != null && castMediaClient.hasSession() && ((CastMediaClient) this.delegate).isLiveStream()) {
            if (!((CastMediaClient) this.delegate).isLiveSeekable()) {
                return 0;
            }
            Long liveEndTime = getLiveEndTime();
            Intrinsics.checkNotNull(liveEndTime);
            long end = liveEndTime - getStreamPosition();
            int progressMax = getProgressMax();
            Pattern pattern = MathUtils.PATTERN;
            return Math.min(Math.max((int) end, 0), progressMax);
        }
        return getProgressMax();
    }

    /**
     * Returns the window start in absolute stream time: the section start if the metadata has one,
     * else the seekable live start, else the current approximate position. Non-live media and a
     * missing session give 0, so their offsets equal absolute positions.
     */
    public long getStreamPosition() {
        CastMediaClient castMediaClient = (CastMediaClient) this.delegate;
        if (castMediaClient != null && castMediaClient.hasSession() && ((CastMediaClient) this.delegate).isLiveStream()) {
            CastMediaClient castMediaClient2 = (CastMediaClient) this.delegate;
            Long sectionStartTime = getSectionStartTime();
            if (sectionStartTime != null) {
                return sectionStartTime;
            }
            Long liveStartTime = getLiveStartTime();
            if (liveStartTime != null) {
                return liveStartTime;
            }
            return castMediaClient2.getApproximateStreamPosition();
        }
        return 0L;
    }

    /**
     * Reads the section start from the metadata bundle for live streams only; it needs the start
     * key plus either a section duration key or a seekable live window, and otherwise returns
     * null.
     */
    public Long getSectionStartTime() {
        CastMediaClient castMediaClient = (CastMediaClient) this.delegate;
        if (castMediaClient != null && castMediaClient.hasSession() && ((CastMediaClient) this.delegate).isLiveStream()) {
            CastMediaClient castMediaClient2 = (CastMediaClient) this.delegate;
            MediaInfo mediaInfo = castMediaClient2.getMediaInfo();
            CastMediaClient castMediaClient3 = (CastMediaClient) this.delegate;
            MediaInfo mediaInfo2;
            MediaMetadata mediaMetadata;
            if (castMediaClient3 != null && castMediaClient3.hasSession() && (mediaInfo2 = ((CastMediaClient) this.delegate).getMediaInfo()) != null) {
                mediaMetadata = mediaInfo2.d;
            } else {
                mediaMetadata = null;
            }
            if (mediaInfo != null && mediaMetadata != null) {
                BaseBundle bundle = mediaMetadata.b;
                if (bundle.containsKey("com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA")
                        && (bundle.containsKey("com.google.android.gms.cast.metadata.SECTION_DURATION") || castMediaClient2.isLiveSeekable())) {
                    MediaMetadata.k(5, "com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA");
                    return bundle.getLong("com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA");
                }
            }
        }
        return null;
    }

    /**
     * Other types post snapshot 4, the same code onSessionStarted uses, and reattach the session,
     * but leave the stored session id alone.
     */
    @Override
    public void onSessionResumed(CastSession castSession, boolean z) {
        switch (this.type) {
            case 7:
                return;
            default:
                CastSessionHandle castSessionHandle = (CastSessionHandle) castSession;
                ExceptionMapper exceptionMapper = (ExceptionMapper) this.delegate;
                exceptionMapper.post(new StateSnapshot(new StateSnapshotBuilder(4)));
                SessionTracker sessionTracker = (SessionTracker) exceptionMapper.tracker;
                Intrinsics.checkNotNull(sessionTracker);
                sessionTracker.attach(castSessionHandle);
                return;
        }
    }

    /**
     * Other types post snapshot 8 with the error code and flush, as the ended and start-failed
     * handlers also do.
     */
    @Override
    public void onSessionResumeFailed(CastSession castSession, int i) {
        switch (this.type) {
            case 7:
                return;
            default:
                CastSessionHandle castSessionHandle = (CastSessionHandle) castSession;
                StateSnapshotBuilder stateSnapshotBuilder = new StateSnapshotBuilder(8);
                stateSnapshotBuilder.count = i;
                StateSnapshot stateSnapshot = new StateSnapshot(stateSnapshotBuilder);
                ExceptionMapper exceptionMapper = (ExceptionMapper) this.delegate;
                exceptionMapper.post(stateSnapshot);
                exceptionMapper.flush();
                return;
        }
    }

    /**
     * Counts the latch down on any completion, successful or failed, so a thread waiting on it is
     * released either way.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Only a FirebaseNetworkException schedules a retry; any other failure has no effect here.
     */
    @Override
    public void onFailure(Exception exc) {
        if (exc instanceof FirebaseNetworkException) {
            LogSink logSink = TokenRefresher.LOG;
            logSink.info("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher tokenRefresher = (TokenRefresher) ((RefresherHolder) this.delegate).refresher;
            int i = (int) tokenRefresher.backoffSeconds;
            // Doubles the backoff up to 960 seconds; an unexpected value starts over at 30.
            tokenRefresher.backoffSeconds = i != 30 && i != 60 && i != 120 && i != 240 && i != 480
                    ? (i != 960 ? 30L : 960L)
                    : 2L * tokenRefresher.backoffSeconds;
            // Example: a backoff of 120 becomes 240, nextRefreshTime becomes now plus 240000 ms,
            // and the refresh task is posted with that same 240000 ms delay.
            long currentTimeMillis = System.currentTimeMillis();
            tokenRefresher.nextRefreshTime = tokenRefresher.backoffSeconds * 1000L + currentTimeMillis;
            logSink.info(StringFormatter.concat(tokenRefresher.nextRefreshTime, "Scheduling refresh for "));
            tokenRefresher.handler.postDelayed(tokenRefresher.refreshTask, tokenRefresher.backoffSeconds * 1000L);
        }
    }

    /**
     * Completes the pending result with a Status of code 0, whatever the success value is.
     */
    @Override
    public void onSuccess(Object obj) {
        TaggedLogger log = CastSessionHandle.LOG;
        Status status = new Status(0, null, null, null);
        ((PendingResult) this.delegate).setResult(status);
    }

    /**
     * Other types post snapshot 5 with the error code and flush the mapper.
     */
    @Override
    public void onSessionStartFailed(CastSession castSession, int i) {
        switch (this.type) {
            case 7:
                return;
            default:
                CastSessionHandle castSessionHandle = (CastSessionHandle) castSession;
                StateSnapshotBuilder stateSnapshotBuilder = new StateSnapshotBuilder(5);
                stateSnapshotBuilder.count = i;
                StateSnapshot stateSnapshot = new StateSnapshot(stateSnapshotBuilder);
                ExceptionMapper exceptionMapper = (ExceptionMapper) this.delegate;
                exceptionMapper.post(stateSnapshot);
                exceptionMapper.flush();
                return;
        }
    }

    /**
     * Adds the metadata's section duration to getSectionStartTime, and returns null unless the
     * stream is live, the duration key is present and a start time exists. Example: a start of
     * 60000 plus a duration of 300000 gives 360000.
     */
    public Long getSectionEndTime() {
        CastMediaClient castMediaClient = (CastMediaClient) this.delegate;
        if (castMediaClient != null && castMediaClient.hasSession() && ((CastMediaClient) this.delegate).isLiveStream()) {
            CastMediaClient castMediaClient2 = (CastMediaClient) this.delegate;
            MediaInfo mediaInfo;
            MediaMetadata mediaMetadata;
            if (castMediaClient2 != null && castMediaClient2.hasSession() && (mediaInfo = ((CastMediaClient) this.delegate).getMediaInfo()) != null) {
                mediaMetadata = mediaInfo.d;
            } else {
                mediaMetadata = null;
            }
            if (mediaMetadata != null) {
                BaseBundle bundle = mediaMetadata.b;
                if (bundle.containsKey("com.google.android.gms.cast.metadata.SECTION_DURATION")) {
                    Long sectionStartTime = getSectionStartTime();
                    if (sectionStartTime != null) {
                        long longValue = sectionStartTime;
                        MediaMetadata.k(5, "com.google.android.gms.cast.metadata.SECTION_DURATION");
                        return bundle.getLong("com.google.android.gms.cast.metadata.SECTION_DURATION") + longValue;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Other types post snapshot 7 and attach the session. The first session id seen is stored, and
     * a later id that differs from the stored one triggers reset(4).
     */
    @Override
    public void onSessionResuming(CastSession castSession, String sessionId) {
        switch (this.type) {
            case 7:
                return;
            default: {
                CastSessionHandle castSessionHandle = (CastSessionHandle) castSession;
                ExceptionMapper exceptionMapper = (ExceptionMapper) this.delegate;
                exceptionMapper.post(new StateSnapshot(new StateSnapshotBuilder(7)));
                SessionTracker sessionTracker = (SessionTracker) exceptionMapper.tracker;
                Intrinsics.checkNotNull(sessionTracker);
                sessionTracker.attach(castSessionHandle);
                SessionTracker sessionTracker2 = (SessionTracker) exceptionMapper.tracker;
                Intrinsics.checkNotNull(sessionTracker2);
                // TextUtils.equals accepts nulls, so a null incoming id counts as different from
                // any stored id and also resets.
                String currentSessionId = sessionTracker2.sessionId;
                if (currentSessionId == null) {
                    sessionTracker2.sessionId = sessionId;
                } else if (!TextUtils.equals(sessionId, currentSessionId)) {
                    sessionTracker2.reset(4);
                }
                return;
            }
        }
    }

    /**
     * For type 7, reloads the saved media into the new session when restoring is enabled, the
     * settings ask for restore on resume and the transfer type is 2, then clears the tracker in
     * every case. Other types post snapshot 4 and apply the same session id rule as
     * onSessionResuming.
     */
    @Override
    public void onSessionStarted(CastSession castSession, String sessionId) {
        switch (this.type) {
            case 7: {
                TransferTracker transferTracker = (TransferTracker) this.delegate;
                TaggedLogger taggedLogger = TransferTracker.LOG;
                taggedLogger.log("onSessionStarted with transferType = %d", Integer.valueOf(transferTracker.transferType));
                if (transferTracker.restoreEnabled && transferTracker.settings.restoreOnResume && transferTracker.transferType == 2) {
                    if (transferTracker.sessionState == null) {
                        taggedLogger.log("skip restoring session state due to null SessionState");
                    } else {
                        CastMediaClient remoteMediaClient = transferTracker.getRemoteMediaClient();
                        if (remoteMediaClient == null) {
                            taggedLogger.log("skip restoring session state due to null RemoteMediaClient");
                        } else {
                            taggedLogger.log("resume SessionState to current session");
                            SessionState sessionState = transferTracker.sessionState;
                            // Only the load request inside the saved state is used, and a null
                            // request skips the load.
                            if (sessionState != null) {
                                MediaLoadRequestData mediaLoadRequestData = sessionState.a;
                                if (mediaLoadRequestData != null) {
                                    CastMediaClient.LOG.log("resume SessionState");
                                    remoteMediaClient.loadMedia(mediaLoadRequestData);
                                }
                            }
                        }
                    }
                }
                transferTracker.clear();
                return;
            }
            default: {
                CastSessionHandle castSessionHandle = (CastSessionHandle) castSession;
                ExceptionMapper exceptionMapper = (ExceptionMapper) this.delegate;
                exceptionMapper.post(new StateSnapshot(new StateSnapshotBuilder(4)));
                SessionTracker sessionTracker = (SessionTracker) exceptionMapper.tracker;
                Intrinsics.checkNotNull(sessionTracker);
                sessionTracker.attach(castSessionHandle);
                SessionTracker sessionTracker2 = (SessionTracker) exceptionMapper.tracker;
                Intrinsics.checkNotNull(sessionTracker2);
                String currentSessionId = sessionTracker2.sessionId;
                if (currentSessionId == null) {
                    sessionTracker2.sessionId = sessionId;
                } else if (!TextUtils.equals(sessionId, currentSessionId)) {
                    sessionTracker2.reset(4);
                }
                return;
            }
        }
    }

    /**
     * Returns the client's seekable live start only for a seekable live stream whose media status
     * has its N value; otherwise returns null.
     */
    public Long getLiveStartTime() {
        CastMediaClient castMediaClient = (CastMediaClient) this.delegate;
        if (castMediaClient != null
                && castMediaClient.hasSession()
                && ((CastMediaClient) this.delegate).isLiveStream()
                && ((CastMediaClient) this.delegate).isLiveSeekable()) {
            CastMediaClient castMediaClient2 = (CastMediaClient) this.delegate;
            MediaStatus mediaStatus = castMediaClient2.getMediaStatus();
            if (mediaStatus != null && mediaStatus.N != null) {
                return Long.valueOf(castMediaClient2.getLiveStartPosition());
            }
        }
        return null;
    }

    /**
     * Same conditions as getLiveStartTime, but returns the live end position.
     */
    public Long getLiveEndTime() {
        CastMediaClient castMediaClient = (CastMediaClient) this.delegate;
        if (castMediaClient != null
                && castMediaClient.hasSession()
                && ((CastMediaClient) this.delegate).isLiveStream()
                && ((CastMediaClient) this.delegate).isLiveSeekable()) {
            CastMediaClient castMediaClient2 = (CastMediaClient) this.delegate;
            MediaStatus mediaStatus = castMediaClient2.getMediaStatus();
            if (mediaStatus != null && mediaStatus.N != null) {
                return Long.valueOf(castMediaClient2.getLiveEndPosition());
            }
        }
        return null;
    }

    /**
     * Formats a position for display; returns null without a session. When getStreamDuration has a
     * value, it is added to timeMs and the sum is shown as a time of day in the default locale's
     * time format. Otherwise the position is shown as elapsed time. Example: for non-live media,
     * 65000 gives "01:05".
     */
    public String formatWallClock(long timeMs) {
        CastMediaClient castMediaClient = (CastMediaClient) this.delegate;
        if (castMediaClient != null && castMediaClient.hasSession()) {
            CastMediaClient castMediaClient2 = (CastMediaClient) this.delegate;
            // 2 when the live stream has an absolute start time to show a clock time from
            int mode = 1;
            if (castMediaClient2 != null && castMediaClient2.hasSession() && ((CastMediaClient) this.delegate).isLiveStream() && getStreamDuration() != null) {
                mode = 2;
            }
            // The decrement turns mode 2 into 1 and mode 1 into 0, so this branch runs only when
            // getStreamDuration returned a value.
            if (--mode != 0) {
                Long startTime = getStreamDuration();
                Intrinsics.checkNotNull(startTime);
                long wallClockTime = startTime + timeMs;
                return DateFormat.getTimeInstance().format(new Date(wallClockTime));
            }
            // A live stream without a section start shows the raw position; otherwise the position
            // is shifted by the window start, which is 0 for non-live media.
            if (castMediaClient2.isLiveStream() && getSectionStartTime() == null) {
                return formatTime(timeMs);
            }
            return formatTime(timeMs - getStreamPosition());
        }
        return null;
    }

    /**
     * Despite its name, returns field F of the live stream's MediaInfo, which formatWallClock adds
     * to positions and passes to Date as epoch milliseconds; a value of -1, non-live media or no
     * session give null.
     */
    public Long getStreamDuration() {
        CastMediaClient castMediaClient = (CastMediaClient) this.delegate;
        if (castMediaClient != null && castMediaClient.hasSession() && ((CastMediaClient) this.delegate).isLiveStream()) {
            MediaInfo mediaInfo = ((CastMediaClient) this.delegate).getMediaInfo();
            if (mediaInfo != null) {
                long j = mediaInfo.F;
                if (j != -1) {
                    return Long.valueOf(j);
                }
            }
        }
        return null;
    }

    /**
     * Turns the error message into a Status and passes it to the task source.
     */
    @Override
    public void onError(String str) {
        Status fromMessage = StatusFactory.fromMessage(str);
        ((TaskSource) this.delegate).setStatus(fromMessage);
    }

    /**
     * Looks the key up in the registrar with a null second argument; the registrar's checked
     * exceptions propagate.
     */
    @Override
    public Object fetchKey(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((KeyTypeRegistrar) this.delegate).fetch(str, null);
    }

    public CastPlaybackTimeline(ClientConnectionInfo clientConnectionInfo, IdentityWrapper identityWrapper) {
        this.type = (byte) 0;
        this.delegate = clientConnectionInfo;
    }

    public CastPlaybackTimeline(Object obj, byte b) {
        this.type = b;
        this.delegate = obj;
    }

    /**
     * Leaves delegate null, so the timeline getters return their empty results until it is
     * assigned.
     */
    public CastPlaybackTimeline(byte b) {
        this.type = b;
    }

    /**
     * Type 3, keeping the task source as delegate so onResult and onError can complete it.
     */
    public CastPlaybackTimeline(ServiceConnector serviceConnector, TaskSource taskSource) {
        this.type = (byte) 3;
        this.delegate = taskSource;
    }

    public CastPlaybackTimeline(TransferTracker transferTracker) {
        this.type = (byte) 7;
        Objects.requireNonNull(transferTracker);
        this.delegate = transferTracker;
    }

    /**
     * Type 4, holding an unmodifiable view of the list: writes through this view are rejected,
     * while later changes to the original list still show.
     */
    public CastPlaybackTimeline(ArrayList arrayList) {
        this.type = (byte) 4;
        this.delegate = Collections.unmodifiableList(arrayList);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
