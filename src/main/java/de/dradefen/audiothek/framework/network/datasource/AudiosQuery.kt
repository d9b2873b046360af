/*
 * Defines by hand an Apollo query that fetches audios by id and keeps the raw answer as
 * GraphQlJsonData through GraphQlJsonDataAdapter. The ids go out as the "ids" variable. The audios
 * getter then wraps the answer's nodes, and toAudio turns each node's audio map into a
 * NetworkAudio. The fields that toAudio reads have to be among those the document selects.
 */
package de.dradefen.audiothek.framework.network.datasource

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeArray
import com.fasterxml.jackson.databind.ObjectMapper
import de.dradefen.audiothek.framework.network.model.AudioType
import kotlin.time.Instant
import unnamed.NetworkAudio

/** The audios (episodes, event streams, extras, sections) with the given ids, with their show and publisher. */
class AudiosQuery(val variables: IdsVariables) : Query<GraphQlJsonData> {
    /**
     * This is the SHA-256 hex of the document text, so any change to document(), even whitespace,
     * gives the query a different id.
     */
    override fun id() = operationId(document())

    override fun name() = "audios"

    /**
     * The dollar signs are escaped so that Kotlin does not treat $ids as string interpolation.
     * toAudio casts id, coreType, title, duration, publishDate and isDownloadable as non-null, so
     * removing any of them from this selection makes the mapping throw.
     */
    override fun document() = "query audios(\$ids: [ID!]!) { audios(ids: \$ids) { nodes { audio { coreType id title synopsis " +
        "image { url1X1 } mediaCollection(v: V6A) audios { downloadUrl } isDownloadable sharingUrl duration publishDate " +
        "programSet { coreId title image { url1X1 } publicationService { title } } tracking(v: PIANO) } } } }"

    /**
     * Writes the variables as {"ids": [...]}, with each id as a JSON string. An empty id list is
     * written as [].
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("ids")
        writer.writeArray { variables.ids.forEach { StringAdapter.toJson(this, customScalarAdapters, it) } }
    }

    override fun adapter() = GraphQlJsonDataAdapter

    override fun rootField() = queryRootField()

    /**
     * When built by the audios getter, nodes is never null, because a missing node list reads as
     * empty.
     */
    class Audios(val nodes: List<Node>?)

    /**
     * The audios getter passes an empty map when a node has no audio object. toAudio then fails on
     * the cast of its id.
     */
    class Node(val audio: Map<String, Any?>)
}

/** The audios of [AudiosQuery]'s answer. */
val GraphQlJsonData.audios: AudiosQuery.Audios?
    get() = json.obj("audios")?.let { audios -> AudiosQuery.Audios(audios.objs("nodes").map { AudiosQuery.Node(it.obj("audio").orEmpty()) }) }

/** The app's network model of one selected audio (its kind from coreType, its media collection as JSON, the download from its first audio file). */
fun Map<String, Any?>.toAudio(): NetworkAudio {
    // Only the first audio file counts. With no files, downloadUrl stays null.
    val file = objs("audios").firstOrNull()
    val programSet = obj("programSet")
    // coreType must name an AudioType constant, or valueOf throws. mediaCollection is serialized
    // back into a JSON string with Jackson. publishDate must be ISO-8601 for Instant.parse.
    // duration is truncated to a Long, so 12.9 becomes 12.
    return NetworkAudio(
        id = this["id"] as String,
        type = AudioType.valueOf(this["coreType"] as String),
        title = this["title"] as String,
        synopsis = this["synopsis"] as String?,
        imageUrl = obj("image")?.get("url1X1") as String?,
        audioUrl = this["mediaCollection"]?.let { ObjectMapper().writeValueAsString(it) },
        downloadUrl = file?.get("downloadUrl") as String?,
        sharingUrl = this["sharingUrl"] as String?,
        showId = programSet?.get("coreId") as String?,
        duration = (this["duration"] as Number).toLong(),
        publicationDate = Instant.parse(this["publishDate"] as String).toEpochMilliseconds(),
        showTitle = programSet?.get("title") as String?,
        showImageUrl = programSet?.obj("image")?.get("url1X1") as String?,
        trackingData = obj("tracking").orEmpty(),
        downloadable = this["isDownloadable"] as Boolean,
        publisher = programSet?.obj("publicationService")?.get("title") as String?,
    )
}
