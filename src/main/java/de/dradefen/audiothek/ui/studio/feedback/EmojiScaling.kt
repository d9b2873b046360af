/*
 * Emoji-count scale factors: one emoji 2.5, two 2.0, three 1.5, otherwise 1.0.
 */
package de.dradefen.audiothek.ui.studio.feedback

enum class EmojiScaling(val scale: Float) {
    ONE_EMOJI_SCALING(2.5f),
    TWO_EMOJI_SCALING(2.0f),
    THREE_EMOJI_SCALING(1.5f),
    NO_EMOJI_SCALING(1.0f)
}
