/*
 * Converts each emitted list of stored message records into chat messages before forwarding it
 * downstream, one emit per upstream list.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.local.messages

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatMessage
import unnamed.ChatMessageDto
import unnamed.toChatMessage

class MessageMappingCollector(
    private val downstream: FlowCollector<List<ChatMessage>>
) : FlowCollector<List<ChatMessageDto>> {
    override suspend fun emit(value: List<ChatMessageDto>) {
        // An empty list still passes through as an empty list.
        downstream.emit(value.map { it.toChatMessage() })
    }
}
