package de.dradefen.audiothek.ui.show.settings.dialog

import unnamed.PageLoaded
import unnamed.PageState
import unnamed.UiState
import unnamed.UiStateLoaded
import unnamed.UiStateEmpty

internal class UiStateCombiner {
    operator fun invoke(
        pushChannelState: PageState, firstToggle: Boolean, secondToggle: Boolean
    ): UiState {
        // Only a loaded push state adds the third flag, which is read as a Boolean. Loading and
        // error both give UiStateEmpty with the two toggles kept.
        return when (pushChannelState) {
            is PageLoaded -> UiStateLoaded(
                firstToggle, secondToggle, pushChannelState.value as Boolean
            )
            else -> UiStateEmpty(firstToggle, secondToggle)
        }
    }
}
