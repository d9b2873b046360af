/*
 * Fetches audio items by id through one ItemsQuery on GraphQLGateway and turns each returned node
 * into an AudioModel via parseTeaserItem.
 */
package de.dradefen.audiothek.data.graphql

import android.util.Log
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.utils.logWarning
import de.dradefen.audiothek.data.utils.runSafely

class AudioModelGateway(private val gateway: GraphQLGateway) {

    suspend fun fetchItems(itemIds: List<String>): List<AudioModel> {
        // An empty list returns at once without sending a query.
        if (itemIds.isEmpty()) return listOf()

        // Ids are deduplicated, and mapNotNull drops any id whose conversion inside runSafely
        // yields null.
        val ids = itemIds.toSet().mapNotNull { id ->
            runSafely(null) { id.toInt() }
        }

        val query = ItemsQuery(c3.h_2(ids, true))
        val response: ItemsQuery.Data = gateway.executeSuspending(query, true)
        val radioStationNames = radioStationNames

        // A node that throws ParseException is logged and skipped; a missing items or nodes list
        // throws instead.
        val result = response.items?.nodes?.mapNotNull node@{ node ->
            try {
                return@node parseTeaserItem(node.fragments.data)
            } catch (e: ParseException) {
                logWarning("GraphQLParser", "Failed to parse item: $node")
                return@node null
            }
        } ?: throw ParseException("Failed to parse items: $response")

        // The count is compared against the raw input, so duplicate or dropped ids also produce
        // this log.
        if (itemIds.size != result.size) {
            Log.e("AudioModelFetcher", "incorrect number of items returned from backend. expected: ${itemIds.size}, actual: ${result.size}")
        }

        return result
    }

}
