package de.dradefen.audiothek.framework.network.datasource

import com.fasterxml.jackson.databind.ObjectMapper

/** A permanent livestream as the GraphQL backend describes it; its streams are in [mediaCollection] (the JSON the player loads). */
data class Livestream(
    val id: String,
    val title: String,
    val imageUrl: String,
    val mediaCollection: String,
    val shareUrl: String,
    val publicationServiceId: String,
    val publicationServiceName: String,
    val trackingData: Map<String, Any?>,
)

/** Maps the data of [LivestreamsQuery] to its livestreams, in the order the server sends them. */
object LivestreamMapper {
    fun map(data: GraphQlJsonData): List<Livestream> =
        data.json.obj("permanentLivestreams")?.objs("nodes").orEmpty().map { node ->
            val publicationService = node.obj("publicationService")
            Livestream(
                id = node["coreId"] as String,
                title = node["title"] as String,
                imageUrl = node.obj("image")?.get("url1X1") as String,
                mediaCollection = ObjectMapper().writeValueAsString(node["mediaCollection"]),
                shareUrl = node["sharingUrl"] as String,
                publicationServiceId = publicationService?.get("coreId") as String,
                publicationServiceName = publicationService["title"] as String,
                trackingData = node.obj("tracking").orEmpty(),
            )
        }
}
