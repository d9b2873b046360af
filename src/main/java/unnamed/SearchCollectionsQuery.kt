/*
 * Defines one paged GraphQL search for editorial collections in the shape the Apollo runtime
 * executes. The query writes its three variables and points to SearchCollectionsDataAdapter for
 * the response. The adapter reads the response as an untyped JSON map and keeps only the
 * editorialCollections object under search, which toSearchCollections turns into
 * EditorialCollection items through SearchPageMapper.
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
import de.dradefen.audiothek.datalegacy.model.EditorialCollection
import de.dradefen.audiothek.framework.network.datasource.obj
import de.dradefen.audiothek.framework.network.datasource.operationId
import de.dradefen.audiothek.framework.network.datasource.queryRootField

/**
 * The page of 25 editorial collections from [offset] that the search finds for [query]. Its data is a
 * [SearchCollectionsData]; typed as the GraphQL executor takes its queries.
 */
class SearchCollectionsQuery(val query: String, val offset: Int) : Query<Query.Data> {
    /**
     * Derived from the document text, so it changes with every edit of the query string.
     */
    override fun id() = operationId(document())

    override fun name() = "searchCollections"

    /**
     * All three variables are declared non-null, so serializeVariables must write each of these
     * exact names. The fragments fix which keys the result map's nodes carry.
     */
    override fun document() = "query searchCollections(\$query: String!, \$limit: Int!, \$offset: Int!) { search(query: \$query, " +
        "limit: \$limit, offset: \$offset) { editorialCollections { __typename ...SearchCollectionData } } }  fragment " +
        "TeaserCollectionData on EditorialCollection { id title tracking image { url } numberOfElements broadcastDuration sharingUrl }  " +
        "fragment SearchCollectionData on EditorialCollectionsSearchConnection { totalCount pageInfo { hasNextPage } nodes { " +
        "__typename ...TeaserCollectionData } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, query)
        writer.name("limit")
        // The page size is fixed at 25, so consecutive pages are 25 apart: offset 0 asks for
        // results 1 to 25, and offset 25 for results 26 to 50.
        IntAdapter.toJson(writer, customScalarAdapters, 25)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
    }

    override fun adapter() = SearchCollectionsDataAdapter

    override fun rootField() = queryRootField()
}

/** Data of [SearchCollectionsQuery]: the search's collections connection ([Search.results]) as the JSON object sent. */
class SearchCollectionsData(val search: Search?) : Query.Data {
    class Search(val results: Map<String, Any?>?)
}

object SearchCollectionsDataAdapter : Adapter<Query.Data> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Query.Data {
        // The cast needs a JSON object at the top level. When obj gives null for search, the data
        // holds a null search.
        val json = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
        return SearchCollectionsData(json.obj("search")?.let { SearchCollectionsData.Search(it.obj("editorialCollections")) })
    }

    /**
     * Writes back the same search → editorialCollections nesting that fromJson reads. Throws
     * ClassCastException for data of any other class.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Query.Data) =
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf("search" to (value as SearchCollectionsData).search?.let { mapOf("editorialCollections" to it.results) }))
}

/** The collections of one result page, in the backend's order; none when the search holds no collections. */
fun Map<String, Any?>?.toSearchCollections(): List<EditorialCollection> =
    this?.let { SearchPageMapper.toCollectionsPage(it).items }.orEmpty()
