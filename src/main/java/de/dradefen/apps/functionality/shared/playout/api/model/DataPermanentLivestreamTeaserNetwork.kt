/*
 * Describes a permanent livestream teaser that Moshi decodes from JSON, and its teaserTracking
 * returns the optional tracking that overrides the member of TeaserNetwork. Tracking is the only
 * nullable property, so every other key must be present and non-null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserNetwork

@JsonClass(generateAdapter = true)
public data class DataPermanentLivestreamTeaserNetwork(
  @Json(name = "target")
  val target: PlayerTargetNetwork,
  @Json(name = "assetId")
  val assetId: String,
  @Json(name = "image")
  val image: SquareImageNetwork,
  @Json(name = "teaserType")
  val teaserType: String,
  @Json(name = "title")
  val title: String,
  @Json(name = "tracking")
  override val tracking: Tracking?,
  @Json(name = "id")
  override val id: String,
  @Json(name = "type")
  override val type: String,
  @Json(name = "isTitleHidden")
  val isTitleHidden: Boolean,
  @Json(name = "publisherTitle")
  val publisherTitle: String,
) : TeaserNetwork() {
  fun teaserTracking(): Tracking? = tracking

}
