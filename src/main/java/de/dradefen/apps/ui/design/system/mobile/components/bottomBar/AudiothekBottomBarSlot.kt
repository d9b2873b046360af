/*
 * Lists four bottom bar parts as distinct values, one per part.
 */
package de.dradefen.apps.ui.design.system.mobile.components.bottomBar

enum class AudiothekBottomBarSlot {
    BOTTOM_BAR,
    BOTTOM_BAR_WIDTH_CHECK,
    GRADIENT,
    BLUR,
}
