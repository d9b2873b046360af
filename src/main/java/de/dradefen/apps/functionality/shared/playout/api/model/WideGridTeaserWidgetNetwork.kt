package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserReferenceNetwork
import unnamed.WidgetNetwork

/**
 * Unlike SwiperTeaserWidgetNetwork, tracking is non-null here. Only title is declared nullable.
 */
@JsonClass(generateAdapter = true)
internal data class WideGridTeaserWidgetNetwork(
    @Json(name = "id")
    override val id: String,
    @Json(name = "type")
    override val type: String,
    @Json(name = "tracking")
    override val tracking: Tracking,
    @Json(name = "widgetType")
    val widgetType: String,
    @Json(name = "title") val title: String?,
    @Json(name = "teasers")
    val teasers: List<TeaserReferenceNetwork>,
    @Json(name = "teaserPaging")
    val teaserPaging: TeaserPagingNetwork
) : WidgetNetwork()
