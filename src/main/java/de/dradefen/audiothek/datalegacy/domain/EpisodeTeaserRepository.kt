/*
 * Builds teasers for the given ids from database entries first and fetches only the missing ones
 * from the loader. It then refreshes the published flag of the stored entries and writes the
 * merged list back. Database calls run on ioContext.
 */
package de.dradefen.audiothek.datalegacy.domain

import de.dradefen.audiothek.datalegacy.graphql.EpisodeTeaserLoader
import de.dradefen.audiothek.datalegacy.model.AudioModel

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import unnamed.AppLoggers
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.AudioModelDataSource as EpisodeDatabase
import unnamed.logThrowable

class EpisodeTeaserRepository(
    val bff: EpisodeTeaserLoader,
    val database: EpisodeDatabase,
    val ioContext: CoroutineDispatcher,
) {

    /**
     * Fetched teasers without a non-blank image link are dropped, while stored items are not
     * filtered.
     */
    val predicate: (AudioModel) -> Boolean = { !it.imageLink.isNullOrBlank() }

    suspend fun getRefreshedTeasers(ids: ArrayList<String>): List<AudioModel> {
        // Empty input returns at once without touching the database or the loader.
        if (ids.isEmpty()) return emptyList()
        return try {
            val dbItems: List<AudioModel> = withContext(ioContext) {
                database.loadFromDb(ids)
            }
            val missingIds: List<String> =
                // the requested ids less those found in the database
                ids.minus(dbItems.map { it.id }.toSet())
            val fetchedItems: List<AudioModel> = bff.loadItemTeasers(missingIds)
            val fetchedAndUpdated = fetchedItems.filter(predicate)
            // Fetched items come before stored ones, and toSet drops duplicates by AudioModel
            // equality.
            val updated: List<AudioModel> = fetchedAndUpdated.plus(dbItems).toSet().toList()

            // update publication state
            val map: Map<String, Boolean> = bff.loadPublishedTeasers(dbItems.map { it.id })
            // Only stored items get a refreshed flag, because the lookup asks only for dbItems
            // ids. The flag is set on the objects inside updated.
            map.forEach { (id, published) ->
                updated.find { it.id == id }?.let {
                    it.isPublished = published
                }
            }

            // store all updated items after fetching the latest publication state
            withContext(ioContext) {
                database.insertAudioModels(updated)
            }

            updated
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled. Other failures are logged and give an empty
            // list.
            coroutineContext.ensureActive()
            AppLoggers.main.logThrowable(e, "Failed to get refreshed teasers from BFF")
            emptyList()
        }
    }
}
