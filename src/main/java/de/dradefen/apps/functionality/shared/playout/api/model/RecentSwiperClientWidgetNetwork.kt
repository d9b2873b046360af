/*
 * Holds one recent swiper widget entry read from JSON: id, type and widgetType are required, title
 * and tracking are optional, and it overrides WidgetNetwork's tracking property.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.WidgetNetwork

@JsonClass(generateAdapter = true)
data class RecentSwiperClientWidgetNetwork(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "title")
    val title: String?,
    @Json(name = "tracking")
    override val tracking: Tracking?,
    @Json(name = "widgetType")
    val widgetType: String
) : WidgetNetwork() {
    fun trackingData(): Tracking? = tracking
}
