/*
 * Holds a rubric page read from JSON. It is a PageModel with required tracking, canonical URL,
 * widget references and two images, and description is its only optional field. trackingData
 * returns the overridden tracking property unchanged, so it is never null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PageModel
import unnamed.WidgetReferenceNetwork

@JsonClass(generateAdapter = true)
data class RubricPageNetwork(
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
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "extraWideImage")
    val extraWideImage: ExtraWideImageNetwork,
    @Json(name = "image")
    val image: WideImageNetwork,
    @Json(name = "description")
    val description: String?
) : PageModel() {
    fun trackingData(): Tracking = tracking
}
