/*
 * Describes a recent-asset teaser as read from the network, with Moshi binding each @Json key to a
 * constructor property. tracking and duration are the only nullable properties. id, type and
 * tracking override members of TeaserNetwork.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RecentAssetTeaserNetwork(
    @Json(name = "target")
    public val target: PageTargetNetwork,
    @Json(name = "assetId")
    public val assetId: String,
    @Json(name = "image")
    public val image: SquareImageNetwork,
    @Json(name = "teaserType")
    public val teaserType: String,
    @Json(name = "title")
    public val title: String,
    @Json(name = "tracking")
    public override val tracking: Tracking?,
    @Json(name = "id")
    public override val id: String,
    @Json(name = "type")
    public override val type: String,
    @Json(name = "isTitleHidden")
    public val isTitleHidden: Boolean,
    @Json(name = "duration")
    public val duration: Int?,
) : TeaserNetwork() {
    /**
     * Returns the same value as tracking under another name.
     */
    val trackingInfo: Tracking?
        get() = tracking
}
