package de.dradefen.audiothek.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import unnamed.j22;
import unnamed.xz4;

public final class StorageMigrator {
    public final de.dradefen.audiothek.datalegacy.download.migration.MigrateBetweenInternalAndExternalStorageUseCase legacyMigrator;
    public final j22 scope;

    public StorageMigrator(de.dradefen.audiothek.datalegacy.download.migration.MigrateBetweenInternalAndExternalStorageUseCase legacyMigrator, j22 scope) {
        // Only scope is null-checked. legacyMigrator is stored as given.
        scope.getClass();
        this.legacyMigrator = legacyMigrator;
        this.scope = scope;
    }

    /**
     * Launches the migration of downloads in the given coroutine scope and waits for it to finish.
     */
    public final Object migrate(boolean external, Continuation continuation) {
        AtStorageMigratorImpl$migrate$2 block = new AtStorageMigratorImpl$migrate$2(this, external, null);
        // The work runs in the stored scope, not the caller's. This method only waits on the
        // returned job.
        Object result = xz4.L(scope, null, null, block, 3).join(continuation);
        // If join suspends, the suspended marker must be returned unchanged so that the caller
        // suspends too.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;

        return Unit.INSTANCE;
    }
}
