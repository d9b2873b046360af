/*
 * Runs one deferred step chosen by a kind code fixed at construction, applied to a single target
 * object whose type must match that kind. run() switches on the kind, casts the target and
 * performs that step. The steps include marking a stream open, stepping spring animations once per
 * frame, rethrowing a stored error, counting down a counter, delivering queued player messages,
 * and loading an emoji font. A target of the wrong type for its kind fails with ClassCastException
 * when run() casts it. The private helpers countDown and deliverMessage hold the longer bodies for
 * kinds 6 and 27.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.firebase.firestore.remote.Stream;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.ArdPlayerMediaSessionController;
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;

import kotlin.collections.EmptyList;

// Runs one of several deferred tasks; the kind selects which one runs on the target.
public final class DispatchRunnable implements Runnable {

    /**
     * Fixes kind 15 and keeps only the holder; run() later notifies only while the holder's
     * provider still yields a value.
     */
    public DispatchRunnable(WeakTargetHolder element, String unused, ListenerToken token) {
        this.kind = 15;
        this.target = element;
    }

    /**
     * Decrements the shared counter under its lock, so concurrent runs each remove exactly one
     * count. It does nothing once the counter is finished or while counts remain. At exactly zero
     * it completes; below zero it records an IllegalStateException as the failure instead. For
     * example, remaining 1 becomes 0 and the counter completes, while remaining 0 becomes -1 and
     * the failure is recorded. The inner lock on the same object re-enters, because Java monitors
     * are reentrant.
     */
    private final void countDown() {
        PendingCounter counter = (PendingCounter) this.target;
        synchronized (counter.lock) {
            if (counter.finished) {
                return;
            }
            long remaining = counter.remaining - 1;
            counter.remaining = remaining;
            if (remaining > 0) {
                return;
            }
            if (remaining < 0) {
                IllegalStateException illegalStateException = new IllegalStateException();
                synchronized (counter.lock) {
                    counter.failure = illegalStateException;
                }
            } else {
                counter.complete();
            }
        }
    }

    /**
     * Hands the message's type and payload to its target handler; the finally marks the message
     * processed even when the handler throws, so anything waiting on that flag is released.
     */
    private final void deliverMessage() {
        QueuedMessage message = (QueuedMessage) this.target;
        try {
            synchronized (message) {
            }
            try {
                message.target.handleMessage(message.type, message.payload);
            } finally {
                message.markProcessed(true);
            }
        } catch (ExoPlaybackException e) {
            Logs.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            Failures.propagate(e);
        }
    }

    @Override
    public final void run() {
        // The explicit cases cover kinds 0 to 28, and every other kind value falls through to the
        // font-loading default branch.
        switch (this.kind) {
            case 0:
                AbstractComposeView abstractComposeView = (AbstractComposeView) this.target;
                int i2 = AbstractComposeView.y;
                abstractComposeView.b();
                return;
            case 1:
                StreamHolder holder = (StreamHolder) this.target;
                StreamBase stream = (StreamBase) holder.stream;
                Object[] objArr = new Object[1];
                objArr[0] = Integer.valueOf(System.identityHashCode((Object) holder.stream));
                DebugLog.log(stream.getClass().getSimpleName(), "(%x) Stream is open", objArr);
                // Opening resets the backoff so the next reconnect starts from its initial delay.
                stream.state = Stream.State.Open;
                stream.backoff.reset();
                // A 10000 ms task is scheduled only when none is stored yet, so repeated open
                // notifications never stack several timers.
                if (stream.healthCheck == null) {
                    stream.healthCheck = stream.workerQueue.enqueueAfterDelay(stream.healthTimerId, 10000L, new StreamStateTask(stream, (byte) 0));
                    return;
                }
                return;
            case 2:
                androidx.compose.ui.platform.a aVar = (androidx.compose.ui.platform.a) this.target;
                // Each traced phase ends its section in a finally, so a throw in measure and
                // layout or in the change check still leaves the trace sections balanced; layout
                // runs before the semantics check.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    aVar.d.s(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    aVar.n();
                } finally {
                    Trace.endSection();
                }
                aVar.b0 = false;
                return;
            case 3:
                // Advances every registered spring by the elapsed frame time.
                ChoreographerQueue choreographerQueue = (ChoreographerQueue) ((ChoreographerQueue) this.target).startFrame.owner;
                // One timestamp is taken for the whole frame, so every spring steps by the same
                // elapsed time; the second reading only decides whether per-spring delays have
                // passed.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList arrayList = choreographerQueue.frameCallbacks;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    SpringMotion motion = (SpringMotion) arrayList.get(i3);
                    if (motion == null) {
                        continue;
                    }
                    KeyedMap callbacks = choreographerQueue.callbacks;
                    Long delayUntil = (Long) callbacks.get(motion);
                    // A spring with a delay that has not yet passed is skipped this frame; once
                    // the delay has passed, its entry is removed and the spring animates from then
                    // on.
                    if (delayUntil != null) {
                        if (delayUntil >= uptimeMillis2) {
                            continue;
                        }
                        callbacks.remove(motion);
                    }
                    long j = motion.lastFrameTime;
                    // On a spring's first frame there is no previous time to measure from, so it
                    // only records the time and applies its current value.
                    if (j == 0) {
                        motion.lastFrameTime = uptimeMillis;
                        motion.applyValue(motion.value);
                        continue;
                    }
                    motion.lastFrameTime = uptimeMillis;
                    float durationScale = ChoreographerQueue.getInstance().durationScale;
                    // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5 gives
                    // 32 ms and at scale 2 gives 8 ms; a scale of 0 gives the maximum int value,
                    // which carries the spring straight to its end.
                    long deltaTime = durationScale == 0.0f ? 2147483647L : (long) ((uptimeMillis - j) / durationScale);
                    boolean finished = true;
                    boolean endRequested = motion.endRequested;
                    float f = motion.pendingPosition;
                    // An end request snaps the value to the final position, applying any pending
                    // target first, and zeroes the velocity.
                    if (endRequested) {
                        if (f != Float.MAX_VALUE) {
                            SpringForceModel spring = motion.spring;
                            spring.finalPosition = f;
                            motion.pendingPosition = Float.MAX_VALUE;
                        }
                        motion.value = (float) motion.spring.finalPosition;
                        motion.velocity = 0.0f;
                        motion.endRequested = false;
                    } else {
                        // A pending new target splits the step in two: the first half moves toward
                        // the old target, then the target is swapped and the second half runs; a
                        // 16 ms delta becomes two 8 ms updates.
                        if (f != Float.MAX_VALUE) {
                            long j3 = deltaTime / 2;
                            MotionState c = motion.spring.updateValues(motion.value, motion.velocity, j3);
                            SpringForceModel spring2 = motion.spring;
                            spring2.finalPosition = motion.pendingPosition;
                            motion.pendingPosition = Float.MAX_VALUE;
                            MotionState c2 = spring2.updateValues(c.value, c.velocity, j3);
                            motion.value = c2.value;
                            motion.velocity = c2.velocity;
                        } else {
                            MotionState c3 = motion.spring.updateValues(motion.value, motion.velocity, deltaTime);
                            motion.value = c3.value;
                            motion.velocity = c3.velocity;
                        }
                        float max = Math.max(motion.value, motion.minValue);
                        motion.value = max;
                        float min = Math.min(max, motion.maxValue);
                        motion.value = min;
                        float f2 = motion.velocity;
                        SpringForceModel spring3 = motion.spring;
                        spring3.getClass();
                        // The spring settles only when both its speed and its distance from the
                        // final position are under their thresholds; it then snaps to the final
                        // position, and otherwise stays unfinished.
                        if (Math.abs(f2) < spring3.velocityThreshold && Math.abs(min - ((float) spring3.finalPosition)) < spring3.valueThreshold) {
                            motion.value = (float) motion.spring.finalPosition;
                            motion.velocity = 0.0f;
                        } else {
                            finished = false;
                        }
                    }
                    // This clamp also covers the end-request path, which skipped the earlier clamp
                    // into the min and max range.
                    motion.value = Math.min(motion.value, motion.maxValue);
                    float max2 = Math.max(motion.value, motion.minValue);
                    motion.value = max2;
                    motion.applyValue(max2);
                    if (finished) {
                        motion.endAnimation(false);
                    }
                }
                // Slots set to null during the pass are removed afterwards, walking backward so
                // removals do not shift indexes that have not been checked yet.
                if (choreographerQueue.running) {
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        if (arrayList.get(size) == null) {
                            arrayList.remove(size);
                        }
                    }
                    // On API 33 and above, the retriever is released once no springs remain.
                    if (arrayList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        choreographerQueue.retriever.release();
                    }
                    choreographerQueue.running = false;
                }
                // Another frame callback is posted only while springs remain, which keeps the
                // animation loop going one frame at a time.
                if (arrayList.size() > 0) {
                    ((Choreographer) choreographerQueue.choreographerHolder.choreographer).postFrameCallback(new DelayedTaskCallback(choreographerQueue.frameTask));
                }
                return;
            case 4:
                Throwable cause = (Throwable) this.target;
                // An out-of-memory error is rethrown as a new OutOfMemoryError with a hint and the
                // original error as its cause; any other throwable is wrapped in a
                // RuntimeException.
                if (cause instanceof OutOfMemoryError) {
                    OutOfMemoryError error = new OutOfMemoryError("Firestore (26.6.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    error.initCause(cause);
                    throw error;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (26.6.0).", cause);
            case 5:
                Releasable releasable = (Releasable) this.target;
                ((Guard) releasable.guard).check();
                // Only when a scheduled future is pending does it cancel that future and run the
                // action at once, so the action never runs twice for one schedule.
                if (((ScheduledFuture) releasable.pendingFuture) != null) {
                    releasable.cancelPending();
                    ((Runnable) releasable.action).run();
                }
                return;
            case 6:
                countDown();
                return;
            case 7:
                SheetStateTask sheetStateTask = (SheetStateTask) this.target;
                // The state change is applied only while the settings flag is enabled; otherwise
                // the run does nothing.
                if (sheetStateTask.settings.enabled) {
                    sheetStateTask.host.behavior.applyState(3, false);
                    return;
                }
                return;
            case 8:
                ((UpdateTarget) this.target).update();
                return;
            case 9:
                ThreadBoundChannel channel = (ThreadBoundChannel) this.target;
                channel.getClass();
                // Sends only when run() is on the channel's owner thread; on any other thread it
                // is a no-op.
                if (Thread.currentThread() == ((Thread) channel.ownerThread)) {
                    channel.send(-1, new CoroutineErrors((byte) 8));
                    return;
                }
                return;
            case 10:
                ListenerSlot listenerSlot = (ListenerSlot) this.target;
                StreamListener streamListener = listenerSlot.listener;
                if (streamListener != null) {
                    ListenerState listenerState = (ListenerState) streamListener.state;
                    // The listener resumes only if it is neither closed nor cancelled, but the
                    // pending slot is cleared in every case so a later run can be scheduled.
                    if (!listenerState.closed && !listenerState.cancelled) {
                        streamListener.resume();
                    }
                }
                listenerSlot.pending = null;
                return;
            case 11:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                carouselLayoutManager.i1();
                return;
            case 12:
                ((Dispatcher3) this.target).flush(true);
                return;
            case 13:
                PendingAction pendingAction = (PendingAction) this.target;
                Runnable runnable = pendingAction.action;
                // The action runs at most once and is then cleared, so later runs do nothing; if
                // it throws, it is not cleared.
                if (runnable != null) {
                    runnable.run();
                    pendingAction.action = null;
                    return;
                }
                return;
            case 14:
                DeferredCallback.invoke((DeferredCallback) this.target);
                return;
            case 15:
                if (((ValueProvider) ((WeakTargetHolder) this.target).source.value).get() != null) {
                    ChangeNotifier.notifyChanged();
                }
                return;
            case 16:
                PlaybackEventCollector collector = (PlaybackEventCollector) this.target;
                // The listeners are flushed right after the event is queued, so it is delivered
                // during this run.
                collector.sendEvent(collector.currentEventTime(), 1028, new EventInvoker((byte) 10));
                collector.listeners.flush();
                return;
            case 17:
                ErrorValue errorValue = (ErrorValue) this.target;
                long j5 = errorValue.elapsedMs;
                // The refresh flag is set and the counter reset to 0 only once 300000 ms have
                // accumulated; any smaller value leaves both untouched.
                if (j5 >= 300000) {
                    ((PlayerViewState) errorValue.owner.state).needsRefresh = true;
                    errorValue.elapsedMs = 0L;
                    return;
                }
                return;
            case 18:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                int i5 = DefaultTimeBar.l0;
                defaultTimeBar.d(false);
                return;
            case 19:
                OffloadController offloadController = (OffloadController) this.target;
                // The message is sent only when offload is enabled, the API level is at least 32,
                // support is known and reported, and a player exists.
                if (offloadController.params.offloadEnabled && Build.VERSION.SDK_INT >= 32) {
                    OffloadSupport offloadSupport = offloadController.offloadSupport;
                    if (offloadSupport != null && offloadSupport.supported) {
                        androidx.media3.exoplayer.a player = offloadController.player;
                        if (player != null) {
                            player.g.obtainMessage(10, null).sendToTarget();
                        }
                    }
                }
                return;
            case 20:
                ((SessionTask) this.target).worker.start();
                return;
            case 21:
                ((SheetFragment) this.target).dismissSheet();
                return;
            case 22:
                ((DownloadNotificationHelper) this.target).updateNotification();
                return;
            case 23:
                StateHolder7 stateHolder7 = (StateHolder7) this.target;
                boolean isPopupShowing = stateHolder7.dropdownView.isPopupShowing();
                // The callback runs before the field is updated, so popupShowing still holds the
                // previous state while the callback runs.
                stateHolder7.onPopupStateChanged(isPopupShowing);
                stateHolder7.popupShowing = isPopupShowing;
                return;
            case 24:
                AbstractArdPlayer ardPlayer = (ExoArdPlayer) this.target;
                PropertyRef[] playerProperties = ExoArdPlayer.delegatedProperties;
                ArdPlayerMediaSessionController mediaSession = ardPlayer.getMediaSession();
                PropertyRef[] sessionProperties = ArdPlayerMediaSessionController.delegatedProperties;
                mediaSession.setActive(false);
                return;
            case 25:
                PlaybackController playbackController = (PlaybackController) this.target;
                DualThreadValue sessionValue = playbackController.audioSessionState;
                Context context = playbackController.context;
                String str2 = PlatformInfo.description;
                int sessionId = AudioServices.getAudioManager(context).generateAudioSessionId();
                // A generated id of -1 is stored as 0.
                if (sessionId == -1) {
                    sessionId = 0;
                }
                sessionValue.getClass();
                Looper myLooper = Looper.myLooper();
                Object current;
                // The current id is read from the copy that belongs to the calling thread's
                // looper; checkState rejects any thread other than the app or playback looper.
                if (myLooper == ((MessageHandler) sessionValue.appHandler).handler.getLooper()) {
                    current = sessionValue.appValue;
                } else {
                    AppUtils.checkState(myLooper == ((MessageHandler) sessionValue.playbackHandler).handler.getLooper());
                    current = sessionValue.playbackValue;
                }
                // Nothing happens when the id is unchanged; otherwise the playback copy is updated
                // at once and the app copy through a posted callback.
                if (((Integer) current).intValue() != sessionId) {
                    Integer valueOf = Integer.valueOf(sessionId);
                    sessionValue.playbackValue = valueOf;
                    CountedCallbackRunnable countedCallbackRunnable = new CountedCallbackRunnable(sessionValue, valueOf, (byte) 0);
                    MessageHandler appHandler = (MessageHandler) sessionValue.appHandler;
                    // The callback is posted only while the app handler's thread is alive, which
                    // avoids posting to a dead looper.
                    if (appHandler.handler.getLooper().getThread().isAlive()) {
                        appHandler.post(countedCallbackRunnable);
                    }
                    MessageHandler playbackHandler = playbackController.internalPlayer.handler;
                    PendingMessage pendingMessage = playbackHandler.obtainMessageWithArgs(40, sessionId, 0);
                    Handler handler = playbackHandler.handler;
                    Message message = pendingMessage.message;
                    message.getClass();
                    // Message 40 carries the new id and goes to the front of the playback queue,
                    // so it is handled before messages already waiting; the wrapper is then
                    // recycled.
                    handler.sendMessageAtFrontOfQueue(message);
                    pendingMessage.recycle();
                    return;
                }
                return;
            case 26:
                PlaybackEventCollector eventCollector = ((androidx.media3.exoplayer.a) this.target).M;
                eventCollector.sendEvent(eventCollector.currentEventTime(), 1034, new EventInvoker((byte) 2));
                return;
            case 27:
                deliverMessage();
                return;
            case 28:
                ((ResultConsumer) this.target).accept(new ListResult(EmptyList.INSTANCE));
                return;
            default:
                FontRequestLoader loader = (FontRequestLoader) this.target;
                Object obj = loader.lock;
                synchronized (obj) {
                    // Once the callback has been cleared there is nobody to notify, so loading is
                    // skipped.
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontEntry entry = loader.fetchFont();
                    int resultCode = entry.resultCode;
                    if (resultCode == 2) {
                        Object obj2 = loader.lock;
                        synchronized (obj2) {
                        }
                    }
                    // Any result code other than 0 throws; the outer catch turns this into an
                    // onFailed call.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        int i10 = TraceSupport.level;
                        // The outer section covers building the typeface, with the creation and
                        // metadata steps nested inside it; every section is ended whether its step
                        // succeeds or throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context2 = loader.context;
                        FontEntry[] entries = new FontEntry[1];
                        entries[0] = entry;
                        TypefaceBuilder typefaceBuilder = TypefaceFactory.impl;
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(context2, entries, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FontFiles.mapFile(loader.context, entry.location);
                        // Both the mapped file and the typeface are required; if either is
                        // missing, loading fails through the outer catch.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, MetadataParser.parse(buffer));
                        } catch (Throwable th) {
                            int i11 = TraceSupport.level;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th2) {
                        int i12 = TraceSupport.level;
                        Trace.endSection();
                        throw th2;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock and skipped if it has been cleared
                    // meanwhile.
                    synchronized (loader.lock) {
                        ArrangementSpacing arrangementSpacing = loader.callback;
                        if (arrangementSpacing != null) {
                            arrangementSpacing.onLoaded(metadata);
                        }
                    }
                    // cleanUp runs after success and after failure alike.
                    loader.cleanUp();
                    return;
                } catch (Throwable th3) {
                    synchronized (loader.lock) {
                        ArrangementSpacing arrangementSpacing2 = loader.callback;
                        if (arrangementSpacing2 != null) {
                            arrangementSpacing2.onFailed(th3);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
        }
    }

    /**
     * Fixes kind 26; the int argument is not stored, and run() sends an event through the player's
     * collector.
     */
    public DispatchRunnable(androidx.media3.exoplayer.a aVar, int i) {
        this.kind = (byte) 26;
        this.target = aVar;
    }

    /**
     * Keeps the queued message rather than the player as the target; kind 27 hands it to
     * deliverMessage.
     */
    public DispatchRunnable(androidx.media3.exoplayer.a aVar, QueuedMessage queuedMessage) {
        this.kind = (byte) 27;
        this.target = queuedMessage;
    }

    /**
     * Takes the kind exactly as given, so the caller must pair it with a target of the matching
     * type.
     */
    public DispatchRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Set once in each constructor, it selects the branch run() takes.
     */
    public final byte kind;
    public final Object target;
}
