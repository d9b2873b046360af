/*
 * Moshi's generated adapter reads a JSON object whose required "message" key is parsed into one
 * HistoryMessage.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageResponse(
    @Json(name = "message")
    val message: HistoryMessage,
)
