/*
 * Builds a NotificationSettingsState from a master enabled switch and a map of per-key boolean
 * settings.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data.notifications

import unnamed.NotificationSettingsState

/**
 * File-private, so only code in this file can call it.
 */
private fun notificationSettingsState(
    enabled: Boolean,
    settings: Map<String, Boolean>,
): NotificationSettingsState {
    return NotificationSettingsState(
        settings = settings,
        enabled = enabled
    )
}
