package de.dradefen.audiothek.ui.show.settings.dialog

import unnamed.PageLoaded
import unnamed.PageState
import unnamed.ShowDialogContent
import unnamed.ShowDialogPushState
import unnamed.ShowDialogState

internal class UiStateCombiner {
    operator fun invoke(
        pushChannelState: PageState, firstToggle: Boolean, secondToggle: Boolean
    ): ShowDialogState {
        // Only a loaded push state adds the third flag, which is read as a Boolean. Loading and
        // error both give the content without it, with the two toggles kept.
        return when (pushChannelState) {
            is PageLoaded -> ShowDialogPushState(
                firstToggle, secondToggle, pushChannelState.data as Boolean
            )
            else -> ShowDialogContent(firstToggle, secondToggle)
        }
    }
}
