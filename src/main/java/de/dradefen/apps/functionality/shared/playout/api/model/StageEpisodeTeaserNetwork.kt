package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserNetwork
import com.squareup.moshi.Json as d55
import com.squareup.moshi.JsonClass as q55

/**
 * Only tracking, assetDownloadURL, label, rubricTitle and showImage may be null. image and
 * showImage share the square image type, so both carry the same seven required fields.
 */
@q55(generateAdapter = true)
public data class StageEpisodeTeaserNetwork(
  @d55(name = "id")
  public override val id: String,
  @d55(name = "type")
  public override val type: String,
  @d55(name = "target")
  public val target: PageTargetNetwork,
  @d55(name = "teaserType")
  public val teaserType: String,
  @d55(name = "title")
  public val title: String,
  @d55(name = "isTitleHidden")
  public val isTitleHidden: Boolean,
  @d55(name = "tracking")
  public override val tracking: Tracking?,
  @d55(name = "assetId")
  public val assetId: String,
  @d55(name = "image")
  public val image: SquareImageNetwork,
  @d55(name = "assetDownloadURL")
  public val assetDownloadURL: String?,
  @d55(name = "backgroundColor")
  public val backgroundColor: String,
  @d55(name = "description")
  public val description: String,
  @d55(name = "duration")
  public val duration: Int,
  @d55(name = "label")
  public val label: String?,
  @d55(name = "rubricTitle")
  public val rubricTitle: String?,
  @d55(name = "showImage")
  public val showImage: SquareImageNetwork?
) : TeaserNetwork()
