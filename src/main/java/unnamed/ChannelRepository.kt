package unnamed

import androidx.core.app.NotificationManagerCompat
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationSettingsHelper

/** The device's notification switch and channels, read again into the helper's flows (as it does on the app's resume). */
class ChannelRepository(private val helper: NotificationSettingsHelper) {
    fun refresh() {
        helper.notificationsEnabled.value = NotificationManagerCompat.from(helper.context).areNotificationsEnabled()
        helper.channelStates.value = helper.buildChannelStates()
    }
}
