/*
 * Moshi-mapped model of three required JSON keys: the strings title and urlParameterValue, and the
 * boolean isActive.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleSelectValueNetwork (
    @Json(name = "title") val title: String,
    @Json(name = "urlParameterValue") val urlParameterValue: String,
    @Json(name = "isActive") val isActive: Boolean
)
