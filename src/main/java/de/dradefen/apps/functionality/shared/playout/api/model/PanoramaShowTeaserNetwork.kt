/*
 * Holds one panorama show teaser read from JSON, with each property bound to the key named in its
 * @Json annotation. Every property except label is non-null, so
 * PanoramaShowTeaserNetworkJsonAdapter rejects input in which any other key is absent or null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserNetwork

/**
 * With generateAdapter set, Moshi finds PanoramaShowTeaserNetworkJsonAdapter by name for this
 * class.
 */
@JsonClass(generateAdapter = true)
data class PanoramaShowTeaserNetwork(
  @Json(name = "id")
  override val id: String,
  @Json(name = "type")
  override val type: String,
  @Json(name = "target")
  val target: PageTargetNetwork,
  @Json(name = "teaserType")
  val teaserType: String,
  @Json(name = "title")
  val title: String,
  @Json(name = "tracking")
  override val tracking: Tracking,
  @Json(name = "image")
  val image: WideImageNetwork,
  @Json(name = "assetId")
  val assetId: String,
  @Json(name = "isTitleHidden")
  val isTitleHidden: Boolean,
  @Json(name = "backgroundColor")
  val backgroundColor: String,
  @Json(name = "description")
  val description: String,
  @Json(name = "squareImage")
  val squareImage: SquareImageNetwork,
  @Json(name = "label")
  val label: String?,
  @Json(name = "publisherTitle")
  val publisherTitle: String
) : TeaserNetwork()
