package de.dradefen.audiothek.functionality.user.playlists.data.local;

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import unnamed.RemoteStore;
import unnamed.UserPlaylist;
import unnamed.UserPlaylistDao;
import unnamed.UserPlaylistEntity;
import unnamed.UserPlaylistItemEntity;

/**
 * Most writes hand their block to BuildersKt.launch on this.scope and return without a result.
 * onRemoved is the exception and calls into the database directly.
 */
public final class UserPlaylistsLocalDataSourceImpl implements RemoteStore {
    public final UserPlaylistDao userPlaylistDao;
    public final CoroutineScope scope;

    public UserPlaylistsLocalDataSourceImpl(UserPlaylistDao userPlaylistDao, CoroutineDispatcher coroutineContextProvider) {
        Objects.requireNonNull(userPlaylistDao);
        Objects.requireNonNull(coroutineContextProvider);
        this.userPlaylistDao = userPlaylistDao;
        // Every launched write below runs in this scope, built from the injected dispatcher plus
        // a SupervisorJob.
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineContextProvider.plus(SupervisorKt.SupervisorJob(null)));
    }

    /**
     * The block receives userPlaylistId before item, which is the reverse of this method's
     * parameter order.
     */
    public static void addToUserPlaylist(UserPlaylistsLocalDataSourceImpl userPlaylistsLocalDataSourceImpl, String item, String userPlaylistId) {
        Objects.requireNonNull(userPlaylistsLocalDataSourceImpl);
        Objects.requireNonNull(item);
        Objects.requireNonNull(userPlaylistId);
        launch(userPlaylistsLocalDataSourceImpl.scope, new AddToUserPlaylistAction(userPlaylistsLocalDataSourceImpl, item, userPlaylistId, null));
    }

    @Override
    public final Flow<List<UserPlaylistItemEntity>> observe(String id) {
        Objects.requireNonNull(id);
        // This flow is registered against the userPlaylistItem table only; the limit lets every item through.
        return this.userPlaylistDao.observeItems(id, Integer.MAX_VALUE);
    }

    @Override
    public final Object clear(Continuation continuation) {
        // Returns COROUTINE_SUSPENDED when the call suspends and Unit otherwise.
        Object d = this.userPlaylistDao.deleteAll(continuation);
        return d == CoroutineSingletons.COROUTINE_SUSPENDED ? d : Unit.INSTANCE;
    }

    /**
     * Only item is checked; userPlaylist goes to the block as given.
     */
    public final void addToNewPlaylist(UserPlaylist userPlaylist, String item) {
        Objects.requireNonNull(item);
        launch(this.scope, new AddToNewPlaylistAction(this, userPlaylist, item));
    }

    /**
     * Only userPlaylistId is checked; items goes to the block as given, null included.
     */
    public final void deleteItems(String userPlaylistId, ArrayList items) {
        Objects.requireNonNull(userPlaylistId);
        launch(this.scope, new DeleteItemsAction(this, userPlaylistId, items));
    }

    @Override
    public final void delete(String userPlaylistId) {
        Objects.requireNonNull(userPlaylistId);
        launch(this.scope, new DeleteAction(this, userPlaylistId));
    }

    @Override
    public final void onRemoved(String id) {
        Objects.requireNonNull(id);
        // This is not launched on scope: the blocking write runs within this method.
        this.userPlaylistDao.clearDirtyFlag(id);
    }

    public final void reorder(String userPlaylistId, ArrayList newOrder) {
        Objects.requireNonNull(userPlaylistId);
        launch(this.scope, new ReorderAction(this, userPlaylistId, newOrder));
    }

    @Override
    public final void save(SyncableEntity entity) {
        // Only a UserPlaylistEntity is accepted. Any other SyncableEntity throws
        // ClassCastException before anything is launched.
        upsert((UserPlaylistEntity) entity);
    }

    @Override
    public final Flow<List<UserPlaylistEntity>> getAll() {
        // This flow is registered against the userPlaylist table, while observe uses
        // userPlaylistItem.
        return this.userPlaylistDao.getAll();
    }

    @Override
    public final void putAll(String fileId, List keys) {
        Objects.requireNonNull(fileId);
        // keys is not checked and goes to the upsertNestedItems block as given.
        launch(this.scope, new UpsertNestedItemsAction(this, fileId, keys));
    }

    public final void update(UserPlaylist userPlaylist) {
        // userPlaylist is not checked before launching.
        launch(this.scope, new UpdateAction(this, userPlaylist));
    }

    public final void upsert(UserPlaylistEntity userPlaylistEntity) {
        launch(this.scope, new UpsertAction(this, userPlaylistEntity));
    }

    private static void launch(CoroutineScope scope, kotlin.jvm.functions.Function2 block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
