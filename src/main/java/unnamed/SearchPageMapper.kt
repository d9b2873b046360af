/*
 * Turns the untyped connection maps of a search reply into legacy PaginationModel pages. Each
 * public method names its page after the fragment it reads and supplies a node mapper. The shared
 * page helper applies that mapper to each node and copies hasNextPage and totalCount from the
 * connection.
 */
package unnamed

import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.EditorialCollection
import de.dradefen.audiothek.datalegacy.model.PaginationModel
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.framework.network.datasource.obj
import de.dradefen.audiothek.framework.network.datasource.objs

/**
 * The first result page of a search section (the SearchItemsData, SearchProgramSetsData and SearchCollectionData
 * connections of [SearchQuery]) as a legacy page. A node that fails to map is dropped; the total stays the backend's.
 */
object SearchPageMapper {
    fun toItemsPage(connection: Map<String, Any?>): PaginationModel<AudioModel> =
        page("SearchItemsData", connection) { toAudioModel(it) }

    /**
     * The tracking object of each show is copied onto its model, or an empty map when the node has
     * none.
     */
    @Suppress("UNCHECKED_CAST")
    fun toProgramSetsPage(connection: Map<String, Any?>): PaginationModel<ProgramSet> =
        page("SearchProgramSetsData", connection) { node ->
            node.toTeaserProgramSet().apply { trackingData = (node["tracking"] as Map<String, Any>?).orEmpty() }
        }

    @Suppress("UNCHECKED_CAST")
    fun toCollectionsPage(connection: Map<String, Any?>): PaginationModel<EditorialCollection> =
        page("SearchCollectionData", connection) { node ->
            EditorialCollection().apply {
                // id and title are required strings; a node missing either throws here and page
                // drops it.
                id = node["id"] as String
                setTitle(node["title"] as String)
                setImageLink(node.obj("image")?.get("url") as String?)
                // Any JSON number is accepted and truncated, so 12.0 gives 12; a missing value
                // gives 0. broadcastDuration follows the same rule.
                setNumberOfElements((node["numberOfElements"] as Number?)?.toInt() ?: 0)
                broadcastDuration = (node["broadcastDuration"] as Number?)?.toInt() ?: 0
                // Whatever value sharingUrl holds becomes its string form; an absent or null value
                // stays null.
                setShareLink(node["sharingUrl"]?.toString())
                setTrackingData((node["tracking"] as Map<String, Any>?).orEmpty())
            }
        }

    private fun <T> page(pageId: String, connection: Map<String, Any?>, map: (Map<String, Any?>) -> T) = PaginationModel<T>().apply {
        id = pageId
        // For example, with three nodes where the second lacks an id, the page holds two items
        // while totalCount still reports the backend's figure.
        items = connection.objs("nodes").mapNotNull { node ->
            try {
                map(node)
            } catch (e: Exception) {
                null
            }
        }
        // A missing pageInfo or hasNextPage counts as no further page.
        hasNextPage = connection.obj("pageInfo")?.get("hasNextPage") as Boolean? ?: false
        totalCount = (connection["totalCount"] as Number?)?.toInt() ?: 0
    }
}
