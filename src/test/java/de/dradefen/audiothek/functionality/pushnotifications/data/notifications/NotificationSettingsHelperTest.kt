/*
 * Creates a channel with one NotificationSettingsHelper, looks it up directly in the system
 * NotificationManager, then reads the settings through a second, new helper. The test therefore
 * only passes if the state is visible across instances.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data.notifications

import android.app.Application
import android.app.NotificationManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A publisher's push channel is created in the publishers' group and then reads as on in the notification settings. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NotificationSettingsHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aCreatedPublisherChannelReadsAsOn() {
        // createChannel must return the id it was given. That id is the key for both the system
        // lookup and the settings map.
        assertEquals("publisher-7", NotificationSettingsHelper(context).createChannel("publisher-7", "Radio Seven"))

        val channel = context.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("publisher-7")
        assertEquals("Radio Seven", channel.name)
        assertEquals("publisherCategories", channel.group)

        // Only the first value of the flow is read, so it must already include the channel created
        // above.
        val state = runBlocking { NotificationSettingsHelper(context).getNotificationSettingsState().first() }
        assertTrue(state.enabled)
        // Compared against true rather than with assertTrue, because a missing key gives null.
        assertEquals(true, state.settings["publisher-7"])
    }
}
