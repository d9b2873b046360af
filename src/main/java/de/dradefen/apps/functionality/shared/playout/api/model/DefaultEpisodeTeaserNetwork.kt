/*
 * Holds one episode teaser from JSON: id, type and tracking fulfil TeaserNetwork, and the other
 * fields carry the asset, its image, publication details and its show.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only assetDownloadURL and availableTo may be null; the dates stay plain strings and duration a
 * plain Int, with no parsing or unit conversion here.
 */
@JsonClass(generateAdapter = true)
public data class DefaultEpisodeTeaserNetwork(
  @Json(name = "id") public override val id: String,
  @Json(name = "type") public override val type: String,
  @Json(name = "target") public val target: PageTargetNetwork,
  @Json(name = "teaserType") public val teaserType: String,
  @Json(name = "title") public val title: String,
  @Json(name = "tracking") override val tracking: Tracking,
  @Json(name = "assetId") public val assetId: String,
  @Json(name = "image") public val image: SquareImageNetwork,
  @Json(name = "assetDownloadURL") public val assetDownloadURL: String?,
  @Json(name = "isTitleHidden") public val isTitleHidden: Boolean,
  @Json(name = "duration") public val duration: Int,
  @Json(name = "firstPublicationDate") public val firstPublicationDate: String,
  @Json(name = "availableTo") public val availableTo: String?,
  @Json(name = "publisherTitle") public val publisherTitle: String,
  @Json(name = "showId") public val showId: String,
  @Json(name = "showTitle") public val showTitle: String,
) : TeaserNetwork()
