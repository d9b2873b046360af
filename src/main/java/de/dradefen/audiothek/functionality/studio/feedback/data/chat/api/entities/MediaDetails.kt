/*
 * Describes media attached to a history message; the JSON key "mediaStats" fills metaData, which
 * may be null.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaDetails(
    @Json(name = "type") val type: MediaType,
    @Json(name = "url") val url: String,
    @Json(name = "mediaStats") val metaData: MediaStats?
)
