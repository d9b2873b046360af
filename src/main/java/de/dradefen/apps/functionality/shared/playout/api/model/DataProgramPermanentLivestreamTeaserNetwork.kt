/*
 * Models a program livestream teaser decoded from JSON, with every property required and non-null,
 * and exposes its tracking data through teaserTracking.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PublisherReferenceNetwork
import unnamed.TeaserNetwork

@JsonClass(generateAdapter = true)
data class DataProgramPermanentLivestreamTeaserNetwork(
    @Json(name = "id") override val id: String,
    @Json(name = "target") val target: PageTargetNetwork,
    @Json(name = "teaserType") val teaserType: String,
    @Json(name = "title") val title: String,
    @Json(name = "tracking") override val tracking: Tracking,
    @Json(name = "type") override val type: String,
    @Json(name = "assetId") val assetId: String,
    @Json(name = "image") val image: SquareImageNetwork,
    @Json(name = "isTitleHidden") val isTitleHidden: Boolean,
    @Json(name = "publisher") val publisher: PublisherReferenceNetwork
) : TeaserNetwork() {

    /**
     * Returns the same reference as the overridden tracking property.
     */
    fun teaserTracking(): Tracking {
        return tracking
    }
}
