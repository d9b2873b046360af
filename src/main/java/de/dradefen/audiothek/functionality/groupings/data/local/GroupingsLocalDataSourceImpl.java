/*
 * Keeps grouping records in a local database behind the RemoteStore interface. The delete,
 * auto-download and upsert writes are launched on a private coroutine scope and return before the
 * write is done. clear suspends the caller, and getAll hands out the DAO's observed flow
 * unchanged. Every launched write shares the one scope built in the constructor from the given
 * dispatcher.
 */
package de.dradefen.audiothek.functionality.groupings.data.local;

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity;
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import unnamed.GroupingDao;
import unnamed.GroupingEntity;
import kotlinx.coroutines.BuildersKt;
import unnamed.RemoteStore;

public final class GroupingsLocalDataSourceImpl implements RemoteStore {
    public final CoroutineScope scope;
    public final GroupingDao database;
    public final DeviceSpecificGroupingDao deviceDatabase;

    public GroupingsLocalDataSourceImpl(
            GroupingDao database,
            DeviceSpecificGroupingDao deviceDatabase,
            CoroutineDispatcher contextProvider
    ) {
        this.database = database;
        this.deviceDatabase = deviceDatabase;
        // Job(null) is a plain Job with no parent. Under coroutine rules, an exception in one
        // launched write cancels this scope, and later launches on it do not run.
        scope = CoroutineScopeKt.CoroutineScope(contextProvider.plus(JobKt.Job(null)));
    }

    @Override
    public final void delete(String entityId) {
        // getClass() throws NullPointerException on a null id in the caller's thread, before any
        // coroutine is launched.
        entityId.getClass();
        // Fire-and-forget: delete returns at once, so a read made right after it may still see the
        // row.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> { DeleteGroupingKt.deleteGrouping(database, entityId); return Unit.INSTANCE; });
    }

    public final void setAutoDownloadEnabled(String entityId, boolean enabled) {
        entityId.getClass();
        // The update uses both the shared grouping DAO and the device-specific DAO, so both take
        // part in one call.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SetAutoDownloadEnabledKt.setAutoDownloadEnabled(database, deviceDatabase, entityId, enabled, (Continuation) cont));
    }

    @Override
    public final Object clear(Continuation continuation) {
        // The caller's continuation goes straight to the DAO. If the DAO suspends, the marker is
        // passed up so the caller resumes later; otherwise Unit is returned.
        Object d = database.clear(continuation);
        if (d == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return d;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow getAll() {
        return database.observeAll();
    }

    @Override
    public final void save(SyncableEntity entity) {
        // The cast throws ClassCastException for any other SyncableEntity, and it does so before
        // anything is launched.
        this.upsertGrouping((GroupingEntity) entity);
    }

    public final void upsertGrouping(GroupingEntity entity) {
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, cont) -> UpsertGroupingKt.upsertGrouping(database, entity, (Continuation) cont));
    }
}
