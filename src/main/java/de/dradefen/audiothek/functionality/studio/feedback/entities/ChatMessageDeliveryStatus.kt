/*
 * Enumerates the three delivery states a chat message can have: sending, sent, or error.
 */
package de.dradefen.audiothek.functionality.studio.feedback.entities

enum class ChatMessageDeliveryStatus {
    SENDING,
    SENT,
    ERROR
}
