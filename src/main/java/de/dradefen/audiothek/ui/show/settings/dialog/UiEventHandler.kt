package de.dradefen.audiothek.ui.show.settings.dialog

import kotlinx.coroutines.flow.first
import unnamed.ErrorWithCause
import unnamed.PageLoading
import unnamed.PushChannelId
import unnamed.PushPermissionRequest
import unnamed.sendEffect

// Switches push notifications for the show on or off; switching on first waits for the push subscription.
internal class UiEventHandler(
    private val viewModel: ShowSettingsDialogViewModel,
    private val uiEvent: ShowSettingsDialogUiEvent,
) {
    suspend fun run() {
        val itemId = viewModel.submitState.first().id
        // Only OnPushToggle is accepted here; any other event makes the cast throw.
        val subs = (uiEvent as OnPushToggle).enabled

        if (!subs) {
            val result = viewModel.settingsRepository.registerDevice(itemId)
            if (result is PageLoading) {
                viewModel.messageSender.send(ErrorWithCause(result.cause))
            }
        } else {
            // Without a push subscription, a permission request effect is sent and the handler
            // suspends until pushSubscribed reports one. It stays suspended if that never happens.
            val pushSubscribedState = viewModel.pushSubscribed.first()
            if (!pushSubscribedState.isSubscribed) {
                sendEffect(viewModel.effectChannel, PushPermissionRequest)
                viewModel.pushSubscribed.first { SettingsConfirmation().invoke(it) }
            }

            val b = viewModel.subscribePushChannelUseCase.repository
            // The show's channel is saved as a one-element list.
            val RETURN_VALUE = b.save(listOf(PushChannelId(itemId)))
            if (RETURN_VALUE is PageLoading) {
                val PARAMETER = RETURN_VALUE.cause
                viewModel.messageSender.send(ErrorWithCause(PARAMETER))
            }
        }
    }
}
