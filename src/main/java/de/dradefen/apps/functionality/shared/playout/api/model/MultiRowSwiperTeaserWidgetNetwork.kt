package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.TeaserReferenceNetwork
import unnamed.WidgetNetwork
import com.squareup.moshi.Json as d55
import com.squareup.moshi.JsonClass as q55

/**
 * title and tracking are the only nullable fields. The other five must be present and non-null.
 */
@q55(generateAdapter = true)
data class MultiRowSwiperTeaserWidgetNetwork(
        @d55(name = "id")
        val id: String,
        @d55(name = "type")
        val type: String,
        @d55(name = "title")
        val title: String?,
        @d55(name = "tracking")
        override val tracking: Tracking?,
        @d55(name = "widgetType")
        val widgetType: String,
        @d55(name = "teasers")
        val teasers: List<TeaserReferenceNetwork>,
        @d55(name = "teaserPaging")
        val teaserPaging: TeaserPagingNetwork
) : WidgetNetwork()
