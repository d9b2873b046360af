package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local;

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity;
import de.dradefen.audiothek.framework.database.publisher.PublisherUserPreferencesDao;
import de.dradefen.audiothek.framework.database.publisher.PublisherUserPreferencesDao_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ByteOrder2;
import unnamed.ColumnComposable;
import unnamed.ComposeHelpers3;
import unnamed.ComposeInternalUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import unnamed.DispatchFunction2;
import unnamed.LazyListHelpers;
import unnamed.PublisherUserPreferencesEntity;
import unnamed.RoomTransactionFlow;
import unnamed.SuspendingRequestHandler;
import unnamed.lb2;
import unnamed.mva;
import unnamed.q02;
import unnamed.to7;
import kotlinx.coroutines.BuildersKt;

/**
 * Room-backed store for publisher preferences. Writes are launched on its own scope and return at
 * once, so callers never see when they finish or if they fail. Reads are flows run on the
 * dispatcher.
 */
public final class PublisherUserPreferencesLocalDataSource implements mva {

    public final PublisherUserPreferencesDao database;

    public final CoroutineDispatcher dispatcher;

    public final q02 coroutineScope;

    public PublisherUserPreferencesLocalDataSource(PublisherUserPreferencesDao database, CoroutineDispatcher dispatcher) {
        this.database = database;
        this.dispatcher = dispatcher;
        // This scope carries every write launched below.
        this.coroutineScope = ColumnComposable.createScope(ByteOrder2.plus(dispatcher, to7.d()));
    }

    @Override
    public final Object fetchAll(Continuation continuation) {
        // Unlike the other writes, this one suspends the caller until the block has run on the
        // dispatcher.
        Object withContext = LazyListHelpers.withContext(this.dispatcher, new PublisherUserPreferencesLocalDataSourceImpl$clear$2(this, null), continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller is resumed later; any
        // other result is replaced by a fixed completion value.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    @Override
    public final void delete(String id) {
        BuildersKt.launch$default(this.coroutineScope, null, null, new PublisherUserPreferencesLocalDataSourceImpl$delete$1(this, id, null), 3, null);
    }

    @Override
    public final void save(SyncableEntity entity) {
        // The cast runs before the launch, so a non-PublisherUserPreferencesEntity fails on the
        // caller's thread, not inside the coroutine.
        BuildersKt.launch$default(this.coroutineScope, null, null, new PublisherUserPreferencesLocalDataSourceImpl$upsert$1(this, (PublisherUserPreferencesEntity) entity, null), 3, null);
    }

    public final SuspendingRequestHandler observePublishers() {
        // Watches the publisher table, so the flow emits again after writes to that table.
        RoomTransactionFlow publishersFlow = ComposeHelpers3.createFlow(((PublisherUserPreferencesDao_Impl) this.database).db, false, new String[]{"publisher"}, new DispatchFunction2((byte) 23));
        return lb2.C(new PublisherListFlow(publishersFlow), this.dispatcher);
    }

    @Override
    public final SuspendingRequestHandler getAll() {
        return lb2.C(ComposeHelpers3.createFlow(((PublisherUserPreferencesDao_Impl) this.database).db, false, new String[]{"publisher"}, new DispatchFunction2((byte) 19)), this.dispatcher);
    }

    public final SuspendingRequestHandler observePublisherIds() {
        RoomTransactionFlow publishersFlow = ComposeHelpers3.createFlow(((PublisherUserPreferencesDao_Impl) this.database).db, false, new String[]{"publisher"}, new DispatchFunction2((byte) 20));
        return lb2.C(ComposeInternalUtils.createIdsFlow(new PublisherIdsFlow(publishersFlow)), this.dispatcher);
    }

    /**
     * Runs as a separate launch, so its order relative to other pending writes is not fixed.
     */
    public final void reorder(List publisherIds) {
        BuildersKt.launch$default(this.coroutineScope, null, null, new PublisherUserPreferencesLocalDataSourceImpl$reorder$1(this, publisherIds, null), 3, null);
    }

    public final void setPreferredLivestream(String publisherId, String streamId) {
        BuildersKt.launch$default(this.coroutineScope, null, null, new PublisherUserPreferencesLocalDataSourceImpl$setPreferredLivestream$1(this, publisherId, streamId, null), 3, null);
    }

    public final void toggleFavorite(String publisherId, String streamId) {
        BuildersKt.launch$default(this.coroutineScope, null, null, new PublisherUserPreferencesLocalDataSourceImpl$toggleFavorite$1(this, publisherId, streamId, null), 3, null);
    }
}
