package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import unnamed.Json
import unnamed.JsonClass

/**
 * The message list comes wrapped under the "data" key. An empty array gives an empty list.
 */
@JsonClass(generateAdapter = true)
data class MessageHistory(
    @Json(name = "data") val data: List<HistoryMessage>
)
