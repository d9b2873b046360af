package de.dradefen.audiothek.account.ams

import unnamed.IdleState
import unnamed.KeyboardController
import unnamed.UiState

/**
 * The keyboard is hidden in every state except idle. A null controller does nothing.
 */
internal fun resetKeyboard(uiState: UiState, keyboardController: KeyboardController?){
    when (uiState) {
        IdleState -> Unit
        else -> keyboardController?.hide()
    }
}
