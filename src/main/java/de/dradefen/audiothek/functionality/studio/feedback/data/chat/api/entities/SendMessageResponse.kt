package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import unnamed.Json
import unnamed.JsonClass

/**
 * The generated adapter rejects a missing or null "message" value.
 */
@JsonClass(generateAdapter = true)
data class SendMessageResponse(
    @Json(name = "message")
    val message: HistoryMessage,
)
