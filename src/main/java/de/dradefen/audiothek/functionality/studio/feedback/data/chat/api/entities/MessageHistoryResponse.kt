/*
 * Moshi's generated adapter reads a JSON object whose "history" key is required and becomes the
 * wrapped MessageHistory value.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageHistoryResponse(
    @Json(name = "history")
    val history: MessageHistory,
)
