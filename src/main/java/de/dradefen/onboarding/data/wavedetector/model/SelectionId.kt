/*
 * One selection id with its count; either field is null when missing from the JSON.
 */
package de.dradefen.onboarding.data.wavedetector.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectionId(
    @Json(name = "id")val id: String?,
    @Json(name = "count")val count: Int?,
)
