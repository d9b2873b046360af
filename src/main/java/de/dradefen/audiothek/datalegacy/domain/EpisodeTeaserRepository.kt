package de.dradefen.audiothek.datalegacy.domain

import de.dradefen.audiothek.datalegacy.graphql.EpisodeTeaserLoader
import de.dradefen.audiothek.datalegacy.model.AudioModel

import kotlin.coroutines.coroutineContext

import unnamed.AppLoggers
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import unnamed.EpisodeDatabase
import unnamed.logThrowable
import unnamed.runIn

class EpisodeTeaserRepository(
    val bff: EpisodeTeaserLoader,
    val database: EpisodeDatabase,
    val ioContext: CoroutineContextProvider,
) {

    /**
     * Only items with a non-blank thumbnail URL pass this check.
     */
    val predicate: (AudioModel) -> Boolean = { !it.thumbnailUrl.isNullOrBlank() }

    suspend fun getRefreshedTeasers(ids: ArrayList<String>): List<AudioModel> {
        // An empty id list returns without touching the database or the network.
        if (ids.isEmpty()) return emptyList()
        return try {
            val dbItems: List<AudioModel> = runIn(ioContext) {
                database.loadItems(ids)
            }
            val missingIds: List<String> =
                kotlin.collections.a.Q0(kotlin.collections.a.r1(dbItems.map { it.id }), ids)
            val fetchedItems: List<AudioModel> = bff.loadItemTeasers(missingIds)
            val fetchedAndUpdated = fetchedItems.filter(predicate)
            val updated: List<AudioModel> = kotlin.collections.a.m1(
                kotlin.collections.a.r1(kotlin.collections.a.S0(fetchedAndUpdated, dbItems))
            )

            // update publication state
            val map: Map<String, Boolean> = bff.loadPublishedTeasers(dbItems.map { it.id })
            // Publication state is looked up only for ids found in the database; ids not present
            // in updated are ignored.
            map.forEach { (id, published) ->
                updated.find { it.id == id }?.let {
                    it.published = published
                }
            }

            // store all updated items after fetching the latest publication state
            runIn(ioContext) {
                database.saveItems(updated)
            }

            updated
        } catch (e: Exception) {
            kotlinx.coroutines.a.g(coroutineContext)
            // The failure is logged and an empty list is returned in place of partial results.
            AppLoggers.main.logThrowable(e, "Failed to get refreshed teasers from BFF")
            emptyList()
        }
    }
}
