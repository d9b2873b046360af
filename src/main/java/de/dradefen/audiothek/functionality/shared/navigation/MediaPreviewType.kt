/*
 * Marks a media preview as image or video, serialized by constant name.
 */
package de.dradefen.audiothek.functionality.shared.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class MediaPreviewType {
    IMAGE,
    VIDEO,
}
