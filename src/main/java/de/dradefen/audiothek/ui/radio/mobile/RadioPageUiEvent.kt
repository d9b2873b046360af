package de.dradefen.audiothek.ui.radio.mobile

import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget.BottomTabRoot.Radio.RadioTab

/** What the radio screen reports to [RadioViewModel]: a tab was chosen, or search was asked for. */
internal sealed interface RadioPageUiEvent {
    data class TabSelected(val tab: RadioTab) : RadioPageUiEvent

    data object OpenSearch : RadioPageUiEvent
}
