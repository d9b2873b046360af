package unnamed

/**
 * Whether the app may post notifications at all, and which notification channels are on, by
 * channel id.
 */
data class NotificationSettingsState(
    val settings: Map<String, Boolean>,
    val enabled: Boolean,
)
