/*
 * Describes a livestream event teaser as Moshi reads and writes it. It has eleven non-null fields,
 * each bound to a JSON key of the same name, with id, tracking and type overriding TeaserNetwork
 * members.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DefaultEventLivestreamTeaserNetworkJsonAdapter rejects each of these fields when it is null or
 * absent.
 */
@JsonClass(generateAdapter = true)
data class DefaultEventLivestreamTeaserNetwork(
    @Json(name = "id") override val id: String,
    @Json(name = "target") val target: PlayerTargetNetwork,
    @Json(name = "teaserType") val teaserType: String,
    @Json(name = "title") val title: String,
    @Json(name = "tracking") override val tracking: Tracking,
    @Json(name = "type") override val type: String,
    @Json(name = "assetId") val assetId: String,
    @Json(name = "image") val image: SquareImageNetwork,
    @Json(name = "firstPublicationDate") val firstPublicationDate: String,
    @Json(name = "isTitleHidden") val isTitleHidden: Boolean,
    @Json(name = "showTitle") val showTitle: String
) : TeaserNetwork()
