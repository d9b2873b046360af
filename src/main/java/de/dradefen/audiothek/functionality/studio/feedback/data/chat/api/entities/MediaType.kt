/*
 * Media kinds matched against the "type" value in MediaDetails JSON.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

enum class MediaType {
    IMAGE,
    AUDIO,
    VIDEO
}
