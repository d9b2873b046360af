/*
 * Holds one image entry from network JSON, where all four string fields are required.
 */
package de.dradefen.apps.functionality.shared.poc.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageNetwork(
    @Json(name = "description") val description: String,
    @Json(name = "format") val format: String,
    @Json(name = "type") val type: String,
    @Json(name = "url") val url: String,
)
