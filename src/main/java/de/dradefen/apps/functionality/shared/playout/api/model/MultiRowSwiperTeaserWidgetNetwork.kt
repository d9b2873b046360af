/*
 * Models a swiper widget with an id, type, optional title and tracking, a widget type, a list of
 * teaser references and paging data, under the same JSON names the livestream widget adapter
 * reads.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserReferenceNetwork
import unnamed.WidgetNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only tracking overrides a WidgetNetwork member, and it may be null.
 */
@JsonClass(generateAdapter = true)
data class MultiRowSwiperTeaserWidgetNetwork(
        @Json(name = "id")
        val id: String,
        @Json(name = "type")
        val type: String,
        @Json(name = "title")
        val title: String?,
        @Json(name = "tracking")
        override val tracking: Tracking?,
        @Json(name = "widgetType")
        val widgetType: String,
        @Json(name = "teasers")
        val teasers: List<TeaserReferenceNetwork>,
        @Json(name = "teaserPaging")
        val teaserPaging: TeaserPagingNetwork
) : WidgetNetwork()
