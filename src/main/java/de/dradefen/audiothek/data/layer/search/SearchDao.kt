/*
 * Searches the local Realm database for AudioModel, PlaylistModel, EditorialCategory,
 * EditorialCollection and ProgramSet objects that match a list of search tokens. Each suspend
 * method switches to the io dispatcher and opens a Realm instance inside use, so the instance is
 * closed when the block ends. It then builds a query from a type-specific prefix plus one set of
 * calls per token, sorts by title ascending and returns detached copies. The methods share no
 * query or realm state; only querySubscriptions reads the injected subscription API.
 */
package de.dradefen.audiothek.data.layer.search

import unnamed.AppDispatchers
import ak.RealmProvider
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.utils.assertNotOnMainThread
import io.realm.Sort
import kotlinx.coroutines.withContext
import xd.SubscriptionApi

/**
 * The dispatchers supply the io context every method runs in, and subscriptionInteractor is read
 * only by querySubscriptions.
 */
class SearchDao(
    private val subscriptionInteractor: SubscriptionApi,
    private val dispatchers: AppDispatchers
) {
    /**
     * The j call on bookmarkTime comes before the token groups, so it applies to every result.
     * With an empty token list it is the only call that constrains the result.
     */
    suspend fun queryBookmarks(tokens: List<String>): List<AudioModel> = withContext(dispatchers.io) {
        assertNotOnMainThread("DB read operation not allowed on main thread")
        // Results pass through copyFromRealm before use closes the realm, because managed Realm
        // objects cannot be read once their instance is closed.
        return@withContext RealmProvider.realm().use { realm ->
            if (realm.M().not()) realm.N()
            val query = realm.where(AudioModel::class.java)
            query.j(AudioModel::bookmarkTime.name)
            tokens.forEach { token ->
                query.beginGroup()
                query.b(AudioModel::title.name, token)
                query.endGroup()
            }
            query.sort(AudioModel::title.name, Sort.ASCENDING)
            realm.copyFromRealm(query.findAll())
        }
    }

    /**
     * Tokens here are not wrapped in groups. With an empty token list the query has no conditions,
     * so every EditorialCategory is returned, sorted by title.
     */
    suspend fun queryCategories(tokens: List<String>): List<EditorialCategory> = withContext(dispatchers.io) {
        assertNotOnMainThread("DB read operation not allowed on main thread")
        return@withContext RealmProvider.realm().use { realm ->
            if (realm.M().not()) realm.N()
            val query = realm.where(EditorialCategory::class.java)
            tokens.forEach { token -> query.b(EditorialCategory::title.name, token) }
            query.sort(EditorialCategory::title.name, Sort.ASCENDING)
            realm.copyFromRealm(query.findAll())
        }
    }

    suspend fun queryCollections(tokens: List<String>): List<EditorialCollection> = withContext(dispatchers.io) {
        assertNotOnMainThread("DB read operation not allowed on main thread")
        return@withContext RealmProvider.realm().use { realm ->
            if (realm.M().not()) realm.N()
            val query = realm.where(EditorialCollection::class.java)
            // Within each token's group, p sits between the title and synopsis calls, and the
            // group keeps that pair together as one unit.
            tokens.forEach { token ->
                query.beginGroup()
                query.b(EditorialCollection::title.name, token)
                query.p()
                query.b(EditorialCollection::synopsis.name, token)
                query.endGroup()
            }
            query.sort(EditorialCollection::title.name, Sort.ASCENDING)
            realm.copyFromRealm(query.findAll())
        }
    }

    suspend fun queryDownload(tokens: List<String>): List<AudioModel> = withContext(dispatchers.io) {
        assertNotOnMainThread("DB read operation not allowed on main thread")
        return@withContext RealmProvider.realm().use { realm ->
            if (realm.M().not()) realm.N()
            val query = realm.where(AudioModel::class.java)
            // o is called with 0 before any token is added, so it holds for every result whatever
            // the tokens are.
            query.o(0)
            tokens.forEach { token ->
                query.beginGroup()
                query.b(AudioModel::title.name, token)
                query.endGroup()
            }
            query.sort(AudioModel::title.name, Sort.ASCENDING)
            realm.copyFromRealm(query.findAll())
        }
    }

    suspend fun queryPlaylists(tokens: List<String>): List<PlaylistModel> = withContext(dispatchers.io) {
        assertNotOnMainThread("DB read operation not allowed on main thread")
        return@withContext RealmProvider.realm().use { realm ->
            if (realm.M().not()) realm.N()
            val query = realm.where(PlaylistModel::class.java)
            tokens.forEach { token ->
                query.beginGroup()
                query.b(PlaylistModel::title.name, token)
                query.endGroup()
            }
            query.sort(PlaylistModel::title.name, Sort.ASCENDING)
            realm.copyFromRealm(query.findAll())
        }
    }

    suspend fun queryProgramSets(tokens: List<String>): List<ProgramSet> = withContext(dispatchers.io) {
        assertNotOnMainThread("DB read operation not allowed on main thread")
        return@withContext RealmProvider.realm().use { realm ->
            if (realm.M().not()) realm.N()
            val query = realm.where(ProgramSet::class.java)
            tokens.forEach { token ->
                query.beginGroup()
                query.b(ProgramSet::title.name, token)
                query.p()
                // publicationService.title is a Realm link path, so this call reads the title of
                // the linked publicationService object rather than a field on ProgramSet itself.
                query.b("publicationService.title", token)
                query.p()
                // The template yields just the property name synopsis, the same string
                // ProgramSet::synopsis.name gives directly.
                query.b("${ProgramSet::synopsis.name}", token)
                query.endGroup()
            }
            query.sort(ProgramSet::title.name, Sort.ASCENDING)
            realm.copyFromRealm(query.findAll())
        }
    }

    suspend fun querySubscriptions(tokens: List<String>): List<ProgramSet> = withContext(dispatchers.io) {
        assertNotOnMainThread("DB read operation not allowed on main thread")
        return@withContext RealmProvider.realm().use { realm ->
            if (realm.M().not()) realm.N()
            val itemIds = subscriptionInteractor.subscribedIds()
            // With no subscribed ids the method returns an empty list before any query is built,
            // so k is never called with an empty list; use still closes the realm.
            if (itemIds.isEmpty()) return@use emptyList<ProgramSet>()

            val query = realm.where(ProgramSet::class.java)
            query.k(itemIds)

            // The token groups here match queryProgramSets; only the k call on the ids, made
            // before them, differs.
            tokens.forEach { token ->
                query.beginGroup()
                query.b(ProgramSet::title.name, token)
                query.p()
                query.b("publicationService.title", token)
                query.p()
                query.b("${ProgramSet::synopsis.name}", token)
                query.endGroup()
            }
            query.sort(ProgramSet::title.name, Sort.ASCENDING)
            realm.copyFromRealm(query.findAll())
        }
    }
}
