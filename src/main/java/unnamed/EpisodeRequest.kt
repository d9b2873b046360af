/*
 * Builds the Apollo GraphQL query for an episode's detail page and maps its JSON reply to an
 * AudioModel. EpisodeRequest gives Apollo the document, its two variables and an id derived from
 * that document, and its adapter yields GraphQlJsonData. detailPageToAudioModel reads that data by
 * walking detailPage, item and nextEpisode, and toPageContent wraps a model in an EpisodePage.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.json.JsonWriter
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.framework.network.datasource.GraphQlJsonData
import de.dradefen.audiothek.framework.network.datasource.GraphQlJsonDataAdapter
import de.dradefen.audiothek.framework.network.datasource.obj
import de.dradefen.audiothek.framework.network.datasource.operationId
import de.dradefen.audiothek.framework.network.datasource.queryRootField
import de.dradefen.audiothek.framework.network.model.NetworkException

/** The detail page of an episode: the item with its synopsis and the episode after it, for a signed-in user or not. */
class EpisodeRequest(val episodeId: String, val signedIn: Boolean) : Query<GraphQlJsonData> {
    /**
     * The id is computed from the whole document text, so any edit to the query string also
     * changes the id sent with it.
     */
    override fun id() = operationId(document())

    override fun name() = "episode"

    /**
     * The escaped dollars keep the GraphQL variables out of Kotlin string templates. The fragments
     * must travel with the query, because TeaserItemData spreads TeaserProgramSetData, which
     * spreads TeaserEditorialCategoryData.
     */
    override fun document() = "query episode(\$episodeId: ID!, \$signedIn: Boolean!) { detailPage(id: \$episodeId, signedIn: \$signedIn) { " +
        "item { __typename ...TeaserItemData synopsis } nextEpisode { item { __typename ...TeaserItemData } } } }  " +
        "fragment TeaserEditorialCategoryData on EditorialCategory { id title image { url } tracking }  " +
        "fragment TeaserProgramSetData on ProgramSet { coreId title image { url1X1 } sharingUrl publicationService { coreId title tracking } editorialCategoriesList { __typename ...TeaserEditorialCategoryData } lastItemAdded tracking(v: PIANO) }  " +
        "fragment TeaserItemData on Item { coreType id assetId title mediaCollection(v: V6A) duration publishDate isPublished editorialDescription summary audios { downloadUrl } sharingUrl image { url1X1 url } programSet { __typename ...TeaserProgramSetData } pianoTracking: tracking(v: PIANO_TEASER) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("episodeId")
        StringAdapter.toJson(writer, customScalarAdapters, episodeId)
        writer.name("signedIn")
        BooleanAdapter.toJson(writer, customScalarAdapters, signedIn)
    }

    override fun adapter() = GraphQlJsonDataAdapter

    override fun rootField() = queryRootField()
}

/**
 * The episode of a detail page, as detail data (synopsis, next episode), by the rules of DetailPageMapper. A page
 * without its detail page is a parsing error.
 */
fun detailPageToAudioModel(data: Operation.Data?): AudioModel {
    // Null data or a missing detailPage ends in a Parsing error that carries the data, while data
    // of another Operation.Data type fails the cast with ClassCastException.
    val detailPage = (data as GraphQlJsonData?)?.json?.obj("detailPage")
        ?: throw NetworkException.Parsing("DetailPageQuery: received invalid data: $data")
    // A missing item is also a Parsing error, with no message, whereas a missing next episode is
    // allowed.
    val item = detailPage.obj("item") ?: throw NetworkException.Parsing()
    val itemModel = toAudioModel(item).apply {
        dataType = AudioModel.DATA_TYPE_DETAIL
        synopsis = item["synopsis"]?.toString()?.trim()
    }
    return AudioModel().apply {
        set(itemModel)
        // This is null when either nextEpisode or its item is absent, and the next episode gets
        // neither the detail data type nor a synopsis.
        nextEpisode = detailPage.obj("nextEpisode")?.obj("item")?.let(::toAudioModel)
    }
}

/** The page of an episode. */
fun AudioModel.toPageContent() = EpisodePage(this)
