/*
 * Holds a widget with required id, type and widgetType and an optional title and tracking. It
 * overrides tracking from WidgetNetwork, and each property maps to its same-named JSON key.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.WidgetNetwork

@JsonClass(generateAdapter = true)
data class FavoritePublisherLivestreamSwiperClientWidgetNetwork(
  @Json(name = "id") val id: String,
  @Json(name = "type") val type: String,
  @Json(name = "title") val title: String?,
  @Json(name = "tracking") override val tracking: Tracking?,
  @Json(name = "widgetType") val widgetType: String,
) : WidgetNetwork()
