/*
 * Optional measurements of a media item; the JSON key "length" maps to lengthMs and every field
 * may be null.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaStats(
    @Json(name = "length") val lengthMs: Long?,
    @Json(name = "height") val height: Int?,
    @Json(name = "width") val width: Int?
)
