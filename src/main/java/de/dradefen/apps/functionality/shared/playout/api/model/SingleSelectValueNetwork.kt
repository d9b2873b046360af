package de.dradefen.apps.functionality.shared.playout.api.model

import unnamed.Json
import unnamed.JsonClass

/**
 * isActive is required; a missing key fails rather than defaulting to false.
 */
@JsonClass(generateAdapter = true)
data class SingleSelectValueNetwork (
    @Json(name = "title") val title: String,
    @Json(name = "urlParameterValue") val urlParameterValue: String,
    @Json(name = "isActive") val isActive: Boolean
)
