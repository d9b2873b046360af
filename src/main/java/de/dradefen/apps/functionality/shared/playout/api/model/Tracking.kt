/*
 * Tracking data carrying an optional free-form piano map.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tracking(
    @Json(name = "piano") val piano: Map<String, Any>?
)
