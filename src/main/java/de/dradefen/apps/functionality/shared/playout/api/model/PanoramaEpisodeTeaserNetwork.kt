/*
 * Describes one episode teaser as Moshi reads it. Every field is required except assetDownloadURL
 * and label, which may be null, and each property maps to the JSON key of the same name. id, type
 * and tracking override members of TeaserNetwork. @JsonClass(generateAdapter = true) makes Moshi
 * use a dedicated adapter class for this type.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserNetwork

@JsonClass(generateAdapter = true)
data class PanoramaEpisodeTeaserNetwork(
        @Json(name = "id") override val id: String,
        @Json(name = "type") override val type: String,
        @Json(name = "target") val target: PageTargetNetwork,
        @Json(name = "teaserType") val teaserType: String,
        @Json(name = "title") val title: String,
        @Json(name = "tracking") override val tracking: Tracking,
        @Json(name = "image") val image: WideImageNetwork,
        @Json(name = "assetDownloadURL") val assetDownloadURL: String?,
        @Json(name = "assetId") val assetId: String,
        @Json(name = "isTitleHidden") val isTitleHidden: Boolean,
        @Json(name = "backgroundColor") val backgroundColor: String,
        @Json(name = "description") val description: String,
        @Json(name = "squareImage") val squareImage: SquareImageNetwork,
        @Json(name = "label") val label: String?,
        @Json(name = "duration") val duration: Int,
        @Json(name = "firstPublicationDate") val firstPublicationDate: String,
        @Json(name = "publisherTitle") val publisherTitle: String,
        @Json(name = "showId") val showId: String,
        @Json(name = "showTitle") val showTitle: String,
) : TeaserNetwork() {
    /**
     * Returns the same Tracking instance held in tracking, not a copy.
     */
    fun trackingData(): Tracking = tracking
}
