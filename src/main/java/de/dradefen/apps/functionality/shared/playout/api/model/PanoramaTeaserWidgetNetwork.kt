/*
 * Holds one panorama teaser widget read from JSON: a list of teaser references plus paging data.
 * title, tracking and seo may be null, and PanoramaTeaserWidgetNetworkJsonAdapter requires every
 * other property.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserReferenceNetwork
import unnamed.WidgetNetwork

@JsonClass(generateAdapter = true)
data class PanoramaTeaserWidgetNetwork(
  @Json(name = "id")
  val id: String,
  @Json(name = "teasers")
  val teasers: List<TeaserReferenceNetwork>,
  @Json(name = "teaserPaging")
  val teaserPaging: TeaserPagingNetwork,
  @Json(name = "title")
  val title: String?,
  @Json(name = "tracking")
  override val tracking: Tracking?,
  @Json(name = "widgetType")
  val widgetType: String,
  @Json(name = "type")
  val type: String,
  @Json(name = "seo")
  val seo: WidgetSeoNetwork?
) : WidgetNetwork()
