package de.dradefen.audiothek.framework.database;

import androidx.room.RoomDatabaseKt;

import de.dradefen.apps.functionality.firestore.SetListenerAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Thin wrapper so callers can run database work atomically without depending on Room directly.
 */
public final class TransactionManager {
    public final AudiothekDatabase database;

    public TransactionManager(AudiothekDatabase audiothekDatabase) {
        this.database = audiothekDatabase;
    }

    /**
     * The action runs inside a Room transaction. Any result is dropped; the caller gets Unit or
     * the suspension marker.
     */
    public final Object runInTransaction(SetListenerAction setListenerAction, Continuation continuation) {
        Object objB = RoomDatabaseKt.withTransaction(database, new DatabaseModule$provideTransactionManager$1$1(setListenerAction), continuation);
        return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
    }
}
