/*
 * Holds one page decoded from JSON as seven non-null fields with no defaults, each read under the
 * JSON key of the same name. Tracking overrides a member of PageModel, and the widgets are kept as
 * a list of references.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.PageModel
import unnamed.WidgetReferenceNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryResultPageNetwork(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "pageType") val pageType: String,
    @Json(name = "title") val title: String,
    @Json(name = "tracking") override val tracking: Tracking,
    @Json(name = "canonicalWebURL") val canonicalWebURL: String,
    @Json(name = "widgets") val widgets: List<WidgetReferenceNetwork>) : PageModel() {

}
