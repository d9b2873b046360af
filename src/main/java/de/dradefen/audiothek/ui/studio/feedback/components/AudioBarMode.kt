package de.dradefen.audiothek.ui.studio.feedback.components

/**
 * Represents the current mode of the AudioBar.
 */
enum class AudioBarMode {
    /**
     * These three modes are the only ones, so an exhaustive when over them needs a branch for
     * each.
     */
    IDLE,
    RECORDING,
    PREVIEW,
}
