package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.ImageNetwork
import com.squareup.moshi.Json as d55
import com.squareup.moshi.JsonClass as q55

/**
 * All seven fields are required and non-null. The adapter rejects a missing or null value for any
 * of them, title included.
 */
@q55(generateAdapter = true)
public data class SquareImageNetwork(
  @d55(name = "alt")
  public override val alt: String,
  @d55(name = "aspectRatio")
  public override val aspectRatio: ImageAspectRatio,
  @d55(name = "blurHash")
  public override val blurHash: String,
  @d55(name = "imageType")
  public override val imageType: String,
  @d55(name = "templateURL")
  public override val templateURL: String,
  @d55(name = "title")
  public override val title: String,
  @d55(name = "producer")
  public override val producer: String
) : ImageNetwork()
