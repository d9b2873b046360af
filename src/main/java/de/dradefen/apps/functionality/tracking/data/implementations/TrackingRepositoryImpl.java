package de.dradefen.apps.functionality.tracking.data.implementations;

import android.content.Context;

import de.dradefen.apps.functionality.tracking.data.data.store.TrackingDataStoreDataSourceImpl;
import de.dradefen.apps.functionality.tracking.data.piano.PianoDataSourceImpl;

import kotlinx.coroutines.d;
import kotlinx.coroutines.flow.e;

import unnamed.ByteOrder2;
import unnamed.ColumnComposable;
import unnamed.ConsentSource;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DispatcherFactory;
import unnamed.FieldSetRegistry;
import unnamed.LaunchHandle;
import unnamed.ListUtils;
import unnamed.MultiSwitchAdapter;
import unnamed.RecentAssetTeasersSource;
import unnamed.ScopeContextElement;
import unnamed.ScopeHandle;
import unnamed.SharingStrategy;
import unnamed.TrackingEvent;
import unnamed.TrackingSettings;
import unnamed.TrackingStoreSource;

public final class TrackingRepositoryImpl {
    public final Context context;
    public final ScopeHandle scope;
    public final PianoDataSourceImpl pianoDataSource;
    public final TrackingStoreSource trackingStore;
    public final MultiSwitchAdapter sdkInitializer;
    public final TrackingSettings settings;
    public final ConsentSource consentFlow;
    public final RecentAssetTeasersSource trackingEnabled;

    public LaunchHandle initJob;

    public TrackingRepositoryImpl(Context context, CoroutineDispatcher coroutineContextProvider, PianoDataSourceImpl pianoDataSourceImpl, TrackingStoreSource trackingStore, MultiSwitchAdapter sdkInitializer, TrackingSettings settings, ConsentSource consentFlow) {
        this.context = context;
        this.pianoDataSource = pianoDataSourceImpl;
        this.trackingStore = trackingStore;
        this.sdkInitializer = sdkInitializer;
        this.settings = settings;
        this.consentFlow = consentFlow;
        FieldSetRegistry fieldSetRegistry = FieldSetRegistry.DEFAULT;
        // The scope combines the given context, a new DispatcherFactory result and a
        // ScopeContextElement. Every launch in this class runs in it.
        scope = ColumnComposable.toScope(ByteOrder2.combine(coroutineContextProvider, DispatcherFactory.create()).plus(new ScopeContextElement(fieldSetRegistry, (byte) 3)));

        // trackingStore must be a TrackingDataStoreDataSourceImpl, or this cast throws. The shared
        // value reads false until the store emits.
        trackingEnabled = e.v(((TrackingDataStoreDataSourceImpl) trackingStore).observeTrackingEnabled(), scope, SharingStrategy.DEFAULT, Boolean.FALSE);
    }

    public final void initTrackingSdks() {
        // An init job that is still running or already done is not started again.
        d job = this.initJob;
        // A cancelled job counts as not started, so a later call launches a new one.
        if (job != null && !job.isCancelled()) {
            return;
        }

        this.initJob = ListUtils.launchCoroutine(this.scope, null, null, new TrackingRepositoryImpl$initTrackingSdks$1(this, null), 3);
    }

    public final void setTrackingEnabled(boolean z) {
        // The launch handle is dropped, so this update cannot be awaited or cancelled from here.
        ListUtils.launchCoroutine(this.scope, null, null, new TrackingRepositoryImpl$setTrackingEnabled$1(this, z, null), 3);
    }

    public final void track(TrackingEvent event) {
        // Each event gets its own launch. Nothing here orders events relative to one another.
        ListUtils.launchCoroutine(this.scope, null, null, new TrackingRepositoryImpl$track$1(this, event, null), 3);
    }
}
