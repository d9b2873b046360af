package de.dradefen.audiothek.functionality.groupings.data.local;

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity;
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ByteOrder2;
import unnamed.ColumnComposable;
import unnamed.ComposeHelpers3;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import unnamed.CoroutineJobs;
import unnamed.Database;
import unnamed.GroupingEntity;
import kotlinx.coroutines.BuildersKt;
import unnamed.LocalScope;
import unnamed.MultiActionFunction;
import unnamed.RemoteStore;
import unnamed.SuspendingRequestHandler;

/**
 * Local store for groupings. Writes run in this class's own scope, so they are not cancelled with
 * the caller and the public write methods return before the write happens.
 */
public final class GroupingsLocalDataSourceImpl implements RemoteStore {
    public final LocalScope scope;
    public final Database database;
    public final DeviceSpecificGroupingDao deviceDatabase;

    public GroupingsLocalDataSourceImpl(
            Database database,
            DeviceSpecificGroupingDao deviceDatabase,
            CoroutineDispatcher contextProvider
    ) {
        this.database = database;
        this.deviceDatabase = deviceDatabase;
        // The new job joins the provider's context, so every launch below shares this one job and
        // that context.
        scope = ColumnComposable.createScope(ByteOrder2.plus(contextProvider, CoroutineJobs.newJob()));
    }

    @Override
    public final void delete(String entityId) {
        // Throws NullPointerException on a null id before any coroutine is launched.
        entityId.getClass();
        BuildersKt.launch$default(scope, null, null, new GroupingsLocalDataSourceImpl$delete$1(this, entityId, null), 3, null);
    }

    public final void setAutoDownloadEnabled(String entityId, boolean enabled) {
        entityId.getClass();
        BuildersKt.launch$default(scope, null, null, new GroupingsLocalDataSourceImpl$setAutoDownloadEnabled$1(this, entityId, enabled, null), 3, null);
    }

    /**
     * Suspends until the database call finishes. It returns the suspension marker while pending
     * and Unit once done.
     */
    @Override
    public final Object clear(Continuation continuation) {
        Object d = androidx.room.util.a.d(
                database.db,
                false,
                true,
                new MultiActionFunction((byte) 2),
                continuation
        );
        if (d == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return d;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final SuspendingRequestHandler getAll() {
        return ComposeHelpers3.createFlow(
                database.db,
                false,
                new String[]{"grouping"},
                new MultiActionFunction((byte) 4)
        );
    }

    @Override
    public final void save(SyncableEntity entity) {
        // Any SyncableEntity other than a GroupingEntity throws ClassCastException here, on the
        // caller's thread.
        this.upsertGrouping((GroupingEntity) entity);
    }

    public final void upsertGrouping(GroupingEntity entity) {
        BuildersKt.launch$default(
                scope,
                null,
                null,
                new GroupingsLocalDataSourceImpl$upsert$1(this, entity, null),
                3
        , null);
    }
}
