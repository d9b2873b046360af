/*
 * Pairs a parsed App with its selection ids; both are null when absent.
 */
package de.dradefen.onboarding.data.wavedetector.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetectedApp(
    @Json(name = "app")val app: App?,
    @Json(name = "selectionIds")val selectionIds: List<SelectionId>?,
)
