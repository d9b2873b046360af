/*
 * Runs a caller's action inside a suspending Room transaction on the given database, wrapping the
 * action in ProvideTransactionManagerReference before passing it to withTransaction.
 */
package de.dradefen.audiothek.framework.database;

import androidx.room.RoomDatabaseKt;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class TransactionManager {
    public final AudiothekDatabase database;

    public TransactionManager(AudiothekDatabase audiothekDatabase) {
        this.database = audiothekDatabase;
    }

    public final Object runInTransaction(Function0 setListenerAction, Continuation continuation) {
        Object objB = RoomDatabaseKt.withTransaction(database, new ProvideTransactionManagerReference(setListenerAction), continuation);
        // The suspension marker is passed through unchanged; any value the transaction produces is
        // discarded in favour of Unit.
        return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
    }
}
