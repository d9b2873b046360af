/*
 * Describes a widget read from JSON. The id, type, widgetType, list of teaser references and
 * paging data are required, while title and tracking may be null.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.TeaserReferenceNetwork
import unnamed.WidgetNetwork

/**
 * The generateAdapter flag makes Moshi use the generated adapter below. tracking overrides the
 * member declared on WidgetNetwork.
 */
@JsonClass(generateAdapter = true)
data class ButtonTeaserWidgetNetwork(
    @param:Json(name = "id")
    val id: String,
    @param:Json(name = "type")
    val type: String,
    @param:Json(name = "title")
    val title: String?,
    @param:Json(name = "tracking")
    override val tracking: Tracking?,
    @param:Json(name = "widgetType")
    val widgetType: String,
    @param:Json(name = "teasers")
    val teasers: List<TeaserReferenceNetwork>,
    @param:Json(name = "teaserPaging")
    val teaserPaging: TeaserPagingNetwork,
) : WidgetNetwork()
