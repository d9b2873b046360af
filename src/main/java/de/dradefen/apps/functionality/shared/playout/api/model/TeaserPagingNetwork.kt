/*
 * Paging state of a teaser list: total count, current page number and page size.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserPagingNetwork(
    @Json(name = "count")
    val count: Int,
    @Json(name = "pageNumber")
    val pageNumber: Int,
    @Json(name = "pageSize")
    val pageSize: Int
)
