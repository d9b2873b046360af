/*
 * Holds one app record read from JSON; every field is nullable, so absent keys stay null.
 */
package de.dradefen.onboarding.data.wavedetector.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class App(
    @Json(name = "name")val name: String?,
    @Json(name = "id")val id: String?,
    @Json(name = "publisherIds")val publisherIds: List<String>?,
)
