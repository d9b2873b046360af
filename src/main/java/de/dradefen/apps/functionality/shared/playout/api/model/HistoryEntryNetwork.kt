/*
 * Holds one history entry read from JSON: an id and whether it is completed.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryEntryNetwork(
    @Json(name = "id") val id: String,
    @Json(name = "isCompleted") val isCompleted: Boolean,
)
