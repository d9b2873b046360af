/*
 * Gives two vertical positions, top and bottom, as a closed choice.
 */
package de.dradefen.apps.ui.design.system.mobile.components.appbar.scrim

enum class VerticalPosition {
    TOP,
    BOTTOM,
}
