/*
 * Declares one display key, ShowStripedButton, as an enum constant.
 */
package de.dradefen.apps.ui.designTokens

enum class DisplayKeyTokens {
    ShowStripedButton
}
