package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.WidgetNetwork
import com.squareup.moshi.Json as d55
import com.squareup.moshi.JsonClass as q55

/**
 * title and tracking may be absent or null and both end up null. id, type, widgetType and
 * parameters are required.
 */
@q55(generateAdapter = true)
data class QueryWidgetNetwork(
    @d55(name = "id") val id: String,
    @d55(name = "type") val type: String,
    @d55(name = "title") val title: String?,
    @d55(name = "tracking") override val tracking: Tracking?,
    @d55(name = "widgetType") val widgetType: String,
    @d55(name = "parameters") val parameters: List<PlayoutModel>) : WidgetNetwork()
