package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.Json
import unnamed.JsonClass

/**
 * All three ints are required. A missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
internal data class TeaserPagingNetwork(
    @Json(name = "count")
    val count: Int,
    @Json(name = "pageNumber")
    val pageNumber: Int,
    @Json(name = "pageSize")
    val pageSize: Int
)
