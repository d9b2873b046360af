/*
 * Tracks app events and page views by launching each piece of work as a coroutine in a scope owned
 * by this repository. The tracking flag from the data store is mirrored into a StateFlow, which
 * starts as soon as the object is built. The SDK set-up job is launched again only when none
 * exists or the last one was cancelled. Page views funnel through track(TrackingEvent), which
 * returns without waiting for the work.
 */
package de.dradefen.apps.functionality.tracking.data.implementations;

import android.content.Context;

import de.dradefen.apps.functionality.tracking.data.data.store.TrackingDataStoreDataSourceImpl;
import de.dradefen.apps.functionality.tracking.data.piano.PianoDataSourceImpl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AppBuildConfig;
import unnamed.TrackingPreferences;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.PropertyReader;
import unnamed.ScopeContextElement;
import unnamed.TrackingDataStoreDataSource;
import unnamed.TrackingEvent;
import unnamed.PageArguments;
import unnamed.PageImpression;
import unnamed.PageViewTracker;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class TrackingRepositoryImpl implements PageViewTracker {
    public final Context context;
    public final CoroutineScope scope;
    public final PianoDataSourceImpl pianoDataSource;
    public final TrackingDataStoreDataSource trackingStore;
    public final PropertyReader sdkInitializer;
    public final AppBuildConfig settings;
    public final TrackingPreferences consentFlow;
    /**
     * Reads false until the data store emits its first value.
     */
    public final StateFlow<Boolean> trackingEnabled;

    /**
     * Stays null until initTrackingSdks first runs; if this job is later cancelled, the next call
     * launches a fresh one.
     */
    public Job initJob;

    public TrackingRepositoryImpl(Context context, CoroutineDispatcher coroutineContextProvider, PianoDataSourceImpl pianoDataSourceImpl, TrackingDataStoreDataSource trackingStore, PropertyReader sdkInitializer, AppBuildConfig settings, TrackingPreferences consentFlow) {
        this.context = context;
        this.pianoDataSource = pianoDataSourceImpl;
        this.trackingStore = trackingStore;
        this.sdkInitializer = sdkInitializer;
        this.settings = settings;
        this.consentFlow = consentFlow;
        CoroutineExceptionHandler.Key fieldSetRegistry = CoroutineExceptionHandler.Key;
        // SupervisorJob keeps a failing child coroutine from cancelling the scope or its other
        // children; the added ScopeContextElement is keyed by CoroutineExceptionHandler.Key.
        scope = CoroutineScopeKt.CoroutineScope(coroutineContextProvider.plus(SupervisorKt.SupervisorJob(null)).plus(new ScopeContextElement(fieldSetRegistry, (byte) 3)));

        // SharingStarted.Eagerly starts collecting at once in scope and keeps going until the
        // scope is cancelled. Because of the cast, trackingStore must be a
        // TrackingDataStoreDataSourceImpl, or construction throws ClassCastException.
        trackingEnabled = FlowKt.stateIn(((TrackingDataStoreDataSourceImpl) trackingStore).isTrackingEnabled(), scope, SharingStarted.Companion.getEagerly(), Boolean.FALSE);
    }

    public final void initTrackingSdks() {
        // An init job that is still running or already done is not started again.
        Job job = this.initJob;
        if (job != null && !job.isCancelled()) {
            return;
        }

        this.initJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackingRepositoryImpl$initTrackingSdks$1(this, null));
    }

    public final void setTrackingEnabled(boolean z) {
        // Returns at once and does the work in the launched coroutine; launch does not order
        // separate calls against each other.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackingRepositoryImpl$setTrackingEnabled$1(this, z, null));
    }

    public final void track(TrackingEvent event) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackingRepositoryImpl$track$1(this, event, null));
    }

    /** A page view: a page impression with the page's id under the key the tracker reads it from. */
    @Override
    public final Object track(PageArguments arguments, Continuation continuation) {
        // This suspending override does no suspending work itself: it hands the impression to the
        // launching track and returns Unit straight away.
        track(new PageImpression(MapsKt.mapOf(new kotlin.Pair("page_id", arguments.getPageId()))));
        return Unit.INSTANCE;
    }
}
