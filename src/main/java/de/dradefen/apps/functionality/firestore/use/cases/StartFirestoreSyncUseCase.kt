/*
 * Starts Firestore sync for a user and reports whether it started. Unless the kill switch blocks
 * Firebase, it opens a session via FirestoreSyncManagerStoreImpl. For each playlist or collection
 * source of the session's repository, it pairs a FirestoreListSyncAdapter as the remote side with
 * a ListSyncInterface over the source's store as the local side. Each side is bound to a
 * FirestoreListener wrapping the other, and the pair is added to the session's syncs.
 */
package de.dradefen.apps.functionality.firestore.use.cases

import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase
import de.dradefen.apps.functionality.firestore.FirestoreListSyncAdapter
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl
import de.dradefen.apps.functionality.firestore.ListSyncInterface
import de.dradefen.apps.functionality.firestore.entities.sounds.UserPlaylistDto
import de.dradefen.apps.functionality.firestore.entities.sounds.UserPlaylistItemDto
import unnamed.AppLoggers
import unnamed.CollectionSource
import unnamed.FirestoreListener
import unnamed.error
import unnamed.FirestoreEntry as SyncConnection
import unnamed.SyncLogListener
import unnamed.UserPlaylistSource

class StartFirestoreSyncUseCase (
    private val firestoreRepository: FirestoreSyncManagerStoreImpl,
    private val killSwitchUseCase: IsFirebaseBlockedUseCase
) {

    suspend operator fun invoke(userId: String, usePheonix: Boolean, logListener: SyncLogListener) : Boolean {
        // Checked before the session starts, so a blocked app logs an error and opens nothing.
        if (killSwitchUseCase(true)) {
            AppLoggers.general.error("Firebase access blocked for this app version - Firestore sync not started")

            return false
        }

        val session = firestoreRepository.start(userId, logListener)
        val repository = session.repository
        val syncs = session.syncs
        val scope = session.scope

        // Each local store is paired with a Firestore adapter; both sides notify each other of changes
        for (source in repository.getSyncSources()) {
            // Sources of any other type match no branch and get no sync.
            when (source) {
                is UserPlaylistSource -> {
                    // Playlists go to the fixed collection "userPlaylists" and also map their
                    // items to UserPlaylistItemDto.
                    val remote = FirestoreListSyncAdapter(
                        scope,
                        session.firestore,
                        session.userId,
                        "userPlaylists",
                        source.mapper,
                        UserPlaylistDto::class.java,
                        source.itemMapper,
                        UserPlaylistItemDto::class.java
                    )
                    val local = ListSyncInterface(source.store, session)
                    val connection = SyncConnection(local, remote)
                    // Only the local binding receives usePheonix; the remote one always gets
                    // false.
                    local.bind(FirestoreListener(remote), usePheonix)
                    remote.bind(FirestoreListener(local), false)
                    syncs.add(connection)
                }
                is CollectionSource -> {
                    // Plain collections name their own collection and DTO class and have no item
                    // mapping.
                    val remote = FirestoreListSyncAdapter(
                        scope,
                        session.firestore,
                        session.userId,
                        source.collectionName,
                        source.mapper,
                        source.dtoClass,
                        null,
                        null
                    )
                    val local = ListSyncInterface(source.store, session)
                    val connection = SyncConnection(local, remote)
                    local.bind(FirestoreListener(remote), usePheonix)
                    remote.bind(FirestoreListener(local), false)
                    syncs.add(connection)
                }
            }
        }

        // True even when no source matched a branch.
        return true
    }
}
