/*
 * Runs one of many small deferred actions, picked by the byte type given at construction, so one
 * Runnable class can be posted to handlers, executors and timers for unrelated callers. Each
 * numbered case casts target to the kind of object that case expects and does one step on it; any
 * other type value falls into the default case. Cases 3 and 8 build a new instance with the same
 * target and type and hand it to a TaskScheduler, so once started they keep rescheduling
 * themselves. Case 6 reposts a runnable stored on its target until dragging stops settling.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.compose.material.ripple.RippleHostView;
import androidx.lifecycle.Lifecycle$Event;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.core.OnlineState;
import com.google.firebase.firestore.util.AsyncQueue$TimerId;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Fixed at construction and read only in run to choose the switch case; 0 to 28 have their own
     * cases and every other value goes to the default case.
     */
    public final byte type;
    /**
     * Cast in run to the type the chosen case expects, so a target that does not match its type
     * makes run throw ClassCastException.
     */
    public final Object target;

    public DispatchRunnable2(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Used only by case 13, where it is cleared when the tracker's state is anything but
        // UNKNOWN.
        boolean stateUnknown = true;
        switch (this.type) {
            case 0:
                // Returns quietly when the iterator is empty; if it yields even one element, run
                // throws the exception built by IteratorUtils instead.
                Iterator it = ((androidx.fragment.app.d) this.target).n.iterator();
                if (!it.hasNext()) {
                    return;
                } else {
                    throw IteratorUtils.unexpectedElement(it);
                }
            case 1:
                ((DeferredAction) this.target).perform();
                return;
            case 2:
                ((PersistenceTask) this.target).start();
                return;
            case 3:
                LogChannel logChannel = (LogChannel) this.target;
                Object[] logArgs = new Object[1];
                // Runs the "Backfill Indexes" transaction and logs the Integer it returns as the
                // count of documents written. It then schedules a fresh type-3 runnable for the
                // same channel under the INDEX_BACKFILL timer with delay 60000, so each run queues
                // the next.
                PersistenceJob backfillJob = (PersistenceJob) logChannel.backfiller;
                logArgs[0] = (Integer) ((ReflectionHelper) backfillJob.persistence).runTransaction("Backfill Indexes", new MultiSwitchAdapter(backfillJob, (byte) 9));
                // Calling getClass on the result throws NullPointerException if the transaction
                // returned null, so the log line is never reached without a value.
                logArgs[0].getClass();
                DebugLog.debug("IndexBackfiller", "Documents written: %s", logArgs);
                ((TaskScheduler) logChannel.scheduler).schedule(AsyncQueue$TimerId.INDEX_BACKFILL, 60000L, new DispatchRunnable2(logChannel, (byte) 3));
                return;
            case 4:
                ((Action) this.target).invoke();
                return;
            case 5:
                LazyValue lazyValue = (LazyValue) this.target;
                // Runs the initializer only while the value still holds the UNINITIALIZED
                // sentinel, so a second dispatch keeps the first result.
                if (lazyValue.value == Sentinels.UNINITIALIZED) {
                    PlayerTask playerTask = lazyValue.initializer;
                    playerTask.getClass();
                    lazyValue.value = playerTask.invoke();
                    // Drops the initializer after use so it and anything it holds can be
                    // collected; the sentinel check above no longer needs it.
                    lazyValue.initializer = null;
                }
                // Released on both paths, whether or not this call did the initialization, so a
                // thread waiting on the lock goes on once a value is stored.
                lazyValue.lock.release();
                return;
            case 6:
                ItemSettleState settleState = (ItemSettleState) this.target;
                // Cleared before anything else so the repost check below can queue the runnable
                // again in this same pass.
                settleState.posted = false;
                ListItemLayout listItemLayout = (ListItemLayout) settleState.layout;
                DragHelper dragHelper = listItemLayout.a;
                // When there is no DragHelper or continueSettling returns false, settling is over:
                // the pending state and offset go to h only while D equals 2, and nothing is
                // reposted.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (listItemLayout.D == 2) {
                        listItemLayout.h(settleState.pendingState, settleState.pendingOffset);
                        return;
                    }
                    return;
                }
                int pendingState = settleState.pendingState;
                int pendingOffset = settleState.pendingOffset;
                settleState.pendingState = pendingState;
                settleState.pendingOffset = pendingOffset;
                // While continueSettling still returns true, the stored settle runnable is posted
                // back on the layout; the posted flag keeps it queued at most once.
                if (!settleState.posted) {
                    listItemLayout.post((DispatchRunnable2) settleState.settleRunnable);
                    settleState.posted = true;
                }
                return;
            case 7:
                CoroutineScope cancellableJob = (CoroutineScope) this.target;
                // A null target is allowed and does nothing; otherwise the scope is cancelled with
                // no cause.
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                    return;
                }
                return;
            case 8:
                GarbageCollectionScheduler gcScheduler = (GarbageCollectionScheduler) this.target;
                GarbageCollector garbageCollector = (GarbageCollector) gcScheduler.collector;
                CollectionParams collectionParams = (CollectionParams) gcScheduler.params;
                // Runs the "Collect garbage" transaction with the scheduler's params, then sets
                // hasRun. It then schedules a new type-8 runnable under the GARBAGE_COLLECTION
                // timer with delay 300000, which makes collection recur.
                CollectionResults collectionResults = (CollectionResults) ((ReflectionHelper) garbageCollector.persistence).runTransaction("Collect garbage", new ClickAction(garbageCollector, collectionParams, (byte) 19));
                gcScheduler.hasRun = true;
                ((TaskScheduler) gcScheduler.scheduler).schedule(AsyncQueue$TimerId.GARBAGE_COLLECTION, 300000L, new DispatchRunnable2(gcScheduler, (byte) 8));
                return;
            case 9:
                MaterialButton materialButton = (MaterialButton) this.target;
                int[] iArr = MaterialButton.k0;
                materialButton.r();
                return;
            case 10:
                ((PendingIndexHolder) this.target).pendingIndex = -1;
                return;
            case 11:
                ((ActivatableState) this.target).setActive(true);
                return;
            case 12:
                NetworkTypeUpdate update = (NetworkTypeUpdate) this.target;
                // If listenerRef gives back null there is no listener left to update, and the case
                // ends without reading the network type.
                MeterListener meterListener = (MeterListener) update.listenerRef.get();
                if (meterListener != null) {
                    int b = update.monitor.getNetworkType();
                    BandwidthEstimator estimator = meterListener.meter;
                    // All reads and writes of the estimator below happen under its own lock, so
                    // other users of that lock never see a half-reset state.
                    synchronized (estimator) {
                        int i = estimator.networkType;
                        // Skips the update when a known type is already set and
                        // resetOnNetworkChange is off, or when the type is unchanged and a country
                        // code is already known; for example, with networkType 2 and
                        // resetOnNetworkChange false, every update is ignored.
                        if ((i != 0 && !estimator.resetOnNetworkChange) || (i == b && estimator.countryCode != null)) {
                            return;
                        }
                        estimator.networkType = b;
                        // The new type is stored even for 0, 1 and 8, but only other types reset
                        // the estimate and sample counters below.
                        if (b != 1 && b != 0 && b != 8) {
                            if (estimator.countryCode == null) {
                                Context context = estimator.context;
                                String description = DeviceInfo.DESCRIPTION;
                                String country;
                                TelephonyManager telephonyManager;
                                String networkCountryIso;
                                // The country code is looked up only once. The network country ISO
                                // from TelephonyManager is used when a context, the phone service
                                // and a non-empty ISO are all present, or else the default
                                // Locale's country; both are upper-cased the same way.
                                if (context != null
                                        && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                    country = TextCase.toUpperInvariant(networkCountryIso);
                                } else {
                                    country = TextCase.toUpperInvariant(Locale.getDefault().getCountry());
                                }
                                estimator.countryCode = country;
                            }
                            // The estimate is reset to the initial bitrate for the new type and
                            // reported together with the bytes sampled so far. The elapsed time
                            // passed along is measured from sampleStartMs only while transfers are
                            // active, and is 0 otherwise.
                            estimator.bitrateEstimate = estimator.initialBitrateFor(b);
                            estimator.clock.getClass();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            estimator.reportSample(estimator.activeTransfers > 0 ? (int) (elapsedRealtime - estimator.sampleStartMs) : 0, estimator.sampleBytes, estimator.bitrateEstimate);
                            // A new sample period starts now, with the byte and elapsed counters
                            // set to zero.
                            estimator.sampleStartMs = elapsedRealtime;
                            estimator.sampleBytes = 0L;
                            estimator.totalBytes = 0L;
                            estimator.totalElapsedMs = 0L;
                            // Empties the window and resets its ordering, write index and total
                            // weight, so old samples do not carry over to the new network type.
                            SampleWindow sampleWindow = estimator.sampleWindow;
                            sampleWindow.samples.clear();
                            sampleWindow.sortOrder = -1;
                            sampleWindow.nextIndex = 0;
                            sampleWindow.totalWeight = 0;
                        }
                    }
                    return;
                }
                return;
            case 13:
                OnlineStateTracker stateTracker = (OnlineStateTracker) this.target;
                // Cleared first so the tracker no longer holds this timer once it has fired.
                stateTracker.onlineTimer = null;
                if (stateTracker.state != OnlineState.UNKNOWN) {
                    stateUnknown = false;
                }
                // The timer is meant to fire only while the state is still UNKNOWN; the message
                // states that any other state should have cancelled it first.
                MediaUtilsKt.checkArgument(stateUnknown, "Timer should be canceled if we transitioned to a different state.");
                Locale locale = Locale.ENGLISH;
                stateTracker.logWarning("Backend didn't respond within 10 seconds\n");
                // With no answer from the backend, the tracker is moved to OFFLINE after the
                // warning is logged.
                stateTracker.setState(OnlineState.OFFLINE);
                return;
            case 14:
                ((PendingUpdate) this.target).apply();
                return;
            case 15:
                PendingCounter pendingCounter = (PendingCounter) this.target;
                // Only decrements; no lower bound is checked here.
                pendingCounter.pending--;
                return;
            case 16:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                float[] fArr = PlayerControlView.a1;
                playerControlView.s();
                return;
            case 17:
                ((PlayerView) this.target).invalidate();
                return;
            case 18:
                LifecycleTracker lifecycleTracker = (LifecycleTracker) this.target;
                LifecycleDispatcher registry = lifecycleTracker.registry;
                // ON_PAUSE is sent only when no activity is resumed, and it sets pauseSent before
                // dispatching.
                if (lifecycleTracker.resumedCount == 0) {
                    lifecycleTracker.pauseSent = true;
                    registry.dispatch(Lifecycle$Event.ON_PAUSE);
                }
                // ON_STOP needs both no started activities and an earlier pause, so in one pass it
                // is always dispatched after ON_PAUSE.
                if (lifecycleTracker.startedCount == 0 && lifecycleTracker.pauseSent) {
                    registry.dispatch(Lifecycle$Event.ON_STOP);
                    lifecycleTracker.stopSent = true;
                    return;
                }
                return;
            case 19:
                SessionOwner sessionOwner = (SessionOwner) this.target;
                // Hands the work on to the session's own executor instead of running it on this
                // thread.
                sessionOwner.session.executor.execute(new SessionTask(sessionOwner.session, (byte) 8));
                return;
            case 20:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 21:
                PersistenceTask persistenceTask = (PersistenceTask) this.target;
                // A one-element array lets the row callback record a result that this method then
                // reads; the migration runs only if that flag ends up true.
                Boolean[] migrationPending = {Boolean.FALSE};
                SqlDatabase database = (SqlDatabase) persistenceTask.database;
                database.query("SELECT migration_name FROM data_migrations").forEach(new MigrationCheck(migrationPending, (byte) 1));
                if (migrationPending[0].booleanValue()) {
                    HashSet hashSet = new HashSet();
                    // On failure while reading, the cursor is closed and any close error is added
                    // to the first one as suppressed before it is rethrown.
                    Cursor cursor = database.query("SELECT DISTINCT uid FROM mutation_queues").getCursor();
                    try {
                        while (cursor.moveToNext()) {
                            hashSet.add(cursor.getString(0));
                        }
                    } catch (Throwable th) {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    // Closed here on the normal path once every uid has been read.
                    cursor.close();
                    com.google.firebase.firestore.local.c localCache = database.localCache;
                    Iterator it2 = hashSet.iterator();
                    while (it2.hasNext()) {
                        // For each user: keys from all of that user's mutation batches are
                        // gathered into one set, so duplicates collapse, and a PersistenceJob is
                        // run with the local cache, mutation queue, overlay cache and index
                        // manager.
                        UserId userId = new UserId((String) it2.next());
                        MutationQueue mutationQueue = database.getMutationQueue(userId, database.getIndexManager(userId));
                        HashSet hashSet2 = new HashSet();
                        Iterator it3 = mutationQueue.loadAllBatches().iterator();
                        while (it3.hasNext()) {
                            hashSet2.addAll(((MutationBatch) it3.next()).getKeys());
                        }
                        PersistedQueue overlayCache = database.getOverlayCache(userId);
                        new PersistenceJob(localCache, mutationQueue, overlayCache, database.getIndexManager(userId), (byte) 27).process(localCache.d(hashSet2));
                    }
                    // The BUILD_OVERLAYS row is deleted only after every user has been processed;
                    // if something throws earlier the row stays.
                    database.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                    return;
                }
                return;
            case 22:
                ((EditText) this.target).requestFocus();
                return;
            case 23:
                PersistedQueue persistedQueue = (PersistedQueue) this.target;
                // Locks on the deque so it cannot change while it is written out.
                synchronized (((ArrayDeque) persistedQueue.queue)) {
                    SharedPreferences.Editor edit = ((SharedPreferences) persistedQueue.preferences).edit();
                    StringBuilder sb = new StringBuilder();
                    Iterator it4 = ((ArrayDeque) persistedQueue.queue).iterator();
                    while (it4.hasNext()) {
                        sb.append((String) it4.next());
                        sb.append(",");
                    }
                    // Every entry is followed by a comma, so a queue of "a" and "b" is stored as
                    // "a,b," and an empty queue as an empty string.
                    edit.putString("topic_operation_queue", sb.toString()).apply();
                }
                return;
            case 24:
                SheetSettleRunnable sheetSettle = (SheetSettleRunnable) this.target;
                // Cleared before settling is checked, as in case 6.
                sheetSettle.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetSettle.behavior;
                DragHelper sheetDragHelper = sideSheetBehavior.x;
                // When settling is over, C gets the target state only while r equals 2; otherwise
                // continueSettling on this runnable keeps it going toward the same target.
                if (sheetDragHelper == null || !sheetDragHelper.continueSettling()) {
                    if (sideSheetBehavior.r == 2) {
                        sideSheetBehavior.C(sheetSettle.targetState);
                        return;
                    }
                    return;
                }
                sheetSettle.continueSettling(sheetSettle.targetState);
                return;
            case 25:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                int i2 = SphericalGLSurfaceView.E;
                Surface surface = sphericalGLSurfaceView.r;
                // Every SurfaceListener's player drops the video surface before the Surface is
                // released, so no player keeps a reference to a released surface.
                if (surface != null) {
                    Iterator it5 = sphericalGLSurfaceView.a.iterator();
                    while (it5.hasNext()) {
                        ((SurfaceListener) it5.next()).player.setVideoSurface(null);
                    }
                }
                // Each of the SurfaceTexture and Surface is released only if present, and both
                // fields are then set to null.
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.r = null;
                return;
            case 26:
                ((ScheduledRefresh) this.target).refresh();
                return;
            case 27:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.target;
                int[] iArr2 = SwipeRefreshLayout.i0;
                swipeRefreshLayout.l();
                return;
            case 28:
                // Removes the view only when its parent is a ViewGroup; with no parent, or a
                // parent of another kind, nothing happens.
                View view = ((DetachableView) this.target).view;
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            // Reached by type 29 and by any value with no case of its own.
            default:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                int i3 = TextInputLayout.W0;
                textInputLayout.e.requestLayout();
                return;
        }
    }
}
