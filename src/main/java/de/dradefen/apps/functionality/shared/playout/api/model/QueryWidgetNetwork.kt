/*
 * Holds one widget decoded from JSON, where id, type, widgetType and the parameters list are
 * non-null, while title and tracking may be null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.WidgetNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryWidgetNetwork(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "tracking") override val tracking: Tracking?,
    @Json(name = "widgetType") val widgetType: String,
    @Json(name = "parameters") val parameters: List<PlayoutModel>) : WidgetNetwork()
