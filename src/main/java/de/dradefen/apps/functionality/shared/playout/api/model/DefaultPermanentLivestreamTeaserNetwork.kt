/*
 * Holds a teaser for a permanent livestream as decoded from JSON, with each parameter bound to the
 * JSON key of the same name. id, type and tracking override TeaserNetwork members. isTitleHidden
 * is a non-null Boolean, and its adapter rejects a missing isTitleHidden key.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserNetwork

@JsonClass(generateAdapter = true)
data class DefaultPermanentLivestreamTeaserNetwork(
    @Json(name = "id")
    override val id: String,

    @Json(name = "type")
    override val type: String,

    @Json(name = "target")
    val target: PlayerTargetNetwork,

    @Json(name = "teaserType")
    val teaserType: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "tracking")
    override val tracking: Tracking,

    @Json(name = "assetId")
    val assetId: String,

    @Json(name = "image")
    val image: SquareImageNetwork,

    @Json(name = "isTitleHidden")
    val isTitleHidden: Boolean,

    @Json(name = "publisherTitle")
    val publisherTitle: String,
) : TeaserNetwork()
