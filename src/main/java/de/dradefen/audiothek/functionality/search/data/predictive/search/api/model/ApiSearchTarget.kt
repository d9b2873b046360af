/*
 * Moshi model of a prediction target: pageId is required, while targetType and url default to null
 * when absent.
 */
package de.dradefen.audiothek.functionality.search.data.predictive.search.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSearchTarget(
    @Json(name = "pageId") val pageId: String,
    @Json(name = "targetType") val targetType: String? = null,
    @Json(name = "url") val url: String? = null,
)
