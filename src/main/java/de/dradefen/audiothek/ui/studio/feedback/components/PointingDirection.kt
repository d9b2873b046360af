/*
 * Enumerates two horizontal directions, LEFT and RIGHT, carrying no other data.
 */
package de.dradefen.audiothek.ui.studio.feedback.components

enum class PointingDirection {
    LEFT, RIGHT
}
