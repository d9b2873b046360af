/*
 * Sends every pending view-model event to the newest callback held in a Compose State.
 */
package de.dradefen.apps.ui.settings.mobile

import androidx.compose.runtime.State
import unnamed.Event2 as UiEvent

suspend fun collectSettingsSideEffects(
    viewModel: SettingsViewModel,
    currentOnSideEffect: State<(UiEvent) -> Unit>,
) {
    // Reading value per event uses a replaced callback without restarting; suspends while the flow
    // runs.
    viewModel.pendingEvents.collect { sideEffect ->
        currentOnSideEffect.value.invoke(sideEffect)
    }
}
