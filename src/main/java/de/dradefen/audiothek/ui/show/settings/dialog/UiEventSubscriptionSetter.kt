package de.dradefen.audiothek.ui.show.settings.dialog

import kotlinx.coroutines.flow.first
import unnamed.UiEvent
import unnamed.UiEventToggle

/**
 * Stores the toggle value as the show's auto-download flag.
 */
internal class UiEventSubscriptionSetter(
    private val viewModel: ShowSettingsDialogViewModel,
    private val uiEvent: UiEvent,
) {
    suspend fun run() {
        val setAutoDownloadUseCase = viewModel.setAutoDownloadUseCase
        val itemId = viewModel.submitState.first().value
        // The event must be UiEventToggle, or the cast throws.
        val subs = (uiEvent as UiEventToggle).enabled
        setAutoDownloadUseCase.repository.dataSource.setAutoDownloadEnabled(itemId, subs)
    }
}
