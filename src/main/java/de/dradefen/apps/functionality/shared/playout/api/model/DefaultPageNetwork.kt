/*
 * Holds one page as decoded from JSON, with every constructor parameter mapped to the JSON key of
 * the same name. tracking also fulfils the PageModel member it overrides. The JsonClass annotation
 * lets Moshi find the matching adapter class.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PageModel
import unnamed.WidgetReferenceNetwork

@JsonClass(generateAdapter = true)
data class DefaultPageNetwork(
    @Json(name = "id")
    val id: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "pageType")
    val pageType: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "tracking")
    override val tracking: Tracking,

    @Json(name = "canonicalWebURL")
    val canonicalWebURL: String,

    @Json(name = "widgets")
    val widgets: List<WidgetReferenceNetwork>,
) : PageModel()
