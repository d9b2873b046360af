package de.dradefen.apps.ui.settings.mobile

import unnamed.SettingsUiEvent

/**
 * Forwards each [SettingsUiEvent] to [SettingsViewModel.onUiEvent].
 */
private class UiEventForwarder(private val viewModel: SettingsViewModel) : (SettingsUiEvent) -> Unit {
    /**
     * Lets the view model serve as a plain (SettingsUiEvent) -> Unit callback.
     */
    override fun invoke(event: SettingsUiEvent) = viewModel.onUiEvent(event)
}
