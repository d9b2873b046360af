/*
 * Moshi model of one search prediction: title is required, while type and target default to null
 * when absent.
 */
package de.dradefen.audiothek.functionality.search.data.predictive.search.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSearchPrediction(
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String? = null,
    @Json(name = "target") val target: ApiSearchTarget? = null,
)
