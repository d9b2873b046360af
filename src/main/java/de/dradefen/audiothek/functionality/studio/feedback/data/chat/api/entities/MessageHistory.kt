/*
 * Wraps the chat history list found under the required JSON key "data".
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageHistory(
    @Json(name = "data") val data: List<HistoryMessage>
)
