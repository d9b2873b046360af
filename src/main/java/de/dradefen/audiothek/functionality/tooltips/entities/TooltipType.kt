/*
 * Lists four tooltip kinds: one for the start screen and three for the radio screen.
 */
package de.dradefen.audiothek.functionality.tooltips.entities

enum class TooltipType {
    START_SCREEN_RADIO,
    RADIO_SCREEN_FAVORITES,
    RADIO_SCREEN_NOTIFICATIONS,
    RADIO_SCREEN_OTHER_FUNCTIONALITIES
}
