/*
 * Describes a teaser that links to a publisher, as Moshi reads it from JSON; every property is
 * non-null, so a missing or null key makes parsing fail in the paired adapter.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PublisherReferenceNetwork
import unnamed.TeaserNetwork
import unnamed.TargetNetwork

@JsonClass(generateAdapter = true)
data class PublisherButtonTeaserNetwork(
    @Json(name = "id") override val id: String,
    @Json(name = "type") override val type: String,
    @Json(name = "target") val target: TargetNetwork,
    @Json(name = "teaserType") val teaserType: String,
    @Json(name = "title") val title: String,
    @Json(name = "tracking") override val tracking: Tracking,
    @Json(name = "publisher") val publisher: PublisherReferenceNetwork,
    @Json(name = "mainPermanentLivestreamIds") val mainPermanentLivestreamIds: List<String>
) : TeaserNetwork() {
    /**
     * Gives the non-null tracking value back under a nullable type.
     */
    val trackingInfo: Tracking?
        get() = tracking
}
