/*
 * Describes a ranked swiper widget as read from the network. Moshi maps each JSON key named in
 * @Json to a constructor property, and only title and tracking may be null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserReferenceNetwork
import unnamed.WidgetNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RankedSwiperTeaserWidgetNetwork(
    @Json(name = "id")
    public val id: String,
    @Json(name = "type")
    public val type: String,
    @Json(name = "title")
    public val title: String?,
    @Json(name = "tracking")
    public override val tracking: Tracking?,
    @Json(name = "widgetType")
    public val widgetType: String,
    @Json(name = "teasers")
    public val teasers: List<TeaserReferenceNetwork>,
    @Json(name = "teaserPaging")
    public val teaserPaging: TeaserPagingNetwork,
) : WidgetNetwork() {
    /**
     * Exposes the overridden tracking under a second name and holds no state of its own.
     */
    val trackingInfo: Tracking?
        get() = tracking
}
