/*
 * Holds the same required and optional fields as ButtonTeaserWidgetNetwork, plus an optional
 * subline, each mapped from the JSON key of the same name.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserReferenceNetwork
import unnamed.WidgetNetwork

/**
 * generateAdapter makes Moshi use the generated adapter. subline is the only extra field, and it
 * may be null or missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CarouselSwiperTeaserWidgetNetwork(
    @param:Json(name = "id")
    val id: String,
    @param:Json(name = "type")
    val type: String,
    @param:Json(name = "title")
    val title: String?,
    @param:Json(name = "tracking")
    override val tracking: Tracking?,
    @param:Json(name = "widgetType")
    val widgetType: String,
    @param:Json(name = "teasers")
    val teasers: List<TeaserReferenceNetwork>,
    @param:Json(name = "teaserPaging")
    val teaserPaging: TeaserPagingNetwork,
    @param:Json(name = "subline")
    val subline: String?,
) : WidgetNetwork()
