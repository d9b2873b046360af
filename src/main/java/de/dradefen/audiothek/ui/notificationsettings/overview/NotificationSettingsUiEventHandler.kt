/*
 * Turns each UI event of the notification-settings overview into an action on the view model. A
 * refresh request goes to its refresh state. Navigation events go to its navigator: back, to the
 * subscriptions destination, or to a topic destination. Any other event throws.
 */
package de.dradefen.audiothek.ui.notificationsettings.overview

import unnamed.NavigateBack
import unnamed.NavigateToSubscriptions
import unnamed.NavigateToTopicAction
import unnamed.NotificationSettingsUiEvent
import unnamed.NotificationTopicSettingsRoute as TopicDestination
import unnamed.PodcastsTarget as SubscriptionsDestination
import unnamed.RefreshRequested

internal class NotificationSettingsUiEventHandler(
    private val receiver: NotificationSettingsViewModel,
) : (NotificationSettingsUiEvent) -> Unit {
    override fun invoke(event: NotificationSettingsUiEvent) {
        val navigation = receiver.uiEvents
        when {
            event == RefreshRequested -> receiver.refreshState.refresh()
            event == NavigateBack -> navigation.back()
            event == NavigateToSubscriptions -> navigation.navigate(SubscriptionsDestination)
            // The topic destination is built from the id and title carried by the event.
            event is NavigateToTopicAction -> navigation.navigate(TopicDestination(event.topicId, event.topicTitle))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
