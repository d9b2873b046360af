package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserNetwork
import com.squareup.moshi.Json as d55
import com.squareup.moshi.JsonClass as q55

/**
 * Only tracking and duration may be null. The other eight properties are non-null, and
 * trackingInfo exposes the tracking value unchanged.
 */
@q55(generateAdapter = true)
public data class RecentAssetTeaserNetwork(
    @d55(name = "target")
    public val target: PageTargetNetwork,
    @d55(name = "assetId")
    public val assetId: String,
    @d55(name = "image")
    public val image: SquareImageNetwork,
    @d55(name = "teaserType")
    public val teaserType: String,
    @d55(name = "title")
    public val title: String,
    @d55(name = "tracking")
    public override val tracking: Tracking?,
    @d55(name = "id")
    public override val id: String,
    @d55(name = "type")
    public override val type: String,
    @d55(name = "isTitleHidden")
    public val isTitleHidden: Boolean,
    @d55(name = "duration")
    public val duration: Int?,
) : TeaserNetwork() {
    val trackingInfo: Tracking?
        get() = tracking
}
