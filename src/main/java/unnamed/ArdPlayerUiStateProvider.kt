package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The player sheet's state as the player page reports it (PlayerEventMapper writes it) and the
 * main activity reads it: uiState is how far the sheet is expanded, 0 collapsed to 1 expanded;
 * contentLoaded turns true once the player reports itself ready.
 */
class ArdPlayerUiStateProvider {
    @JvmField
    val uiState = MutableStateFlow(0f)

    @JvmField
    val contentLoaded = MutableStateFlow(false)
}
