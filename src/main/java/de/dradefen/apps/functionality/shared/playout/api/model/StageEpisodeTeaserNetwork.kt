/*
 * Describes a stage episode teaser decoded through Moshi, with each property bound to the JSON key
 * of the same name. Non-nullable properties such as assetId, image, duration and isTitleHidden
 * must be present. tracking, assetDownloadURL, label, rubricTitle and showImage may be null. image
 * and showImage both reuse SquareImageNetwork, so each expects the same seven-field object; id,
 * type and tracking override TeaserNetwork members.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StageEpisodeTeaserNetwork(
  @Json(name = "id")
  public override val id: String,
  @Json(name = "type")
  public override val type: String,
  @Json(name = "target")
  public val target: PageTargetNetwork,
  @Json(name = "teaserType")
  public val teaserType: String,
  @Json(name = "title")
  public val title: String,
  @Json(name = "isTitleHidden")
  public val isTitleHidden: Boolean,
  @Json(name = "tracking")
  public override val tracking: Tracking?,
  @Json(name = "assetId")
  public val assetId: String,
  @Json(name = "image")
  public val image: SquareImageNetwork,
  @Json(name = "assetDownloadURL")
  public val assetDownloadURL: String?,
  @Json(name = "backgroundColor")
  public val backgroundColor: String,
  @Json(name = "description")
  public val description: String,
  @Json(name = "duration")
  public val duration: Int,
  @Json(name = "label")
  public val label: String?,
  @Json(name = "rubricTitle")
  public val rubricTitle: String?,
  @Json(name = "showImage")
  public val showImage: SquareImageNetwork?
) : TeaserNetwork()
