/*
 * Describes one permanent-livestream stage teaser as Moshi reads it from JSON. Each constructor
 * property maps to the JSON key of the same name, and
 * StagePermanentLivestreamTeaserNetworkJsonAdapter fills them all in one pass. The id, type and
 * tracking properties override TeaserNetwork members, so the teaser can be handled through that
 * base type.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserNetwork

/**
 * Only tracking, contentReleaseInformation and firstPublicationDate are nullable. Every other key
 * must be present and non-null, or the adapter throws.
 */
@JsonClass(generateAdapter = true)
data class StagePermanentLivestreamTeaserNetwork(
    @Json(name = "id")
    override val id: String,
    @Json(name = "type")
    override val type: String,
    @Json(name = "target")
    val target: PageTargetNetwork,
    @Json(name = "teaserType")
    val teaserType: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "isTitleHidden")
    val isTitleHidden: Boolean,
    @Json(name = "tracking")
    override val tracking: Tracking?,
    @Json(name = "assetId") val assetId: String,
    @Json(name = "image") val image: SquareImageNetwork,
    @Json(name = "backgroundColor") val backgroundColor: String,
    @Json(name = "permanentLivestreamType") val permanentLivestreamType: PermanentLivestreamTypeNetwork,
    @Json(name = "publisherId") val publisherId: String,
    @Json(name = "publisherImage") val publisherImage: SquareImageNetwork,
    @Json(name = "description") val description: String,
    @Json(name = "contentReleaseInformation") val contentReleaseInformation: String?,
    @Json(name = "firstPublicationDate") val firstPublicationDate: String?,
) : TeaserNetwork()
