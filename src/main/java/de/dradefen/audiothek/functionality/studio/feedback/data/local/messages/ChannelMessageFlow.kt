/*
 * Wraps a flow of stored message records so that collectors receive lists of chat messages
 * instead.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.local.messages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatMessage
import unnamed.ChatMessageDto

class ChannelMessageFlow(
    private val sourceFlow: Flow<List<ChatMessageDto>>
) : Flow<List<ChatMessage>> {
    override suspend fun collect(collector: FlowCollector<List<ChatMessage>>) {
        // Nothing is read from the source until this flow is collected.
        sourceFlow.collect(MessageMappingCollector(collector))
    }
}
