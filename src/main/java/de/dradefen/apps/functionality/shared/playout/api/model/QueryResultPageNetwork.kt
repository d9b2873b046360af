package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.PageModel
import unnamed.WidgetReferenceNetwork
import com.squareup.moshi.Json as d55
import com.squareup.moshi.JsonClass as q55

/**
 * Every property is non-null, so a page must carry all seven keys with non-null values. An empty
 * widgets list is still accepted.
 */
@q55(generateAdapter = true)
data class QueryResultPageNetwork(
    @d55(name = "id") val id: String,
    @d55(name = "type") val type: String,
    @d55(name = "pageType") val pageType: String,
    @d55(name = "title") val title: String,
    @d55(name = "tracking") override val tracking: Tracking,
    @d55(name = "canonicalWebURL") val canonicalWebURL: String,
    @d55(name = "widgets") val widgets: List<WidgetReferenceNetwork>) : PageModel() {

}
