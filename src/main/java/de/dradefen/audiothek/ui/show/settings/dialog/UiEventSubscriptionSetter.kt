/*
 * Writes the toggle's enabled value as the auto-download setting for the show whose id comes from
 * the first value of submitState.
 */
package de.dradefen.audiothek.ui.show.settings.dialog

import kotlinx.coroutines.flow.first

internal class UiEventSubscriptionSetter(
    private val viewModel: ShowSettingsDialogViewModel,
    private val uiEvent: ShowSettingsDialogUiEvent,
) {
    suspend fun run() {
        val setAutoDownloadUseCase = viewModel.setAutoDownloadUseCase
        val itemId = viewModel.submitState.first().id
        // The event must be OnAutoDownloadToggle, or the cast throws.
        val subs = (uiEvent as OnAutoDownloadToggle).enabled
        // Switching on and switching off use the same call, with only the flag differing.
        setAutoDownloadUseCase.repository.dataSource.setAutoDownloadEnabled(itemId, subs)
    }
}
