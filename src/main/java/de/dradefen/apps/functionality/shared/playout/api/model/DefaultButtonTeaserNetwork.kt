package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.ButtonTargetNetwork
import unnamed.ButtonTeaserNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires every property except iconType, which may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class DefaultButtonTeaserNetwork(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "target") val target: ButtonTargetNetwork,
    @Json(name = "teaserType") val teaserType: String,
    @Json(name = "title") val title: String,
    @Json(name = "tracking") val tracking: Tracking,
    @Json(name = "iconType") val iconType: IconType?
): ButtonTeaserNetwork() {

    /**
     * The only accepted JSON value is "external".
     */
    enum class IconType {
        @Json(name = "external")
        external
    }

    override fun buttonTracking(): Tracking {
        return tracking
    }
}
