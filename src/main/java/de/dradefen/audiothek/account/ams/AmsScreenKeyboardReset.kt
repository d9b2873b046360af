/*
 * Hides the software keyboard whenever the request state is anything but idle; without a
 * controller, nothing happens.
 */
package de.dradefen.audiothek.account.ams

import androidx.compose.ui.platform.SoftwareKeyboardController
import unnamed.AmsRequestState as UiState
import unnamed.AmsRequestState.Idle as IdleState

internal fun resetKeyboard(uiState: UiState, keyboardController: SoftwareKeyboardController?){
    when (uiState) {
        IdleState -> Unit
        else -> keyboardController?.hide()
    }
}
