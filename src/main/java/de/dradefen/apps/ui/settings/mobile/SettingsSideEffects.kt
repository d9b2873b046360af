package de.dradefen.apps.ui.settings.mobile

import unnamed.CallbackState

private suspend fun collectSettingsSideEffects(
    viewModel: SettingsViewModel,
    currentOnSideEffect: CallbackState,
) {
    // The callback is read per event, so a replaced callback handles the next one.
    viewModel.pendingEvents.collect { sideEffect ->
        currentOnSideEffect.value.invoke(sideEffect)
    }
}
