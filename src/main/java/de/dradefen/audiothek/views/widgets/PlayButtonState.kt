/*
 * States a play button can show: Playing selects the pause icon, and Disabled disables the button.
 */
package de.dradefen.audiothek.views.widgets

enum class PlayButtonState {
    Init, Paused, Playing, Disabled
}
