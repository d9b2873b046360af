/*
 * Pairs each media kind with a MIME type string and a file suffix without a dot.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities

enum class FileType(val mimeType: String, val fileSuffix: String) {
    AUDIO("audio/mp4", "m4a"),
    VIDEO("video/mp4", "mp4"),
    IMAGE("image/jpg", "jpg")
}
