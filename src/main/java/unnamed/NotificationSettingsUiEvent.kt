package unnamed

// What the notification settings screens send their event handlers.

/** An event of the notification settings overview (NavigateToTopicAction opens a topic's settings). */
interface NotificationSettingsUiEvent

data object RefreshRequested : NotificationSettingsUiEvent

data object NavigateBack : NotificationSettingsUiEvent

data object NavigateToSubscriptions : NotificationSettingsUiEvent

/** An event of a topic's notification settings. */
sealed interface NotificationTopicSettingsUiEvent

data object TopicNavigateBack : NotificationTopicSettingsUiEvent

data object SaveClicked : NotificationTopicSettingsUiEvent

data object RefreshAll : NotificationTopicSettingsUiEvent

/** The push channel [channelId] switched on or off. */
data class PushChannelToggled(val channelId: String, val enabled: Boolean) : NotificationTopicSettingsUiEvent

/** The push button: the system's settings of topic [topicId]'s notification channel. */
data class PushSettingsClicked(val topicId: String) : NotificationTopicSettingsUiEvent

/** Where the topic settings lead after a save: back, with the result. */
data class NavigationResult(val saved: Boolean)
