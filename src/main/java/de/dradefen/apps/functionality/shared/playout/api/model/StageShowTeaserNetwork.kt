/*
 * Describes one show teaser on a stage, with the same key-to-property mapping as the
 * permanent-livestream teaser but without its publisher fields and with an optional label and
 * rubricTitle. The overridden id, type and tracking properties let it be handled as a
 * TeaserNetwork.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserNetwork

/**
 * The properties typed nullable here, tracking, contentReleaseInformation, label and rubricTitle,
 * are the optional ones. Every other property is required.
 */
@JsonClass(generateAdapter = true)
data class StageShowTeaserNetwork(
    @Json(name = "id")
    override val id: String,
    @Json(name = "type")
    override val type: String,
    @Json(name = "target")
    val target: PageTargetNetwork,
    @Json(name = "teaserType")
    val teaserType: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "tracking")
    override val tracking: Tracking?,
    @Json(name = "assetId") val assetId: String,
    @Json(name = "image") val image: SquareImageNetwork,
    @Json(name = "isTitleHidden") val isTitleHidden: Boolean,
    @Json(name = "backgroundColor") val backgroundColor: String,
    @Json(name = "description") val description: String,
    @Json(name = "contentReleaseInformation") val contentReleaseInformation: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "rubricTitle") val rubricTitle: String?,
) : TeaserNetwork()
