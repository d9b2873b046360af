/*
 * Runs a storage migration step as a job in the stored scope and suspends the caller until that
 * job finishes.
 */
package de.dradefen.audiothek.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StorageMigrator {
    public final de.dradefen.audiothek.datalegacy.download.migration.MigrateBetweenInternalAndExternalStorageUseCase legacyMigrator;
    public final CoroutineScope scope;

    public StorageMigrator(de.dradefen.audiothek.datalegacy.download.migration.MigrateBetweenInternalAndExternalStorageUseCase legacyMigrator, CoroutineScope scope) {
        // A null scope fails at construction instead of at the first migration.
        scope.getClass();
        this.legacyMigrator = legacyMigrator;
        this.scope = scope;
    }

    /**
     * Launches the migration of downloads in the given coroutine scope and waits for it to finish.
     */
    public final Object migrate(boolean external, Continuation continuation) {
        StorageMigrationStep block = new StorageMigrationStep(this, external);
        // The step runs in the stored scope rather than the caller's, so cancelling the caller
        // ends the wait but not the launched job.
        Object result = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, launchContinuation) -> block.invoke(launchContinuation)).join(continuation);
        // COROUTINE_SUSPENDED is passed back so the caller resumes later; if join completed at
        // once, Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;

        return Unit.INSTANCE;
    }
}
