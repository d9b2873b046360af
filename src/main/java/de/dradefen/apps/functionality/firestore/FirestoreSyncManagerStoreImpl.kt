package de.dradefen.apps.functionality.firestore

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AuthListener
import unnamed.ComponentHolder
import unnamed.FirestoreSession
import unnamed.ProviderHolder
import unnamed.SyncLogListener

class FirestoreSyncManagerStoreImpl(
    private val component: ComponentHolder,
    private val provider: ProviderHolder,
) {
    var session: FirestoreSession? = null
    /**
     * Holds at most one entry, the last user's manager.
     */
    val stores = HashMap<String, FirestoreSyncManagerImpl>(1)

    suspend fun create(userId: String, token: String): FirestoreSyncManagerImpl {
        val session = FirestoreSession(
            component.context,
            component.firestoreEnv,
            userId
        )
        // The session is replaced before sign-in, so a failed authorization still leaves it set.
        this.session = session
        session.initializeFirestore()
        // Suspends until the auth callback resumes the continuation; cancelling the caller stops
        // waiting.
        if (!session.isSignedIn()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                session.authorizeWorkspace(token, AuthListener(continuation))
            }
        }

        return FirestoreSyncManagerImpl(
            session = session,
            firestoreRepository = provider.firestoreRepository,
            transactionManager = provider.transactionManager,
            coroutineContextProvider = provider.coroutineContextProvider
        )
    }

    suspend fun get(userId: String, tokenProvider: suspend () -> String): FirestoreSyncManagerImpl {
        val cached = stores[userId]
        if (cached != null) {
            return cached
        }

        // The token is only requested on a cache miss.
        val token = tokenProvider()
        // Only the most recently created manager is kept.
        val sync = create(userId, token).also {
            // Switching users discards the previous manager, so returning to an earlier user
            // builds a new session.
            stores.clear()
            stores[userId] = it
        }
        return sync
    }

    /** Lets one start at a time open the sync: the app's start and its coming to the foreground both start it. */
    private val startMutex = Mutex()

    /**
     * At the app's start and each time it comes to the foreground: the account the login session still holds syncs
     * again, its local data kept (unless a login or an earlier start has opened its sync already).
     */
    suspend fun start() {
        startMutex.withLock {
            val accountManager = component.accountManager
            if (!accountManager.isLoggedOut() && stores.isEmpty()) {
                component.startFirestoreSync(accountManager.session.userId, false) { }
            }
        }
    }

    /** Opens the sync of [userId], signed in to Firebase with the custom token for the session's id token. */
    suspend fun start(userId: String, logListener: SyncLogListener): FirestoreSyncManagerImpl {
        val accountManager = component.accountManager
        val sync = get(userId) { accountManager.fetchCustomToken(accountManager.session.loginId())!! }
        logListener.log("Firestore sync open for $userId")
        return sync
    }
}
