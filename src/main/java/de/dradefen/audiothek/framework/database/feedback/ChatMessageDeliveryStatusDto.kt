/*
 * Delivery states of a chat message, each carrying a fixed integer id.
 */
package de.dradefen.audiothek.framework.database.feedback

enum class ChatMessageDeliveryStatusDto(
    val id: Int,
) {
    SENDING(0),
    SENT(1),
    ERROR(2),
}
