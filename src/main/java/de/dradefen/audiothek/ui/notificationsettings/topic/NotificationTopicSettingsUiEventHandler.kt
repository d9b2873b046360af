/*
 * Maps each event of the topic-settings screen onto its view model. Back, save and publisher
 * events call back or navigate on the view model's savedStateHandle, and save sends a
 * NavigationResult of true. RefreshAll refreshes both the subscribed and the publisher sources.
 * Opening push settings goes straight to the view model. A channel toggle is applied in a
 * coroutine. Any other event throws.
 */
package de.dradefen.audiothek.ui.notificationsettings.topic

import kotlinx.coroutines.launch
import unnamed.MenuHolder
import unnamed.NavigationResult
import unnamed.NotificationTopicSettingsUiEvent
import unnamed.PublisherClicked
import unnamed.PublisherDestination
import unnamed.PushChannelToggled
import unnamed.PushSettingsClicked
import unnamed.RefreshAll
import unnamed.SaveClicked
import unnamed.TopicNavigateBack
import androidx.lifecycle.viewModelScope

internal class NotificationTopicSettingsUiEventHandler(
    private val receiver: NotificationTopicSettingsViewModel,
) : (NotificationTopicSettingsUiEvent) -> Unit {
    override fun invoke(event: NotificationTopicSettingsUiEvent) {
        val navigation = receiver.savedStateHandle
        when {
            event == TopicNavigateBack -> navigation.back()
            event == SaveClicked -> navigation.navigate(NavigationResult(true))
            event is PublisherClicked -> navigation.navigate(PublisherDestination(event.id))
            event == RefreshAll -> {
                receiver.subscribedRefresh.refresh()
                receiver.publisherRefresh.refresh()
            }
            event is PushSettingsClicked -> receiver.openPushSettings(event.topicId)
            event is PushChannelToggled -> {
                // The channel id and flag are copied out of the event first, so the launched
                // coroutine uses exactly this event's values.
                val channelId = event.channelId
                val enabled = event.enabled
                // The toggle is applied only if the current state is a MenuHolder with a non-null
                // topic. Otherwise the event is dropped without feedback.
                val menu = receiver.uiState.value
                if (menu is MenuHolder) {
                    menu.topic?.let {
                        // Runs in viewModelScope so the handler returns at once; the change stops if
                        // that scope is cancelled.
                        receiver.viewModelScope.launch {
                            receiver.onPushChannelEnabledChange(channelId, enabled, it)
                        }
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
