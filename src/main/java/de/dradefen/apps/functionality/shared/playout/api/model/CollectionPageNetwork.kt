package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import unnamed.PageModel
import unnamed.WidgetReferenceNetwork

/**
 * A CollectionPage represents a page with multiple widgets.
 *
 * @property pageType The typeName of the page
 * @property title The title of the page
 * @property tracking The tracking data of the page
 * @property canonicalWebURL The canonical web URL of the page
 * @property widgets List of widgets for this page
 * @property id The ID of this page
 * @property type The type of this page
 * @property description The description of this page
 */
@JsonClass(generateAdapter = true)
public data class CollectionPageNetwork(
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
  @Json(name = "description")
  val description: String?,
) : PageModel() {
  /**
   * Returns the required tracking field, so for this page type the result is never null even
   * though the signature allows it; callers using the base type must still handle null.
   */
  fun pageTracking(): Tracking? = tracking

}
