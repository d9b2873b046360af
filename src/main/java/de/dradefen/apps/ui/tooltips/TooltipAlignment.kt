/*
 * Selects whether showTooltip opens the balloon with BalloonAlign.TOP or BalloonAlign.BOTTOM
 * against its anchor.
 */
package de.dradefen.apps.ui.tooltips

enum class TooltipAlignment {
    TOP,
    BOTTOM,
}
