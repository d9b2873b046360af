package de.dradefen.apps.ui.settings.mobile

import unnamed.Event2 as UiEvent

/**
 * Forwards each [UiEvent] to [SettingsViewModel.onUiEvent].
 */
internal class UiEventForwarder(private val viewModel: SettingsViewModel) : (UiEvent) -> Unit {
    /**
     * Lets the view model serve as a plain (UiEvent) -> Unit callback.
     */
    override fun invoke(event: UiEvent) = viewModel.onUiEvent(event)
}
