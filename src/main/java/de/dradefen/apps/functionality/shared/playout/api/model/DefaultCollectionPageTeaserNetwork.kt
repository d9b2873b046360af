/*
 * Holds one collection-page teaser decoded from JSON: id, type and tracking fulfil TeaserNetwork,
 * while the rest describe its page target, title display and wide and square images.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default or a nullable type, so every listed key must appear in the JSON with a
 * non-null value.
 */
@JsonClass(generateAdapter = true)
public data class DefaultCollectionPageTeaserNetwork(
  @Json(name = "id") public override val id: String,
  @Json(name = "type") public override val type: String,
  @Json(name = "target") public val target: PageTargetNetwork,
  @Json(name = "teaserType") public val teaserType: String,
  @Json(name = "title") public val title: String,
  @Json(name = "isTitleHidden") public val isTitleHidden: Boolean,
  @Json(name = "tracking") override val tracking: Tracking,
  @Json(name = "image") public val image: WideImageNetwork,
  @Json(name = "squareImage") public val squareImage: SquareImageNetwork,
) : TeaserNetwork()
