/*
 * Lists where a list item's subtitle can go: bottom, trailing, or both.
 */
package de.dradefen.apps.ui.design.system.mobile.components.list

enum class SubtitlePlacement {
    BOTTOM, TRAILING, BOTTOM_AND_TRAILING
}
