/*
 * Holds the metadata of one square image, with each property bound to the JSON key of the same
 * name. All seven properties are non-null, so decoding fails if any of them is missing or null;
 * the properties override members of ImageNetwork.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.ImageNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SquareImageNetwork(
  @Json(name = "alt")
  public override val alt: String,
  @Json(name = "aspectRatio")
  public override val aspectRatio: ImageAspectRatio,
  @Json(name = "blurHash")
  public override val blurHash: String,
  @Json(name = "imageType")
  public override val imageType: String,
  @Json(name = "templateURL")
  public override val templateURL: String,
  @Json(name = "title")
  public override val title: String,
  @Json(name = "producer")
  public override val producer: String
) : ImageNetwork()
