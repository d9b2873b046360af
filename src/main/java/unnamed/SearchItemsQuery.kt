/*
 * Fetches one page of episode results for a search term and passes it on as a plain JSON map.
 * SearchItemsQuery sends the term, a fixed limit of 25 and an offset. SearchItemsDataAdapter reads
 * the reply's data object untyped and keeps only search.items as SearchItemsData.Search.results.
 * toSearchItems turns that connection map into legacy episode models through
 * SearchPageMapper.toItemsPage. Each further page is a new query with a larger offset.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.framework.network.datasource.obj
import de.dradefen.audiothek.framework.network.datasource.operationId
import de.dradefen.audiothek.framework.network.datasource.queryRootField

/**
 * The page of 25 episodes from [offset] that the search finds for [query] (the search's episode list). Its data is a
 * [SearchItemsData]; typed as the GraphQL executor takes its queries. The fragments are [SearchQuery]'s.
 */
class SearchItemsQuery(val query: String, val offset: Int) : Query<Query.Data> {
    /**
     * The id is computed from document(), so it always follows whatever text the document
     * currently holds.
     */
    override fun id() = operationId(document())

    override fun name() = "searchItems"

    /**
     * Only the items section is selected. The document must carry every fragment that is reached
     * from it: SearchItemsData needs TeaserItemData, which needs TeaserProgramSetData, which needs
     * TeaserEditorialCategoryData.
     */
    override fun document() = "query searchItems(\$query: String!, \$limit: Int!, \$offset: Int!) { search(query: \$query, " +
        "limit: \$limit, offset: \$offset) { items { __typename ...SearchItemsData } } }  fragment TeaserEditorialCategoryData on " +
        "EditorialCategory { id title image { url } tracking }  fragment TeaserProgramSetData on ProgramSet { coreId title image " +
        "{ url1X1 } sharingUrl publicationService { coreId title tracking } editorialCategoriesList { __typename " +
        "...TeaserEditorialCategoryData } lastItemAdded tracking(v: PIANO) }  fragment TeaserItemData on Item { coreType id assetId " +
        "title mediaCollection(v: V6A) duration publishDate isPublished editorialDescription summary audios { downloadUrl } " +
        "sharingUrl image { url1X1 url } programSet { __typename ...TeaserProgramSetData } pianoTracking: tracking(v: PIANO_TEASER) }" +
        "  fragment SearchItemsData on ItemsSearchConnection { totalCount pageInfo { hasNextPage } nodes { __typename " +
        "...TeaserItemData } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, query)
        writer.name("limit")
        // The page size is fixed here, so offsets advance in steps of 25; for example, offset 50
        // asks for the third page, results 51 to 75.
        IntAdapter.toJson(writer, customScalarAdapters, 25)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
    }

    override fun adapter() = SearchItemsDataAdapter

    override fun rootField() = queryRootField()
}

/** Data of [SearchItemsQuery]: the search's items connection ([Search.results]) as the JSON object sent. */
class SearchItemsData(val search: Search?) : Query.Data {
    class Search(val results: Map<String, Any?>?)
}

object SearchItemsDataAdapter : Adapter<Query.Data> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Query.Data {
        // The whole data object is read as an untyped map, so any field the document selects is
        // kept without a typed model.
        val json = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
        // {"search":{"items":{…}}} gives Search(results = that items map), while a null search
        // leaves SearchItemsData.search null.
        return SearchItemsData(json.obj("search")?.let { SearchItemsData.Search(it.obj("items")) })
    }

    /**
     * This rebuilds the same search/items nesting that fromJson reads, so written data reads back
     * to an equal structure.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Query.Data) =
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf("search" to (value as SearchItemsData).search?.let { mapOf("items" to it.results) }))
}

/** The episodes of one result page, in the backend's order; none when the search holds no episodes. */
fun Map<String, Any?>?.toSearchItems(): List<AudioModel> =
    this?.let { SearchPageMapper.toItemsPage(it).items }.orEmpty()
