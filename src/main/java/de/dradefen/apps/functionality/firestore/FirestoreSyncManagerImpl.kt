package de.dradefen.apps.functionality.firestore

import com.google.firebase.firestore.FirebaseFirestore
import de.dradefen.audiothek.framework.database.TransactionManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import unnamed.FirestoreEntry
import unnamed.FirestoreSession
import unnamed.SyncRepository

/**
 * The cloud sync of one signed-in account: its Firestore session, the local user data ([repository]) and the
 * connections ([syncs]) that the sync start wires between each local store and its collection.
 */
class FirestoreSyncManagerImpl(
    session: FirestoreSession,
    firestoreRepository: SyncRepository,
    transactionManager: TransactionManager,
    coroutineContextProvider: CoroutineDispatcher,
) {
    val userId: String = session.userId
    val repository: SyncRepository = firestoreRepository
    val firestore = SyncFirestore(session.firestore, transactionManager)
    val scope = CoroutineScope(coroutineContextProvider + SupervisorJob())
    val syncs: MutableList<FirestoreEntry> = mutableListOf()

    /**
     * Stops every connection: no more listening on either side. It returns once a snapshot that was being applied
     * to the local stores is done, so nothing the sync writes lands after the caller goes on (logout clears them next).
     */
    fun close() {
        syncs.forEach {
            it.documentRef.close()
            it.registration.close()
        }
        syncs.clear()
        runBlocking { scope.coroutineContext.job.cancelAndJoin() }
    }
}

/** What an account's adapters write through: its Firestore, and the app database whose transaction takes a snapshot's changes. */
class SyncFirestore(val instance: FirebaseFirestore, val database: TransactionManager)
