package de.dradefen.audiothek.functionality.user.playlists.data.local;

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ByteOrder2;
import unnamed.ColumnComposable;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import unnamed.FunctionDispatcher;
import unnamed.IdQuery;
import kotlinx.coroutines.BuildersKt;
import unnamed.QueryFlows;
import unnamed.RemoteStore;
import unnamed.SuspendingRequestHandler;
import unnamed.UserPlaylist;
import unnamed.UserPlaylistEntity;
import unnamed.UserPlaylistItemDao;
import unnamed.q02;
import unnamed.to7;

/**
 * Most writes hand their block to ListUtils.launch on this.scope and return without a result.
 * remove is the exception and calls into the database directly.
 */
public final class UserPlaylistsLocalDataSourceImpl implements RemoteStore {
    public final UserPlaylistItemDao database;
    public final q02 scope;

    public UserPlaylistsLocalDataSourceImpl(UserPlaylistItemDao userPlaylistItemDao, CoroutineDispatcher coroutineContextProvider) {
        Objects.requireNonNull(userPlaylistItemDao);
        Objects.requireNonNull(coroutineContextProvider);
        this.database = userPlaylistItemDao;
        // Every launched write below runs in this scope, built from the injected dispatcher plus
        // to7.d().
        this.scope = ColumnComposable.createScope(ByteOrder2.plus(coroutineContextProvider, to7.d()));
    }

    /**
     * The block receives userPlaylistId before item, which is the reverse of this method's
     * parameter order.
     */
    public static void addToUserPlaylist(UserPlaylistsLocalDataSourceImpl userPlaylistsLocalDataSourceImpl, String item, String userPlaylistId) {
        Objects.requireNonNull(userPlaylistsLocalDataSourceImpl);
        Objects.requireNonNull(item);
        Objects.requireNonNull(userPlaylistId);
        BuildersKt.launch$default(userPlaylistsLocalDataSourceImpl.scope, null, null, new UserPlaylistsLocalDataSourceImpl$addToUserPlaylist$1(userPlaylistsLocalDataSourceImpl, userPlaylistId, item, null, null), 3, null);
    }

    @Override
    public final SuspendingRequestHandler find(String id) {
        Objects.requireNonNull(id);
        // This flow is registered against the userPlaylistItem table only.
        return QueryFlows.createFlow(this.database.database, false, new String[]{"userPlaylistItem"}, new IdQuery(id, (byte) 18));
    }

    @Override
    public final Object fetchAll(Continuation continuation) {
        // Returns COROUTINE_SUSPENDED when the call suspends and bqb.a otherwise. The value from
        // the FunctionDispatcher block is never handed back.
        Object d = androidx.room.util.a.d(this.database.database, false, true, new FunctionDispatcher((byte) 22), continuation);
        return d == CoroutineSingletons.COROUTINE_SUSPENDED ? d : Unit.INSTANCE;
    }

    /**
     * Only item is checked; userPlaylist goes to the block as given.
     */
    public final void addToNewPlaylist(UserPlaylist userPlaylist, String item) {
        Objects.requireNonNull(item);
        BuildersKt.launch$default(this.scope, null, null, new UserPlaylistsLocalDataSourceImpl$addToNewPlaylist$1(this, userPlaylist, item, null), 3, null);
    }

    /**
     * Only userPlaylistId is checked; items goes to the block as given, null included.
     */
    public final void deleteItems(String userPlaylistId, ArrayList items) {
        Objects.requireNonNull(userPlaylistId);
        BuildersKt.launch$default(this.scope, null, null, new UserPlaylistsLocalDataSourceImpl$deleteItems$1(this, userPlaylistId, items, null), 3, null);
    }

    @Override
    public final void delete(String userPlaylistId) {
        Objects.requireNonNull(userPlaylistId);
        BuildersKt.launch$default(this.scope, null, null, new UserPlaylistsLocalDataSourceImpl$delete$1(this, userPlaylistId, null), 3, null);
    }

    @Override
    public final void remove(String id) {
        Objects.requireNonNull(id);
        // This is not launched on scope: androidx.room.util.a.b is called within this method.
        androidx.room.util.a.b(this.database.database, false, true, new IdQuery(id, (byte) 20));
    }

    public final void reorder(String userPlaylistId, ArrayList newOrder) {
        Objects.requireNonNull(userPlaylistId);
        BuildersKt.launch$default(this.scope, null, null, new UserPlaylistsLocalDataSourceImpl$reorder$1(this, userPlaylistId, newOrder, null), 3, null);
    }

    @Override
    public final void save(SyncableEntity entity) {
        // Only a UserPlaylistEntity is accepted. Any other SyncableEntity throws
        // ClassCastException before anything is launched.
        upsert((UserPlaylistEntity) entity);
    }

    @Override
    public final SuspendingRequestHandler getAll() {
        // This flow is registered against the userPlaylist table, while find uses
        // userPlaylistItem.
        return QueryFlows.createFlow(this.database.database, false, new String[]{"userPlaylist"}, new FunctionDispatcher((byte) 21));
    }

    @Override
    public final void putAll(String fileId, List keys) {
        Objects.requireNonNull(fileId);
        // keys is not checked and goes to the upsertNestedItems block as given.
        BuildersKt.launch$default(this.scope, null, null, new UserPlaylistsLocalDataSourceImpl$upsertNestedItems$1(this, fileId, keys, null), 3, null);
    }

    public final void update(UserPlaylist userPlaylist) {
        // userPlaylist is not checked before launching.
        BuildersKt.launch$default(this.scope, null, null, new UserPlaylistsLocalDataSourceImpl$update$1(this, userPlaylist, null), 3, null);
    }

    public final void upsert(UserPlaylistEntity userPlaylistEntity) {
        BuildersKt.launch$default(this.scope, null, null, new UserPlaylistsLocalDataSourceImpl$upsert$1(this, userPlaylistEntity, null), 3, null);
    }
}
