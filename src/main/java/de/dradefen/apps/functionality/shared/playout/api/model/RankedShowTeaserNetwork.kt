/*
 * Holds one ranked show teaser decoded from JSON as nine non-null fields with no defaults. The id,
 * type and tracking fields override members of TeaserNetwork, and the target and image keep their
 * own nested types.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankedShowTeaserNetwork(
    @Json(name = "id") override val id: String,
    @Json(name = "type") override val type: String,
    @Json(name = "target") val target: PageTargetNetwork,
    @Json(name = "teaserType") val teaserType: String,
    @Json(name = "title") val title: String,
    @Json(name = "isTitleHidden") val isTitleHidden: Boolean,
    @Json(name = "tracking") override val tracking: Tracking,
    @Json(name = "assetId") val assetId: String,
    @Json(name = "image") val image: SquareImageNetwork) : TeaserNetwork()
