/*
 * Models a button teaser decoded from JSON, with an optional icon kind, and exposes its tracking
 * data through buttonTracking.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TargetNetwork
import unnamed.TeaserNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultButtonTeaserNetwork(
    @Json(name = "id") override val id: String,
    @Json(name = "type") override val type: String,
    @Json(name = "target") val target: TargetNetwork,
    @Json(name = "teaserType") val teaserType: String,
    @Json(name = "title") val title: String,
    @Json(name = "tracking") override val tracking: Tracking,
    @Json(name = "iconType") val iconType: IconType?
): TeaserNetwork() {

    /**
     * Only the JSON string "external" maps to a constant; the iconType property holding it is
     * nullable.
     */
    enum class IconType {
        @Json(name = "external")
        external
    }

    /**
     * Returns the tracking property by reference.
     */
    fun buttonTracking(): Tracking {
        return tracking
    }
}
