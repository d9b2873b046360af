/*
 * Models one chat history entry read through Moshi; the JSON key "media" fills mediaDetails and
 * may be absent or null.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import kotlin.time.Instant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryMessage(
    @Json(name = "id") val id: Long,
    @Json(name = "date") val date: Instant,
    @Json(name = "text") val text: String,
    @Json(name = "sender") val sender: String,
    @Json(name = "media") val mediaDetails: MediaDetails?
)
