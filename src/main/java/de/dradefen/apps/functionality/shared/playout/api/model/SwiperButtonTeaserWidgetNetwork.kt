package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserReferenceNetwork
import unnamed.WidgetNetwork

/**
 * A **swiper button teaser widget** displays a list of teasers.
 *
 * @property title The optional widget title.
 * @property tracking The tracking information of a widget.
 * @property widgetType The type of the widget.
 * @property teasers The teasers which will be shown in the list.
 * @property teaserPaging The paging information of the teasers.
 */
@JsonClass(generateAdapter = true)
public data class SwiperButtonTeaserWidgetNetwork(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "tracking") override val tracking: Tracking?,
    @Json(name = "widgetType") val widgetType: String,
    @Json(name = "teasers") val teasers: List<TeaserReferenceNetwork>,
    @Json(name = "teaserPaging") val teaserPaging: TeaserPagingNetwork
) : WidgetNetwork()
