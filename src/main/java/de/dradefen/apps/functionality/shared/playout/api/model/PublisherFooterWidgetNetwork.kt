/*
 * Describes a publisher footer widget read from JSON with Moshi; title, tracking, subtitle and
 * description may be null or absent, while the rest, including the contacts and social lists, are
 * required.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.WidgetNetwork

@JsonClass(generateAdapter = true)
data class PublisherFooterWidgetNetwork(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "tracking") override val tracking: Tracking?,
    @Json(name = "widgetType") val widgetType: String,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "image") val image: SquareImageNetwork,
    @Json(name = "contacts") val contacts: List<ContactNetwork>,
    @Json(name = "description") val description: String?,
    @Json(name = "social") val social: List<Social>
) : WidgetNetwork() {
    /**
     * Read-only alias of tracking that returns the same nullable value.
     */
    val trackingInfo: Tracking?
        get() = tracking

}
