package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import unnamed.Json
import unnamed.JsonClass

/**
 * The generated adapter rejects a missing or null "history" value.
 */
@JsonClass(generateAdapter = true)
data class MessageHistoryResponse(
    @Json(name = "history")
    val history: MessageHistory,
)
