/*
 * Moshi model for a poster teaser that points at a page, with nine required fields. id, tracking
 * and type override TeaserNetwork members. image is typed as the base ImageNetwork, and
 * squareImage as SquareImageNetwork.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.ImageNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserNetwork

@JsonClass(generateAdapter = true)
data class PosterPageTeaserNetwork(
    @Json(name = "id")
    override val id: String,
    @Json(name = "target")
    val target: PageTargetNetwork,
    @Json(name = "teaserType")
    val teaserType: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "tracking")
    override val tracking: Tracking,
    @Json(name = "type")
    override val type: String,
    @Json(name = "image")
    val image: ImageNetwork,
    @Json(name = "isTitleHidden")
    val isTitleHidden: Boolean,
    @Json(name = "squareImage")
    val squareImage: SquareImageNetwork
) : TeaserNetwork()
