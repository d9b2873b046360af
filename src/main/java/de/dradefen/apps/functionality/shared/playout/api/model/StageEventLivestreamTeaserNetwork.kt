/*
 * Models one teaser object read from JSON as a TeaserNetwork subclass, and overrides its id, type
 * and tracking.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserNetwork
import unnamed.TargetNetwork

/**
 * Because generateAdapter is set, Moshi uses StageEventLivestreamTeaserNetworkJsonAdapter for this
 * class. Non-null properties are required keys, while tracking, rubricTitle and showImage may be
 * absent or null.
 */
@JsonClass(generateAdapter = true)
data class StageEventLivestreamTeaserNetwork(
    @Json(name = "id")
    override val id: String,
    @Json(name = "type")
    override val type: String,
    @Json(name = "target")
    val target: TargetNetwork,
    @Json(name = "teaserType")
    val teaserType: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "isTitleHidden")
    val isTitleHidden: Boolean,
    @Json(name = "tracking")
    override val tracking: Tracking?,
    @Json(name = "assetId")
    val assetId: String,
    @Json(name = "image")
    val image: SquareImageNetwork,
    @Json(name = "firstPublicationDate")
    val firstPublicationDate: String,
    @Json(name = "backgroundColor")
    val backgroundColor: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "rubricTitle")
    val rubricTitle: String?,
    @Json(name = "showImage")
    val showImage: SquareImageNetwork?
) : TeaserNetwork()
