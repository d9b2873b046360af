package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserReferenceNetwork
import unnamed.WidgetNetwork
import com.squareup.moshi.Json as d55
import com.squareup.moshi.JsonClass as q55

@q55(generateAdapter = true)
public data class RankedSwiperTeaserWidgetNetwork(
    @d55(name = "id")
    public val id: String,
    @d55(name = "type")
    public val type: String,
    @d55(name = "title")
    public val title: String?,
    @d55(name = "tracking")
    public override val tracking: Tracking?,
    @d55(name = "widgetType")
    public val widgetType: String,
    @d55(name = "teasers")
    public val teasers: List<TeaserReferenceNetwork>,
    @d55(name = "teaserPaging")
    public val teaserPaging: TeaserPagingNetwork,
) : WidgetNetwork() {
    /**
     * Gives WidgetNetwork code the optional tracking field. It is null when the JSON has no
     * tracking key or an explicit null.
     */
    val trackingInfo: Tracking?
        get() = tracking
}
