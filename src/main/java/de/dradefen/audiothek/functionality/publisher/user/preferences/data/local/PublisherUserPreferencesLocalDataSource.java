/*
 * Keeps publisher preferences in a DAO. Read methods wrap DAO queries in mapping flows shifted to
 * the dispatcher, and most write methods launch suspending helpers in an internal scope and return
 * at once. clear is the one write that suspends until it is done. As the RemoteStore for these
 * entities it supplies save, delete, clear and getAll.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local;

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity;
import de.dradefen.audiothek.framework.database.publisher.PublisherUserPreferencesDao;
import de.dradefen.audiothek.framework.database.publisher.PublisherUserPreferencesDao_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import unnamed.PublisherUserPreferencesEntity;
import unnamed.RemoteStore;
import kotlinx.coroutines.BuildersKt;

public final class PublisherUserPreferencesLocalDataSource implements RemoteStore {

    public final PublisherUserPreferencesDao database;

    public final CoroutineDispatcher dispatcher;

    public final CoroutineScope coroutineScope;

    public PublisherUserPreferencesLocalDataSource(PublisherUserPreferencesDao database, CoroutineDispatcher dispatcher) {
        this.database = database;
        this.dispatcher = dispatcher;
        // The scope runs on the given dispatcher under a plain Job, not a SupervisorJob: if one
        // launched write throws, the Job is cancelled and later launches in this scope do not
        // start.
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(JobKt.Job(null)));
    }

    @Override
    public final Object clear(Continuation continuation) {
        Object withContext = BuildersKt.withContext(this.dispatcher, (scope, cont) -> ClearPublisherPreferencesKt.clearPublisherPreferences(this, (Continuation) cont), continuation);
        // When withContext suspends it returns the suspension marker, which is passed back so the
        // caller resumes once clearing finishes; otherwise the work has completed and Unit is
        // returned.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    @Override
    public final void delete(String id) {
        // Returns before the row is deleted; callers see the result only through the observing
        // flows.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DeletePublisherPreferenceKt.deletePublisherPreference(this, id, (Continuation) cont));
    }

    @Override
    public final void save(SyncableEntity entity) {
        // The cast runs on the caller's thread before anything is launched, so a SyncableEntity of
        // another type fails here with ClassCastException.
        PublisherUserPreferencesEntity preferences = (PublisherUserPreferencesEntity) entity;
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> UpsertEntityKt.upsertEntity(this, preferences, (Continuation) cont));
    }

    public final Flow observePublishers() {
        Flow publishersFlow = ((PublisherUserPreferencesDao_Impl) this.database).observeLikedPublisherIds();
        return FlowKt.flowOn(new FavoritePublisherIdsFlow(publishersFlow), this.dispatcher);
    }

    @Override
    public final Flow getAll() {
        return FlowKt.flowOn(((PublisherUserPreferencesDao_Impl) this.database).observeAll(), this.dispatcher);
    }

    public final Flow observePublisherIds() {
        Flow publishersFlow = ((PublisherUserPreferencesDao_Impl) this.database).observeLikedStreamIds();
        // distinctUntilChanged drops an emission equal to the previous one, so a DAO update that
        // leaves the mapped liked stream ids unchanged does not reach collectors.
        return FlowKt.flowOn(FlowKt.distinctUntilChanged(new FavoriteStreamsFlow(publishersFlow)), this.dispatcher);
    }

    public final void reorder(List publisherIds) {
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ReorderPublishersKt.reorderPublishers(this, publisherIds, (Continuation) cont));
    }

    public final void setPreferredLivestream(String publisherId, String streamId) {
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SetPreferredLivestreamKt.setPreferredLivestream(this, publisherId, streamId, (Continuation) cont));
    }

    public final void toggleFavorite(String publisherId, String streamId) {
        // The helper takes streamId before publisherId, the reverse of this method's parameter
        // order.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ToggleFavoriteStatusKt.toggleFavoriteStatus(this, streamId, publisherId, (Continuation) cont));
    }
}
