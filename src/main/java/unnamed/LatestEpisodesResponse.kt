package unnamed

import com.apollographql.apollo.api.Query

/**
 * Data of [ProgramSetEpisodeInfosQuery]: `programSet { items { nodes { id assetId publishDate } } }`, under the names
 * the show repository reads (programSet = [data], items = [Episodes], nodes = [Episodes.items]).
 */
class LatestEpisodesResponse(val data: ProgramSet?) : Query.Data {
    class ProgramSet(val episodes: Episodes?)

    class Episodes(val items: List<Item>?)

    class Item(val id: String?, val assetId: String?, val publishDate: Any)
}
