/*
 * Moshi-mapped widget model holding a list of teaser references and the paging data for them.
 * title is its only nullable property; tracking overrides the member of the WidgetNetwork base,
 * while id and type are plain properties here.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserReferenceNetwork
import unnamed.WidgetNetwork

@JsonClass(generateAdapter = true)
data class SquareGridTeaserWidgetNetwork(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "tracking") override val tracking: Tracking,
    @Json(name = "widgetType") val widgetType: String,
    @Json(name = "title") val title: String?,
    @Json(name = "teasers") val teasers: List<TeaserReferenceNetwork>,
    @Json(name = "teaserPaging") val teaserPaging: TeaserPagingNetwork
) : WidgetNetwork()
