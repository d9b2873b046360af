/*
 * Holds a livestream event teaser as read from JSON. Each @Json name binds a key to a property.
 * id, type and tracking override members of TeaserNetwork. Only showId and showTitle are nullable,
 * so every other key must be present and non-null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserNetwork

/**
 * generateAdapter = true makes Moshi use an adapter built for this class rather than reflection.
 */
@JsonClass(generateAdapter = true)
data class PanoramaEventLivestreamTeaserNetwork(
    @Json(name = "id") override val id: String,
    @Json(name = "type") override val type: String,
    @Json(name = "target") val target: PlayerTargetNetwork,
    @Json(name = "teaserType") val teaserType: String,
    @Json(name = "title") val title: String,
    @Json(name = "tracking") override val tracking: Tracking,
    @Json(name = "image") val image: WideImageNetwork,
    @Json(name = "isTitleHidden") val isTitleHidden: Boolean,
    @Json(name = "firstPublicationDate") val firstPublicationDate: String,
    @Json(name = "assetId") val assetId: String,
    @Json(name = "backgroundColor") val backgroundColor: String,
    @Json(name = "description") val description: String,
    @Json(name = "squareImage") val squareImage: SquareImageNetwork,
    @Json(name = "duration") val duration: Int,
    @Json(name = "publisherTitle") val publisherTitle: String,
    @Json(name = "showId") val showId: String?,
    @Json(name = "showTitle") val showTitle: String?,
) : TeaserNetwork()
