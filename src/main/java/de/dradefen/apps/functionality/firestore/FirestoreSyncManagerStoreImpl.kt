package de.dradefen.apps.functionality.firestore

import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AuthListener
import unnamed.ComponentHolder
import unnamed.FirestoreSession
import unnamed.ProviderHolder

class FirestoreSyncManagerStoreImpl(
    private val component: ComponentHolder,
    private val provider: ProviderHolder,
) {
    private var session: FirestoreSession? = null
    /**
     * Holds at most one entry, the last user's manager.
     */
    private val stores = HashMap<String, FirestoreSyncManagerImpl>(1)

    suspend fun create(userId: String, token: String): FirestoreSyncManagerImpl {
        val session = FirestoreSession(
            component.root.services.appContextProvider.context,
            component.root.services.firestoreEnv.get(),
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
            firestoreRepository = provider.root.services.firestoreRepository.get(),
            transactionManager = provider.root.services.transactionManager.get(),
            firestoreCache = provider.root.services.firestoreCache.get(),
            coroutineContextProvider = provider.root.services.coroutineContextProvider.get()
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
}
