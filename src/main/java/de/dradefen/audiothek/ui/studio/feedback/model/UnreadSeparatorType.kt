/*
 * Distinguishes two unread-separator variants, SINGULAR and PLURAL, with no extra data.
 */
package de.dradefen.audiothek.ui.studio.feedback.model

enum class UnreadSeparatorType {
    SINGULAR,
    PLURAL
}
